/*
 * A single-method contract, so a lambda can supply the animation.
 */
package animation;

/** An animation played on a recovering sheet once its dialog shows (DialogShowListener kind 2). */
public interface RecoveryAnimator {
    void start();
}
