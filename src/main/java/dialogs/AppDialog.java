/*
 * Like ActionDialog, a Dialog whose constructors pass the context and optional theme straight to
 * Dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;

/** A plain app dialog; its close button dismisses it (ClickDispatcher kind 20). */
public class AppDialog extends Dialog {
    public AppDialog(Context context) {
        super(context);
    }

    public AppDialog(Context context, int theme) {
        super(context, theme);
    }
}
