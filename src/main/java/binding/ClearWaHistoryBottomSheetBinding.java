/*
 * Holds the clear-history sheet's root and its cancel and clear buttons, all passed in by the
 * caller; the class looks up nothing itself, and getRoot satisfies ViewBinding.
 */
package binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout clear_wa_history_bottom_sheet (asks before clearing the WhatsApp-direct history). */
public final class ClearWaHistoryBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button cancel;
    public final Button clearHistory;

    public ClearWaHistoryBottomSheetBinding(ConstraintLayout root, Button cancel, Button clearHistory) {
        this.root = root;
        this.cancel = cancel;
        this.clearHistory = clearHistory;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
