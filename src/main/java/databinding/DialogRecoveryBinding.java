/*
 * Binds the confirm sheet and exposes its four required views under every name the screens use.
 * bind checks title, message, confirm and cancel in that order and throws on the first absent; the
 * constructor then fans each view out to its aliases and fetches the optional ad views. Both
 * inflate forms end in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout dialog_recovery_confirm, the confirm sheet of the scan-and-recover
 * screens ("stop scanning?", "recover the selected files?"). The screens read the message line
 * and the two buttons under several names; they are the same views.
 */
public final class DialogRecoveryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView messageView;
    public final TextView subtitle;
    public final TextView contentView;
    public final TextView progressBar;
    public final Button confirmButton;
    public final Button recoverButton;
    public final Button showScanButton;
    public final Button minimizeButton;
    public final Button cancelButton;
    /** The photo scan screen's ad sheet: its continue button (the confirm button). */
    public final Button continueButton;
    /** The banner area under the buttons (the photo scan screen's exit sheet shows a banner there). */
    public final LinearLayout adLayout;
    public final FrameLayout adContainer;
    /** The photo scan screen's ad sheet: the banner's place ({@link #adContainer}). */
    public final FrameLayout adPlaceholder;

    private DialogRecoveryBinding(ConstraintLayout root, TextView titleText, TextView messageText,
            Button confirmButton, Button cancelButton) {
        // Aliases share one view: text set through subtitle and then messageView leaves only the
        // second, and a click listener set through recoverButton replaces one set through
        // confirmButton.
        this.root = root;
        this.titleText = titleText;
        this.messageText = messageText;
        this.messageView = messageText;
        this.subtitle = messageText;
        this.contentView = messageText;
        this.progressBar = messageText;
        this.confirmButton = confirmButton;
        this.recoverButton = confirmButton;
        this.showScanButton = confirmButton;
        this.minimizeButton = confirmButton;
        this.cancelButton = cancelButton;
        this.continueButton = confirmButton;
        // The ad views are found with findViewById and are not required by bind, so each is null
        // when the layout has no view with that id.
        this.adLayout = root.findViewById(R.id.confirm_ad_layout);
        this.adContainer = root.findViewById(R.id.confirm_ad_container);
        // The same object as adContainer, so it is null whenever adContainer is.
        this.adPlaceholder = adContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogRecoveryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.dialog_recovery_confirm, null, false));
    }

    /**
     * The parent is used only for the root's layout params; the view is added by hand afterwards,
     * so attachToParent set to true needs a non-null parent, and the binding is made either way.
     */
    public static DialogRecoveryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_recovery_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static DialogRecoveryBinding bind(View view) {
        // id tracks the current lookup so the exception names the view that was absent; e.g. a
        // layout without cancel_button fails after the other three are found.
        int id = R.id.confirm_title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title != null) {
            id = R.id.confirm_message;
            TextView message = ViewBindings.findChildViewById(view, id);
            if (message != null) {
                id = R.id.confirm_button;
                Button confirm = ViewBindings.findChildViewById(view, id);
                if (confirm != null) {
                    id = R.id.cancel_button;
                    Button cancel = ViewBindings.findChildViewById(view, id);
                    if (cancel != null) {
                        // The root is cast to ConstraintLayout, so any other root type throws
                        // here.
                        return new DialogRecoveryBinding((ConstraintLayout) view, title, message, confirm, cancel);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
