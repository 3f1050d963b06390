/*
 * Subclasses implement b, which callers feed a fraction and the transition's progress to get one
 * float.
 */
package o0;

/**
 * Maps an animation fraction to a value; subclasses pick the curve. The second argument is the
 * progress of the whole transition, which simple curves ignore.
 */
public abstract class f_2 {
    public abstract float b(float fraction, float transitionProgress);
}
