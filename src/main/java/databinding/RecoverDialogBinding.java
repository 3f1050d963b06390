/*
 * Holds the recover_dialog layout's root and its two buttons, found by id once so the sheet can
 * read them as fields. inflate builds the view tree with no parent and hands it to bind, which
 * does the lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/** View binding of layout recover_dialog: the voice-note list's sheet for a not-recovered file. */
public final class RecoverDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final MaterialButton recoverButton;
    public final MaterialButton openButton;

    private RecoverDialogBinding(ConstraintLayout root, MaterialButton recoverButton, MaterialButton openButton) {
        this.root = root;
        this.recoverButton = recoverButton;
        this.openButton = openButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static RecoverDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the layout's root is built detached, so whoever shows it supplies the
        // container.
        return bind(inflater.inflate(R.layout.recover_dialog, null, false));
    }

    public static RecoverDialogBinding bind(View view) {
        // The view must be the layout's ConstraintLayout root, or the cast throws. These lookups
        // are not checked, so an id the layout lacks leaves its button field null.
        return new RecoverDialogBinding((ConstraintLayout) view,
                view.findViewById(R.id.recover_dialog_recover),
                view.findViewById(R.id.recover_dialog_open));
    }
}
