/*
 * Binds the upscale sheet's root and five children, with two extra fields aliasing the message
 * line and the upscale button. The two-argument inflate inflates without attaching and calls bind,
 * the three-argument one adds the root to the parent afterwards when asked, and bind requires
 * every child, throwing on the first absent one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout dialog_up_scale_recovered_image (the "try upscale" sheet after a photo recovery). */
public final class DialogUpScaleRecoveredImageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView successText;
    public final TextView titleText;
    public final TextView messageText;
    public final Button upscaleButton;
    public final TextView notNowButton;
    /** The image preview's names: the line under the title, and the "try upscale" button. */
    public final TextView loadingText;
    public final Button tryUpscaleView;

    public DialogUpScaleRecoveredImageBinding(ConstraintLayout root, TextView successText, TextView titleText,
            TextView messageText, Button upscaleButton, TextView notNowButton) {
        this.root = root;
        this.successText = successText;
        this.titleText = titleText;
        this.messageText = messageText;
        this.upscaleButton = upscaleButton;
        this.notNowButton = notNowButton;
        // Aliases, not copies: loadingText is the message view and tryUpscaleView the upscale
        // button, so a change through either name shows on the same view.
        this.loadingText = messageText;
        this.tryUpscaleView = upscaleButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static DialogUpScaleRecoveredImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching is a separate addView, which needs a non-null parent
        // when attachToParent is true.
        DialogUpScaleRecoveredImageBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.root);
        }
        return binding;
    }

    public static DialogUpScaleRecoveredImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent, if given, supplies layout params for the root; it may be null, since this
        // path never adds to it.
        return bind(inflater.inflate(R.layout.dialog_up_scale_recovered_image, parent, false));
    }

    public static DialogUpScaleRecoveredImageBinding bind(View view) {
        // Lookup order is success, title, message, upscale, not-now; id keeps the current one so
        // the exception names whichever view was absent.
        int id = R.id.success_text;
        TextView success = ViewBindings.findChildViewById(view, id);
        if (success != null) {
            id = R.id.title_text;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title != null) {
                id = R.id.message_text;
                TextView message = ViewBindings.findChildViewById(view, id);
                if (message != null) {
                    id = R.id.upscale_button;
                    Button upscale = ViewBindings.findChildViewById(view, id);
                    if (upscale != null) {
                        id = R.id.not_now_button;
                        // Read as a TextView; a Button there would also fit, since Button extends
                        // TextView.
                        TextView notNow = ViewBindings.findChildViewById(view, id);
                        if (notNow != null) {
                            // Needs a ConstraintLayout root, or the cast throws.
                            return new DialogUpScaleRecoveredImageBinding((ConstraintLayout) view, success, title,
                                    message, upscale, notNow);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
