/*
 * Plain holder of one chat screen's views. Its user assigns the fields one by one instead of
 * inflating a layout here, so each field is null until set.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout fragment_user_chat (one contact's recovered messages). UserChatFragment
 * fills it from its own view lookups; the reply button is also the "open WhatsApp" button.
 */
public final class FragmentUserChatBinding implements ViewBinding {
    public ConstraintLayout root;
    public ImageView btnBack;
    public ImageView deleteSelectedFiles;
    public ImageView ivShare;
    public RecyclerView messagesList;
    public TextView selectAllChats;
    public Group selectionOptions;
    public TextView tvUserName;
    public Button openWhatsappButton;
    /**
     * Private so that the setter is the one path that also copies the button into
     * openWhatsappButton. Assigning openWhatsappButton directly does not update this field.
     */
    private Button btnReplyViaWhatsapp;

    public Button getBtnReplyViaWhatsapp() {
        return btnReplyViaWhatsapp;
    }

    public void setBtnReplyViaWhatsapp(Button button) {
        this.btnReplyViaWhatsapp = button;
        this.openWhatsappButton = button;
    }

    @Override
    public View getRoot() {
        // Returns null if root has not been assigned.
        return root;
    }
}
