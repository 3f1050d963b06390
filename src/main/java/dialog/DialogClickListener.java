/*
 * Routes ConfirmDialog clicks by tag: 0 runs the positive action, 1 runs the negative action, and
 * any other tag dismisses the sheet. Neither action closes the sheet on its own.
 */
package dialog;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {
    public final int action;
    public final ConfirmDialog dialog;

    public DialogClickListener(ConfirmDialog confirmDialog, int action) {
        this.action = action;
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.positiveAction.invoke();
                return;
            case 1:
                this.dialog.negativeAction.invoke();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
