/*
 * Shows a message dialog with a title, a subtitle and two buttons whose texts and actions are
 * fixed at construction and applied when the dialog is created. onCreate inflates the alert
 * layout, checks that each of four child views exists, stores them in an ObjectHolder and wires
 * the buttons to DialogButtonListener. onStart then sizes the window to 90% of the screen width
 * and sets a rounded background. The negative button also dismisses the dialog, while the positive
 * button only runs its action.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import holders.ObjectHolder;

import androidx.viewbinding.ViewBindings;

public final class MessageDialog extends Dialog {
    public ObjectHolder binding;
    public final Context context;
    public final Function0 negativeAction;
    public final String negativeText;
    public final Function0 positiveAction;
    public final String positiveText;
    public final String subtitle;
    public final String title;

    public MessageDialog(Context context, String title, String subtitle, String positiveText, String negativeText, Function0 positiveAction, Function0 negativeAction) {
        super(context);
        this.context = context;
        this.title = title;
        this.subtitle = subtitle;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        // Inflated with no parent; setContentView below attaches the root to the dialog window.
        View view = getLayoutInflater().inflate(R.layout.alert_dialog, null, false);
        // missingId is advanced before each lookup so that, if a view is absent, the exception
        // names the first missing ID. For example, a layout lacking negative_btn reports that ID.
        int missingId = R.id.dialog_sub_title;
        TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_sub_title);
        if (subtitleView != null) {
            missingId = R.id.dialog_title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_title);
            if (titleView != null) {
                missingId = R.id.negative_btn;
                Button negativeButton = (Button) ViewBindings.findChildViewById(view, R.id.negative_btn);
                if (negativeButton != null) {
                    missingId = R.id.positive_btn;
                    Button positiveButton = (Button) ViewBindings.findChildViewById(view, R.id.positive_btn);
                    if (positiveButton != null) {
                        // Holder slots are first root, second subtitle, third title, fourth
                        // negative button and fifth positive button; every cast below relies on
                        // this order.
                        this.binding = new ObjectHolder((ConstraintLayout) view, subtitleView, titleView, negativeButton, positiveButton, 18);
                        super.onCreate(bundle);
                        ObjectHolder holder = this.binding;
                        if (holder == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        setContentView((ConstraintLayout) holder.first);
                        ObjectHolder holder2 = this.binding;
                        if (holder2 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((TextView) holder2.third).setText(this.title);
                        ((TextView) holder2.second).setText(this.subtitle);
                        ((Button) holder2.fourth).setText(this.negativeText);
                        ((Button) holder2.fifth).setText(this.positiveText);
                        ObjectHolder holder3 = this.binding;
                        if (holder3 == null) {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ((Button) holder3.fifth).setOnClickListener(new DialogButtonListener(this, 0));
                        ((Button) holder3.fourth).setOnClickListener(new DialogButtonListener(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override // android.app.Dialog
    public final void onStart() {
        super.onStart();
        Context context = this.context;
        NullChecks.checkNotNull(context, "context");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Width is 90% of the display width in pixels. For example, a 1080 px wide screen gives
        // 972 px. The Rect width equals widthPixels.
        float fWidth = new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width() * (90 / 100.0f);
        Window window = getWindow();
        if (window != null) {
            // -2 is WRAP_CONTENT, so the height follows the content; the int cast drops any
            // fraction of the width.
            window.setLayout((int) fWidth, -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // Replaces the default window background with the rounded, bordered drawable.
            window2.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_16_round_border_dialog));
        }
    }
}
