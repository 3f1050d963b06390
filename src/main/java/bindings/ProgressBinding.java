/*
 * Plain mutable holder whose view fields start null and are assigned one by one by whoever builds
 * the sheet. The getters return storage-step and button views under other names, so each getter
 * returns null until its field has been set.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;

/**
 * View binding of layout dialog_wa_request_permissions (the two access steps of WhatsApp message
 * recovery: storage, then notification access). The sheet fills the fields from its own lookups;
 * the getters are the names the chat list screen reads the storage step and the go-on button by.
 */
public final class ProgressBinding {
    public final int kind;
    public AppCompatButton notificationButton;
    public AppCompatButton storageButton;
    public AppCompatButton letsGoButton;
    public ImageFilterView notificationIcon;
    public ImageView notificationStatus;
    public ImageFilterView storageIcon;
    public ImageView storageStatus;
    public TextView notificationDesc;
    public TextView notificationHeading;
    public TextView storageDesc;
    public TextView storageHeading;
    public View divider;

    public ProgressBinding(int kind) {
        this.kind = kind;
    }

    public ImageFilterView getIvStorage() {
        return storageIcon;
    }

    /**
     * Step one is the storage step, so its status icon is storageStatus.
     */
    public ImageView getIvStepOne() {
        return storageStatus;
    }

    public AppCompatButton getBtnGrantAccess() {
        return storageButton;
    }

    /**
     * Step two is the notification step, read from notificationStatus.
     */
    public ImageView getIvStepTwo() {
        return notificationStatus;
    }

    /**
     * Only the storage description has a getter; notificationDesc is read as a field.
     */
    public TextView getTvDescription() {
        return storageDesc;
    }

    public AppCompatButton getBtnLetsGo() {
        return letsGoButton;
    }
}
