/*
 * Holds an immutable pair of scale factors and prints them as "XxY".
 */
package values;

/**
 * A horizontal and vertical scale factor; the default is 1 (unscaled).
 */
public final class ScaleXY {
    public final float scaleX;
    public final float scaleY;

    public ScaleXY() {
        this(1.0F, 1.0F);
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        // Float concatenation prints the default as "1.0x1.0".
        return this.scaleX + "x" + this.scaleY;
    }
}
