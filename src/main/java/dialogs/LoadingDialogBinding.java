/*
 * Binds the delete_files_sheet_savedtabs layout. inflate builds the view and optionally adds it to
 * a parent, then bind looks up the six child views. Each lookup goes through find, which fails
 * with the field's name when a view is missing, so a binding never holds a null view. The two
 * groups let the sheet switch between the question and the progress by changing one visibility
 * each.
 */
package dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout delete_files_sheet_savedtabs: the confirm sheet before saved files are
 * deleted ({@link #contentGroup}: the question, {@link #cancelButton}, {@link #deleteButton}),
 * then {@link #progressGroup} while they go and {@link #animationView} when done.
 */
public final class LoadingDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView title;
    public final Button cancelButton;
    public final Button deleteButton;
    public final LottieAnimationView animationView;
    public final Group contentGroup;
    public final Group progressGroup;

    private LoadingDialogBinding(ConstraintLayout root, TextView title, Button cancelButton, Button deleteButton,
            LottieAnimationView animationView, Group contentGroup, Group progressGroup) {
        this.root = root;
        this.title = title;
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.animationView = animationView;
        this.contentGroup = contentGroup;
        this.progressGroup = progressGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    public static LoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false, so the view is added below only when asked; a
        // non-null parent still supplies the layout params. When attachToParent is true, parent
        // must be non-null.
        View view = inflater.inflate(R.layout.delete_files_sheet_savedtabs, parent, false);
        if (attachToParent) {
            // Adding after inflating means the returned binding's root is the inflated view
            // whether or not it was attached.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * The root must be a ConstraintLayout for the cast, and each child's type is inferred from the
     * constructor's parameters.
     */
    public static LoadingDialogBinding bind(View view) {
        return new LoadingDialogBinding((ConstraintLayout) view,
                find(view, R.id.delete_title, "title"),
                find(view, R.id.cancel_button, "cancelButton"),
                find(view, R.id.delete_button, "deleteButton"),
                find(view, R.id.delete_animation, "animationView"),
                find(view, R.id.delete_content_group, "contentGroup"),
                find(view, R.id.delete_progress_group, "progressGroup"));
    }

    /**
     * Searches the root's children, not the root itself, and returns the view as the type the
     * caller expects. A view of another type fails with a ClassCastException at the caller.
     */
    private static <T extends View> T find(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the field name, e.g. "Missing required view with ID:
            // deleteButton".
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }
}
