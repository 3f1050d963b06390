/*
 * A single callback with no arguments; listeners read the new value from the animation themselves.
 */
package animation.transform;

/**
 * Told when an animation's value may have changed (its progress moved).
 */
public interface AnimationListener {
    void onValueChanged();
}
