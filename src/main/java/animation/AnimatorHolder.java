/*
 * Keeps the animator behind a Lazy, so it is built only when the Lazy's value is first read.
 */
package animation;

import kotlin.Lazy;

/** Holds a recovering sheet's animation, built on first use. */
public class AnimatorHolder {
    public final Lazy<? extends RecoveryAnimator> animator;

    public AnimatorHolder(Lazy<? extends RecoveryAnimator> animator) {
        this.animator = animator;
    }
}
