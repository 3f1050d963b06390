/*
 * invoke unboxes the Boolean result, hides and shows views of the fragment's recovering sheet,
 * attaches an end listener and starts the animation. The listener captures recovered and the
 * fragment, so the toast text is fixed when invoke runs, not when the animation ends. It returns
 * Unit as Function1 requires.
 */
package photos;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;

import com.dradera.msgrecovery.photo.WaPhotosFragment;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.compat.RecoveringFilesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of recovering the WhatsApp photos list's selection (kind 1, a Boolean): the recovering
 * sheet swaps its progress for the "recovered" animation; when that ends the sheet closes, the
 * selection is left and a toast gives the outcome.
 */
public final class PhotosStatusCallback implements Function1, app.callback.ResultCallback {
    public final WaPhotosFragment fragment;
    public final int kind;

    public PhotosStatusCallback(WaPhotosFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // Unboxing throws if the result is null or not a Boolean, before any view is touched.
        final boolean recovered = ((Boolean) result).booleanValue();
        final WaPhotosFragment fragment = this.fragment;
        RecoveringFilesBinding binding = fragment.recoveringFilesBsBinding;
        com.bumptech.glide.c_2.v(binding.textView);
        com.bumptech.glide.c_2.v(binding.progressIndicator);
        com.bumptech.glide.c_2.X(binding.lottieView);
        // Registered before playAnimation below, so the end callback is in place when the
        // animation runs.
        binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fragment.recoveringFilesBs.dismiss();
                fragment.getRecoveryViewModel().exitSelectionMode();
                Context context = fragment.getContext();
                // The fragment may have no context by the time the animation ends; the sheet is
                // still dismissed and the selection left, and only the toast is skipped.
                if (context != null) {
                    com.bumptech.glide.c_2.Q(context, context.getString(recovered ? R.string.recovered_successfully : R.string.failed_to_recover));
                }
            }
        });
        binding.lottieView.playAnimation();
        return Unit.INSTANCE;
    }
}
