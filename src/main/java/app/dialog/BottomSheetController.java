/*
 * Shows a bottom sheet for the new-feature layout that cannot be cancelled, and wires its try and
 * not-now views to callbacks from the caller. It rests on two lazies built from ViewInflater. The
 * binding lazy (type 0) is forced in the constructor. The fallbackBinding lazy (type 1) creates
 * the CountdownTimer on the first show and then reuses it. show starts the timer and a pulse
 * animation on posBtn. The dismiss listener it installs cancels both and clears animator.
 */
package app.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import databinding.WaNewFeatureDialogBinding;

import kotlin.jvm.functions.Function0;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import intrinsics.Intrinsics;

import kotlin.Lazy;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetController {
    /**
     * Holds the pulse only between show and dismiss. Both this class's dismiss listener and
     * DismissListener type 0 cancel it and reset it to null.
     */
    public ObjectAnimator animator;
    public final Lazy binding;
    public final BottomSheetDialog dialog;
    public final Context context;
    public final Lazy fallbackBinding;

    public BottomSheetController(Context context) {
        this.context = context;
        // The inflater reads controller.context, so context must be assigned before getBinding is
        // first called at the next step.
        this.binding = kotlin.LazyKt.lazy(new ViewInflater(this, 0));
        this.fallbackBinding = kotlin.LazyKt.lazy(new ViewInflater(this, 1));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetStyle);
        bottomSheetDialog.setContentView(getBinding().rootView);
        this.dialog = bottomSheetDialog;
        if (bottomSheetDialog != null) {
            // Back presses and taps outside the sheet do not close it, so only an explicit dismiss
            // ends it.
            bottomSheetDialog.setCancelable(false);
            BottomSheetDialog bottomSheetDialog2 = this.dialog;
            if (bottomSheetDialog2 != null) {
                bottomSheetDialog2.setCanceledOnTouchOutside(false);
            } else {
                Intrinsics.throwUninitializedProperty("bottomSheetDialog");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedProperty("bottomSheetDialog");
            throw null;
        }
    }

    public final WaNewFeatureDialogBinding getBinding() {
        return (WaNewFeatureDialogBinding) this.binding.getValue();
    }

    /**
     * Shows the sheet: "try" runs onTry, "not now" runs onNotNow. "Not now" stays disabled while
     * the 10 s countdown (fallbackBinding) runs; the try button pulses until the sheet closes.
     */
    public final void show(final Function0<?> onTry, final Function0<?> onNotNow) {
        final WaNewFeatureDialogBinding sheet = getBinding();
        // Stays disabled until CountdownTimer.onFinish enables it.
        sheet.tvNotNow.setEnabled(false);
        sheet.posBtn.setOnClickListener(v -> onTry.invoke());
        sheet.tvNotNow.setOnClickListener(v -> {
            if (v.isEnabled()) {
                onNotNow.invoke();
            }
        });
        // The lazy returns the same timer on every show, so a later show restarts that same
        // instance.
        final CountdownTimer countdown = (CountdownTimer) this.fallbackBinding.getValue();
        // Scales 1 to 1.05 over 600 ms and then reverses, so one grow-and-shrink cycle takes 1200
        // ms and only cancel stops it.
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(sheet.posBtn,
                PropertyValuesHolder.ofFloat("scaleX", 1f, 1.05f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.05f));
        pulse.setDuration(600L);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        this.animator = pulse;
        // Replaces any dismiss listener set on this dialog before.
        this.dialog.setOnDismissListener(d -> {
            countdown.cancel();
            ObjectAnimator running = this.animator;
            if (running != null) {
                running.cancel();
            }
            this.animator = null;
        });
        // The dialog is shown before the countdown and the pulse start, so the first tick lands on
        // a visible sheet.
        this.dialog.show();
        countdown.start();
        pulse.start();
    }
}
