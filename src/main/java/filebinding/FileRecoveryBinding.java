/*
 * Holds the four scan-list views in public final fields that are set once, through the protected
 * constructor. The class is abstract, so only a subclass binding can supply the views.
 */
package filebinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The scan-list views the list's tap handler (recovery.ui.ItemSelectionHandler) updates, under its
 * names: the resume button (actionButton), the sort control (headerText), the select-all box and
 * the "N files" line (selectedCountText). The screens' binding is bindings.RecoveryBinding.
 */
public abstract class FileRecoveryBinding {
    public final Button actionButton;
    public final TextView headerText;
    public final AppCompatCheckBox selectAllCheckBox;
    public final TextView selectedCountText;

    /**
     * Takes the views in field order; none of them is null-checked here.
     */
    protected FileRecoveryBinding(Button actionButton, TextView headerText, AppCompatCheckBox selectAllCheckBox,
            TextView selectedCountText) {
        this.actionButton = actionButton;
        this.headerText = headerText;
        this.selectAllCheckBox = selectAllCheckBox;
        this.selectedCountText = selectedCountText;
    }
}
