/*
 * Binds the confirm sheet's root and five child views into fields. inflate builds the layout
 * without a parent and passes the root to bind, which looks up each required child in turn and
 * throws on the first one absent, so a binding exists only when all five were found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout alert_bottom_sheet (the ConfirmDialog content). */
public final class ConfirmDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView closeButton;
    public final TextView messageView;
    public final Button negativeButton;
    public final Button positiveButton;
    public final TextView titleView;

    public ConfirmDialogBinding(ConstraintLayout root, ImageView closeButton, TextView messageView,
            Button negativeButton, Button positiveButton, TextView titleView) {
        this.root = root;
        this.closeButton = closeButton;
        this.messageView = messageView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ConfirmDialogBinding inflate(LayoutInflater inflater) {
        // With no parent given, the root gets no layout params from a container; whatever adds it
        // must supply them.
        return bind(inflater.inflate(R.layout.alert_bottom_sheet, null, false));
    }

    public static ConfirmDialogBinding bind(View view) {
        // id always holds the view being looked for, so the error names the first absent one; e.g.
        // with pos_btn absent the message ends in pos_btn's resource name and title is never
        // looked up.
        int id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description != null) {
                id = R.id.neg_btn;
                Button negative = ViewBindings.findChildViewById(view, id);
                if (negative != null) {
                    id = R.id.pos_btn;
                    Button positive = ViewBindings.findChildViewById(view, id);
                    if (positive != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(view, id);
                        if (title != null) {
                            // The root must be a ConstraintLayout, or the cast throws.
                            return new ConfirmDialogBinding((ConstraintLayout) view, close, description, negative, positive, title);
                        }
                    }
                }
            }
        }
        // A layout without the expected views yields a NullPointerException, never a null binding.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
