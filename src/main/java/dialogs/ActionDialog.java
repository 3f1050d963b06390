/*
 * A Dialog subclass that only forwards its constructors; theme picks the style resource, as it
 * does in Dialog.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;

/** A confirmation dialog whose positive action closes it before the screen goes on. */
public class ActionDialog extends Dialog {
    public ActionDialog(Context context) {
        super(context);
    }

    public ActionDialog(Context context, int theme) {
        super(context, theme);
    }
}
