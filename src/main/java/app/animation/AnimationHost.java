/*
 * A single-method callback: implementations get no frame index or time, only the value and the
 * factor.
 */
package app.animation;

/**
 * Owner of a running value animation: gets each frame's animated value with the factor the
 * listener was created with.
 */
public interface AnimationHost {
    void onAnimatedValue(float animatedValue, float factor);
}
