/*
 * Binds the scan results panel to typed fields. bind looks up the count text, cancel and continue
 * buttons in that order, and stops at the first one missing.
 */
package scandialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout photo_scan_result, the results panel of the photo scan sheet: how many
 * photos were found, cancel and continue.
 */
public final class ScanResultBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView countText;
    public final Button cancelButton;
    public final Button continueButton;

    private ScanResultBinding(ConstraintLayout root, TextView countText, Button cancelButton, Button continueButton) {
        this.root = root;
        this.countText = countText;
        this.cancelButton = cancelButton;
        this.continueButton = continueButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ScanResultBinding bind(View view) {
        // id always holds the id being searched for, so the exception after the nested checks
        // names the first view not found. Example: count and cancel found, continue missing, and
        // the message names photo_result_continue.
        int id = R.id.photo_result_count;
        TextView count = ViewBindings.findChildViewById(view, id);
        if (count != null) {
            id = R.id.photo_result_cancel;
            Button cancel = ViewBindings.findChildViewById(view, id);
            if (cancel != null) {
                id = R.id.photo_result_continue;
                Button cont = ViewBindings.findChildViewById(view, id);
                if (cont != null) {
                    // Reached only when all three views exist; the panel's root must be a
                    // ConstraintLayout or the cast throws.
                    return new ScanResultBinding((ConstraintLayout) view, count, cancel, cont);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
