package app.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import databinding.WaNewFeatureDialogBinding;

import intrinsics.Intrinsics;

import kotlin.Lazy;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetController {
    public ObjectAnimator animator;
    public final Lazy binding;
    public final BottomSheetDialog dialog;
    public final Context context;
    public final Lazy fallbackBinding;

    public BottomSheetController(Context context) {
        this.context = context;
        this.binding = kotlin.LazyKt.lazy(new ViewInflater(this, 0));
        this.fallbackBinding = kotlin.LazyKt.lazy(new ViewInflater(this, 1));
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetStyle);
        // Inflates the layout during construction through ViewInflater, which reads context, so
        // context must be assigned above.
        bottomSheetDialog.setContentView(getBinding().rootView);
        this.dialog = bottomSheetDialog;
        if (bottomSheetDialog != null) {
            // The sheet ignores back presses and outside touches, so only code can dismiss it.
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
}
