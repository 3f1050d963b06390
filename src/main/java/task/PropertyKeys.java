/*
 * Collects the key constants as public static finals created once when the class loads, so every
 * caller refers to the very same objects. The private constructor keeps the class itself from
 * being instantiated.
 */
package task;

import android.graphics.PointF;

import values.ScaleXY;

/**
 * The animatable transform properties a value callback can be attached to. Each key is a
 * distinct object and is compared by identity.
 */
public final class PropertyKeys {
    public static final Object ANCHOR_POINT = new PointF();
    public static final Object POSITION = new PointF();
    public static final Object POSITION_X = Float.valueOf(15.0F);
    public static final Object POSITION_Y = Float.valueOf(16.0F);
    public static final Object SCALE = new ScaleXY();
    public static final Object ROTATION = Float.valueOf(6.0F);
    public static final Object OPACITY = Float.valueOf(12.2F);
    public static final Object END_OPACITY = Float.valueOf(12.1F);
    public static final Object SKEW = Float.valueOf(0.0F);
    public static final Object SKEW_ANGLE = Float.valueOf(0.0F);

    private PropertyKeys() {
    }
}
