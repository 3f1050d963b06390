/*
 * Binds the disclaimer layout's root and its one button. inflate builds the layout with no parent
 * and bind looks up btn_got_it through ViewFinder; only bind can create an instance, since the
 * constructor is private.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.viewbinding.ViewFinder;

/** View binding of layout dialog_notification_access_disclaimer (what the message recovery reads). */
public final class DialogNotificationAccessDisclaimerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button btnGotIt;

    private DialogNotificationAccessDisclaimerBinding(ConstraintLayout root, Button btnGotIt) {
        this.root = root;
        this.btnGotIt = btnGotIt;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogNotificationAccessDisclaimerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_notification_access_disclaimer, null, false));
    }

    public static DialogNotificationAccessDisclaimerBinding bind(View view) {
        Button gotIt = ViewFinder.findChildViewById(view, R.id.btn_got_it);
        // A layout without the button stops here with that button's resource name in the message,
        // rather than returning a half-filled binding.
        if (gotIt == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.btn_got_it));
        }
        // The cast throws if the layout's root is not a ConstraintLayout.
        return new DialogNotificationAccessDisclaimerBinding((ConstraintLayout) view, gotIt);
    }
}
