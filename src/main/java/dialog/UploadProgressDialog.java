/*
 * Builds its view in code: a horizontal row holding an indeterminate spinner and a text, set as
 * the dialog's content. The user cannot cancel the dialog, so the code that shows it must dismiss
 * it. setMessage swaps the text while it is shown.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small non-cancelable "Uploading image..." dialog with a spinner. */
public final class UploadProgressDialog extends Dialog {
    private final TextView messageView;

    public UploadProgressDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // 16 dp converted to pixels, e.g. 32 px at density 2.0; the cast drops any fraction.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminate(true);
        layout.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        messageView = new TextView(context);
        messageView.setText("Uploading image...");
        // Left padding only, to keep the text away from the spinner.
        messageView.setPadding(pad, 0, 0, 0);
        layout.addView(messageView);
        setContentView(layout);
        // Back presses and outside taps are ignored, so the dialog stays until dismiss is called.
        setCancelable(false);
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }
}
