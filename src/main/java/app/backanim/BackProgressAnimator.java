package app.backanim;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

/**
 * Holds the target view, an interpolator and three durations; subclasses use the interpolator to
 * shape back-gesture progress.
 */
public abstract class BackProgressAnimator {

    public final View view;

    public e.b_2 backEvent;

    public final TimeInterpolator interpolator;

    public final int longDuration;

    public final int mediumDuration;

    public final int shortDuration;

    /**
     * All values are read once from the view's context here, so later theme changes do not affect
     * an existing animator.
     */
    public BackProgressAnimator(View view) {
        this.view = view;
        Context context = view.getContext();
        interpolator =
            com.bumptech.glide.d_2.E(context, R.attr.motionEasingStandardDecelerateInterpolator,
                (Interpolator) Y.a_2.b(0.0F, 0.0F, 0.0F, 1.0F));
        longDuration = com.bumptech.glide.d_2.D(context, R.attr.motionDurationMedium2, 300);
        mediumDuration = com.bumptech.glide.d_2.D(context, R.attr.motionDurationShort3, 150);
        shortDuration = com.bumptech.glide.d_2.D(context, R.attr.motionDurationShort2, 100);
    }
}
