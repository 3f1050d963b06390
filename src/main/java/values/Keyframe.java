/*
 * Describes one segment of an animated value: the progress range it covers and the values at its
 * two ends. containsProgress tells whether a progress falls inside the segment, and isStatic tells
 * whether the value stays the same across it.
 */
package values;

/**
 * One keyframe of an animated value: from startValue at startProgress to endValue at
 * endProgress (progress 0..1 of the animation). A keyframe made from one value holds that value
 * over the whole animation.
 */
public final class Keyframe {
    public final Object startValue;
    public final Object endValue;
    public final float startProgress;
    public final float endProgress;

    public Keyframe(Object value) {
        this(value, value, 0.0F, 1.0F);
    }

    public Keyframe(Object startValue, Object endValue, float startProgress, float endProgress) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
    }

    /**
     * The range is half-open: a progress equal to endProgress belongs to the next keyframe, so a
     * one-value keyframe covers 0 up to but not including 1.
     */
    public boolean containsProgress(float progress) {
        return progress >= this.startProgress && progress < this.endProgress;
    }

    public boolean isStatic() {
        // This compares references, not equals(): the one-value constructor always gives true,
        // while two distinct but equal objects give false.
        return this.startValue == this.endValue;
    }
}
