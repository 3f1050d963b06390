/*
 * Holds reusable Paint, Path and gradient arrays for drawing a shadow. The static stop arrays are
 * fixed when the class loads, while the color arrays start zeroed and are shared by every
 * instance.
 */
package app.shadow;

import O.b_2;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaintHolder {
    /**
     * Static, so a write to any of these arrays is seen by every holder.
     */
    public static final int[] gradientColors3;
    public static final float[] gradientStops3;
    public static final int[] gradientColors4;
    public static final float[] gradientStops4;
    public final Path shadowPath = new Path();
    public final Paint clearPaint;
    public final Paint strongShadowPaint;
    public final int strongShadowColor;
    public final int mediumShadowColor;
    public final int weakShadowColor;
    public final Paint shadowBlurPaint;
    public final Paint shadowCopyPaint;

    static {
        // Stops 0, 0.5 and 1 place the middle color of a three-color gradient exactly halfway.
        float[] stops3 = new float[3];
        stops3[0] = 0.0f;
        stops3[1] = 0.5f;
        stops3[2] = 1.0f;
        gradientStops3 = stops3;
        gradientColors3 = new int[3];
        int[] colors4 = new int[4];
        float[] stops4 = new float[4];
        stops4[0] = 0.0f;
        // The first two stops are both 0, so the first two colors meet at the start with no blend
        // between them.
        stops4[1] = 0.0f;
        stops4[2] = 0.5f;
        stops4[3] = 1.0f;
        gradientStops4 = stops4;
        gradientColors4 = colors4;
    }

    public ShadowPaintHolder() {
        // Three shades are derived from black through b_2.e using 68, 20 and 0, strongest first.
        this.strongShadowColor = b_2.e(Color.BLACK, 68);
        this.mediumShadowColor = b_2.e(Color.BLACK, 20);
        this.weakShadowColor = b_2.e(Color.BLACK, 0);
        this.strongShadowPaint = new Paint();
        this.clearPaint = new Paint();
        this.strongShadowPaint.setColor(this.strongShadowColor);
        // Color 0 is fully transparent black.
        this.clearPaint.setColor(0);
        this.shadowBlurPaint = new Paint(4);
        this.shadowBlurPaint.setStyle(Paint.Style.FILL);
        // The copy takes the blur paint's settings as they are at this point; later changes to
        // either paint do not reach the other.
        this.shadowCopyPaint = new Paint(this.shadowBlurPaint);
    }
}
