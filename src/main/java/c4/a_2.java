/*
 * Example: a(10, 20, 0.25) gives 10 + 0.25 × 10 = 12.5; a fraction outside 0 to 1 extrapolates
 * past the ends.
 */
package c4;

/** Material's AnimationUtils under R8's name: linear interpolation helpers. */
public final class a_2 {
    private a_2() {
    }

    /** lerp: the value {@code fraction} of the way from {@code start} to {@code end}. */
    public static float a(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
