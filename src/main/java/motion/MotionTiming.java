/*
 * Mutable timing settings with value equality. The defaults are no delay, a duration of 300, no
 * interpolator, no repeats and repeat mode 1.
 */
package motion;

import android.animation.TimeInterpolator;

/** When and how one property animates: delay, duration, easing and repeat settings. */
public final class MotionTiming {
    public long startDelay;
    /**
     * Every field is public and mutable and feeds the hash, so changing one while the object is a
     * HashSet element or map key makes it unfindable.
     */
    public long duration = 300;
    public TimeInterpolator interpolator;
    public int repeatCount;
    public int repeatMode = 1;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionTiming)) {
            return false;
        }
        MotionTiming that = (MotionTiming) o;
        // Interpolators count as equal when they are the same class, so two instances of one class
        // with different settings still match; null matches only null.
        return startDelay == that.startDelay && duration == that.duration && repeatCount == that.repeatCount
                && repeatMode == that.repeatMode
                && (interpolator == null ? that.interpolator == null : interpolator.getClass().equals(
                        that.interpolator == null ? null : that.interpolator.getClass()));
    }

    @Override
    public int hashCode() {
        // Folds each long into an int by xoring its halves, as Long.hashCode does, and hashes the
        // interpolator's class to stay consistent with equals.
        int result = (int) (startDelay ^ (startDelay >>> 32));
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        result = 31 * result + (interpolator == null ? 0 : interpolator.getClass().hashCode());
        result = 31 * result + repeatCount;
        return 31 * result + repeatMode;
    }

    @Override
    public String toString() {
        // Prints the interpolator's class rather than the object itself.
        return "MotionTiming{delay=" + startDelay + ", duration=" + duration + ", interpolator="
                + (interpolator == null ? "null" : interpolator.getClass()) + ", repeatCount=" + repeatCount
                + ", repeatMode=" + repeatMode + "}";
    }
}
