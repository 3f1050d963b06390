/*
 * Editor-action listener that calls onSend with the TextView when the done action fires.
 */
package app.datastore;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SendOnEnterListener implements TextView.OnEditorActionListener {
    public final Function1 onSend;

    public SendOnEnterListener(Function1 onSend) {
        this.onSend = onSend;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 6 is the "done" IME action
        if (actionId == 6) {
            Intrinsics.checkNotNull(textView);
            this.onSend.invoke(textView);
        }

        // Returns true for every action, so the event is always reported as handled even when
        // onSend was not called.
        return true;
    }
}
