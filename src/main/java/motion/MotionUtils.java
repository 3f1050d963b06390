/*
 * Interpolation arithmetic plus shared interpolator instances, three of which MotionSpec
 * substitutes for platform interpolators.
 */
package motion;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

/** Interpolation helpers and shared interpolators for animations. */
public abstract class MotionUtils {

    public static float lerp(float startValue, float endValue, float fraction) {
        return L1.a_2.a(endValue, startValue, fraction, startValue);
    }

    public static float lerpInRange(
            float startValue, float endValue, float rangeStart, float rangeEnd, float progress) {
        // Progress outside the range clamps to an end value; inside, it becomes a fraction for
        // lerp: range 0.2 to 0.6 with progress 0.4 gives 0.5. When rangeStart equals rangeEnd
        // every progress hits an early return, so the division never sees zero.
        if (progress <= rangeStart) {
            return startValue;
        }
        if (progress >= rangeEnd) {
            return endValue;
        }
        return lerp(startValue, endValue, (progress - rangeStart) / (rangeEnd - rangeStart));
    }

    public static int lerpRoundedInt(float amount, int start, int stop) {
        // Rounds only the offset: amount 0.5 from 10 to 15 gives 10 + round(2.5) = 13; amounts
        // outside 0 to 1 are not clamped and extrapolate.
        return start + Math.round(amount * (stop - start));
    }

    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    public static final androidx.interpolator.view.animation.FastOutSlowInInterpolator fastOutSlowInInterpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();
    public static final androidx.interpolator.view.animation.FastOutLinearInInterpolator accelerateInterpolator = new androidx.interpolator.view.animation.FastOutLinearInInterpolator();
    public static final androidx.interpolator.view.animation.LinearOutSlowInInterpolator decelerateCurveInterpolator = new androidx.interpolator.view.animation.LinearOutSlowInInterpolator();
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
}
