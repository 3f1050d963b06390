/*
 * Same flow as the photos-list result handler, but for a single image. invoke unboxes the Boolean,
 * updates the recovering sheet's views, registers an end listener and plays the animation. At the
 * end it only dismisses the sheet and shows a toast; there is no selection mode to leave.
 */
package photos;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;

import com.dradera.msgrecovery.photo.WaImagePreviewFragment;
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import app.compat.RecoveringFilesBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result of recovering the WhatsApp image pager's current image (kind 1, a Boolean): the
 * recovering sheet swaps its progress for the "recovered" animation; when that ends the sheet
 * closes (its dismiss listener goes on) and a toast gives the outcome.
 */
public final class PreviewSaveCallback implements Function1 {
    public final WaImagePreviewFragment fragment;
    public final int kind;

    public PreviewSaveCallback(WaImagePreviewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        // A null or non-Boolean result throws here, before any view changes.
        final boolean recovered = ((Boolean) result).booleanValue();
        final WaImagePreviewFragment fragment = this.fragment;
        RecoveringFilesBinding binding = fragment.recoveringFilesBsBinding;
        com.bumptech.glide.c_2.v(binding.textView);
        com.bumptech.glide.c_2.v(binding.progressIndicator);
        com.bumptech.glide.c_2.X(binding.lottieView);
        // Attached before playAnimation below, so the end event reaches this listener.
        binding.lottieView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                fragment.recoveringFilesBs.dismiss();
                Context context = fragment.getContext();
                // Skipped when the fragment has no context by the end of the animation; the
                // dismiss above still happens.
                if (context != null) {
                    com.bumptech.glide.c_2.Q(context, context.getString(recovered ? R.string.image_recovered_successfully : R.string.failed_to_recover));
                }
            }
        });
        binding.lottieView.playAnimation();
        return Unit.INSTANCE;
    }
}
