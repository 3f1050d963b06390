/*
 * Forwards each animation frame's value, together with the fixed factor given at construction, to
 * the owner's onAnimatedValue.
 */
package app.animation;

import android.animation.ValueAnimator;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHost owner;
    public final float factor;

    public ScaleUpdateListener(AnimationHost owner, float f) {
        this.owner = owner;
        this.factor = f;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // The cast fails with ClassCastException unless the animator produces Float values.
        float animatedValue = (Float) it.getAnimatedValue();
        this.owner.onAnimatedValue(animatedValue, this.factor);
    }
}
