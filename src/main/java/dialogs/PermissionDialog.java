/*
 * Wraps one ConfirmDialog built in the constructor, and show, dismiss and cancel all act on that
 * same sheet. The two actions are passed through unchanged and run by the sheet's buttons.
 */
package dialogs;

import android.content.Context;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import dialog.ConfirmDialog;
import kotlin.jvm.functions.Function0;

/**
 * "Permission required" sheet: a message, a button that opens the settings (positive action) and
 * one that dismisses (negative action). Shown as the app's confirmation sheet, cancelable, with a
 * close button.
 */
public final class PermissionDialog {
    private final ConfirmDialog sheet;

    public PermissionDialog(Context context, String title, String message, String positiveText, String negativeText,
            Function0<?> positiveAction, Function0<?> negativeAction) {
        // The positive text colour is the red colour resource.
        this.sheet = new ConfirmDialog(context, title, message, positiveText, negativeText, R.color.red,
                positiveAction, negativeAction, 384);
    }

    public void show() {
        sheet.show();
    }

    public void dismiss() {
        sheet.dismiss();
    }

    /** The user declined (the sheet's cancel button): closes the sheet without going to settings. */
    public void cancel() {
        // Does the same as dismiss; the negative action is not run here.
        sheet.dismiss();
    }
}
