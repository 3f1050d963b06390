/*
 * bind looks up five views in a fixed order and stops at the first missing one. The constructor
 * then copies each view into every one of its alias fields, so aliases of one view always refer to
 * the same object. This class has no inflate, so the panel must already be inflated before bind is
 * called.
 */
package loading;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * View binding of layout scan_results_panel, the "N files found" panel the scan sheet opens when a
 * scan ends for a non-premium user: the count, the kind of file, the premium price line, a
 * "go premium / view files" button and a "watch an ad and recover" button. The screens read the
 * same views under several names.
 */
public final class LoadingDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView countText;
    public final TextView fileCount;
    public final TextView typeText;
    public final TextView titleText;
    public final TextView fileType;
    public final TextView messageText;
    public final Button viewFilesButton;
    public final Button cancelView;
    public final Button shareButton;
    public final Button recoverButton;
    public final Button confirmView;
    public final Button doneButton;

    /**
     * premiumButton fills viewFilesButton, cancelView and shareButton; recoverButton fills
     * recoverButton, confirmView and doneButton; the price text goes to messageText.
     */
    private LoadingDialogBinding(ConstraintLayout root, TextView countText, TextView typeText, TextView messageText,
            Button premiumButton, Button recoverButton) {
        this.root = root;
        this.countText = countText;
        this.fileCount = countText;
        this.typeText = typeText;
        this.titleText = typeText;
        this.fileType = typeText;
        this.messageText = messageText;
        this.viewFilesButton = premiumButton;
        this.cancelView = premiumButton;
        this.shareButton = premiumButton;
        this.recoverButton = recoverButton;
        this.confirmView = recoverButton;
        this.doneButton = recoverButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static LoadingDialogBinding bind(View view) {
        // id is updated before each lookup so that the throw at the end names the id that failed;
        // for example, a panel without results_price reports results_price, not results_count.
        int id = R.id.results_count;
        TextView count = ViewBindings.findChildViewById(view, id);
        if (count != null) {
            id = R.id.results_type;
            TextView type = ViewBindings.findChildViewById(view, id);
            if (type != null) {
                id = R.id.results_price;
                TextView price = ViewBindings.findChildViewById(view, id);
                if (price != null) {
                    id = R.id.results_premium_button;
                    Button premium = ViewBindings.findChildViewById(view, id);
                    if (premium != null) {
                        id = R.id.results_recover_button;
                        Button recover = ViewBindings.findChildViewById(view, id);
                        if (recover != null) {
                            // The root cast assumes the panel's top view is a ConstraintLayout.
                            // findChildViewById is generic, so a view of another type under one of
                            // these ids throws ClassCastException where it is assigned.
                            return new LoadingDialogBinding((ConstraintLayout) view, count, type, price, premium, recover);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, since every successful path returns above.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
