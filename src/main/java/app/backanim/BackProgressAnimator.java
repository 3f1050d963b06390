/*
 * Base class for back-gesture animators. It keeps the animated view and resolves, from that view's
 * theme, one interpolator and three durations that subclasses share.
 */
package app.backanim;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

public abstract class BackProgressAnimator {

    public final View view;

    public androidx.activity.BackEventCompat backEvent;

    public final TimeInterpolator interpolator;

    public final int longDuration;

    public final int mediumDuration;

    public final int shortDuration;

    public BackProgressAnimator(View view) {
        this.view = view;
        Context context = view.getContext();
        // When the theme lacks the attribute, it falls back to a cubic path interpolator with
        // control points (0,0) and (0,1).
        interpolator =
            com.google.android.material.motion.MotionUtils.resolveThemeInterpolator(context, R.attr.motionEasingStandardDecelerateInterpolator,
                androidx.core.view.animation.PathInterpolatorCompat.create(0.0F, 0.0F, 0.0F, 1.0F));
        // Fallbacks are 300, 150 and 100 ms. The field names do not match the attribute names; for
        // example, longDuration comes from a Medium2 attribute.
        longDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, R.attr.motionDurationMedium2, 300);
        mediumDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort3, 150);
        shortDuration = com.google.android.material.motion.MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort2, 100);
    }
}
