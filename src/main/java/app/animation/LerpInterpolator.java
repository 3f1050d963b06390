/*
 * Overrides b to return c4.a_2.a applied to the constants 0.4 and 1.0 with f; f2 is ignored.
 */
package app.animation;

public final class LerpInterpolator extends o0.f_2 {
    @Override
    public final float b(float f, float f2) {
        return c4.a_2.a(0.4f, 1.0f, f);
    }
}
