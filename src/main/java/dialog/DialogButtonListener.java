/*
 * Handles clicks on MessageDialog's two buttons. Tag 0 runs the positive action only and leaves
 * the dialog open; any other tag runs the negative action and then dismisses the dialog.
 */
package dialog;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int action;
    public final MessageDialog dialog;

    public DialogButtonListener(MessageDialog messageDialog, int action) {
        this.action = action;
        this.dialog = messageDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.dialog.positiveAction.invoke();
                return;
            default:
                MessageDialog messageDialog = this.dialog;
                messageDialog.negativeAction.invoke();
                messageDialog.dismiss();
                return;
        }
    }
}
