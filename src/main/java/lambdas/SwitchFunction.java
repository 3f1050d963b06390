/*
 * A Function0 whose invoke picks its work by kind and casts target to the type that kind expects,
 * so kind and target must match when it is built.
 */
package lambdas;

import android.view.LayoutInflater;

import databinding.ConfirmDialogBinding;

import dialog.ConfirmDialog;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initialisers picked by kind. Kind 18 inflates the content of a ConfirmDialog
 * (layout alert_bottom_sheet) with the dialog's context; it is the same job as
 * app.tasks.DispatchTask kind 18.
 */
public final class SwitchFunction implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 18:
                // Throws ClassCastException unless target is a ConfirmDialog.
                return ConfirmDialogBinding.inflate(LayoutInflater.from(((ConfirmDialog) this.target).context));
            default:
                // A kind without a case fails on the first invoke, not at construction.
                throw new IllegalStateException("SwitchFunction: no initialiser for kind " + this.kind);
        }
    }
}
