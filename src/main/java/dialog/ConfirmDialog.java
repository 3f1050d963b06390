/*
 * Builds a confirmation prompt inside a bottom sheet. The prompt has a title, a message, a
 * positive button tinted with a caller-chosen color, a negative button tinted with the dull_button
 * color and an optional close button. The constructor does all the setup: it creates the layout
 * binding, fills the views and wires each button to a DialogClickListener tagged 0, 1 or 2.
 * Callers then use show() and dismiss(), which forward to the sheet. The positive and negative
 * actions run without closing the sheet, so it stays open unless an action calls dismiss().
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.Button;

import base.BottomSheet;

import checks.NullChecks;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import databinding.ConfirmDialogBinding;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import lambdas.SwitchFunction;

import kotlin.Lazy;

import sheet.SheetDialog;

public final class ConfirmDialog {
    public final SheetDialog bottomSheetDialog;
    public final Context context;
    public final Function0 negativeAction;
    public final Function0 positiveAction;

    // Bit 0x80 of flags makes the dialog cancelable, bit 0x100 shows the close button.
    public ConfirmDialog(Context context, String title, String message, String positiveText, String negativeText, int positiveColor, Function0 positiveAction, Function0 negativeAction, int flags) {
        // Example: flags 0x180 gives cancelable true and a visible close button, while flags 0
        // gives false for both. Any other bits are ignored.
        this(context, title, message, positiveText, negativeText, positiveColor, (flags & 128) != 0, (flags & 256) != 0, positiveAction, negativeAction);
    }

    public final void dismiss() {
        BottomSheet bottomSheet = this.bottomSheetDialog;
        if (bottomSheet != null) {
            bottomSheet.dismiss();
        } else {
            NullChecks.throwUninitialized("bottomSheetDialog");
            throw null;
        }
    }

    public final void show() {
        Dialog dialog = this.bottomSheetDialog;
        if (dialog != null) {
            dialog.show();
        } else {
            NullChecks.throwUninitialized("bottomSheetDialog");
            throw null;
        }
    }

    /**
     * Main constructor. positiveColor is a color resource id resolved through context.getColor,
     * not a raw ARGB value.
     */
    public ConfirmDialog(Context context, String title, String message, String positiveText, String negativeText, int positiveColor, boolean cancelable, boolean showCloseButton, Function0 positiveAction, Function0 negativeAction) {
        this.context = context;
        this.positiveAction = positiveAction;
        this.negativeAction = negativeAction;
        // The layout binding is created on first access
        Lazy bindingLazy = LazyKt.lazy(new SwitchFunction(this, 18));
        SheetDialog bottomSheetDialog = new SheetDialog(context, R.style.BottomSheetStyle);
        this.bottomSheetDialog = bottomSheetDialog;
        // The same cancelable flag controls both back-press dismissal and dismissal by tapping
        // outside the sheet.
        bottomSheetDialog.setCancelable(cancelable);
        SheetDialog bottomSheetDialog2 = this.bottomSheetDialog;
        if (bottomSheetDialog2 == null) {
            NullChecks.throwUninitialized("bottomSheetDialog");
            throw null;
        }
        bottomSheetDialog2.setCanceledOnTouchOutside(cancelable);
        SheetDialog bottomSheetDialog3 = this.bottomSheetDialog;
        if (bottomSheetDialog3 == null) {
            NullChecks.throwUninitialized("bottomSheetDialog");
            throw null;
        }
        // The first getValue() creates the binding and later calls return that same instance, so
        // the root set as content and the views configured below belong to one inflated layout.
        bottomSheetDialog3.setContentView(((ConfirmDialogBinding) bindingLazy.getValue()).root);
        ConfirmDialogBinding binding = (ConfirmDialogBinding) bindingLazy.getValue();
        // 0 is View.VISIBLE and 8 is View.GONE, so a hidden close button also takes no layout
        // space.
        binding.closeButton.setVisibility(showCloseButton ? 0 : 8);
        binding.titleView.setText(title);
        binding.messageView.setText(message);
        Button button = binding.positiveButton;
        button.setText(positiveText);
        Button button2 = binding.negativeButton;
        button2.setText(negativeText);
        button.setBackgroundTintList(ColorStateList.valueOf(context.getColor(positiveColor)));
        button2.setBackgroundTintList(ColorStateList.valueOf(context.getColor(R.color.dull_button)));
        // The tags map in DialogClickListener to the positive action (0), the negative action (1)
        // and dismissal (2).
        button.setOnClickListener(new DialogClickListener(this, 0));
        button2.setOnClickListener(new DialogClickListener(this, 1));
        binding.closeButton.setOnClickListener(new DialogClickListener(this, 2));
    }
}
