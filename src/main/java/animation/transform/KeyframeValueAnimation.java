/*
 * Turns a keyframe and a fraction into a value. A value callback takes precedence; otherwise the
 * start and end values are blended by type, field by field for points and scales.
 */
package animation.transform;

import android.graphics.PointF;

import java.util.List;

import values.Keyframe;
import values.ScaleXY;

/**
 * Interpolates the keyframe values linearly: Float, Integer, PointF and ScaleXY values; other
 * values switch at the end of the keyframe. A value callback, when set, gives the value instead.
 */
public class KeyframeValueAnimation extends BaseKeyframeAnimation {
    public KeyframeValueAnimation(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValueAtProgress(Keyframe keyframe, float keyframeProgress) {
        if (keyframe == null) {
            return null;
        }
        Object start = keyframe.startValue;
        // A keyframe without an end value holds its start value throughout.
        Object end = keyframe.endValue == null ? start : keyframe.endValue;
        if (this.valueCallback != null) {
            return this.valueCallback.createLayer(keyframe.startProgress, keyframe.endProgress, start, end,
                    keyframeProgress, keyframeProgress, this.progress);
        }
        if (start instanceof Float && end instanceof Float) {
            return lerp((Float) start, (Float) end, keyframeProgress);
        }
        if (start instanceof Integer && end instanceof Integer) {
            // Integers blend as floats and then round to the nearest int; for example, 10 to 15 at
            // 0.5 gives 12.5, which rounds to 13.
            return Math.round(lerp((Integer) start, (Integer) end, keyframeProgress));
        }
        if (start instanceof PointF && end instanceof PointF) {
            PointF a = (PointF) start;
            PointF b = (PointF) end;
            return new PointF(lerp(a.x, b.x, keyframeProgress), lerp(a.y, b.y, keyframeProgress));
        }
        if (start instanceof ScaleXY && end instanceof ScaleXY) {
            ScaleXY a = (ScaleXY) start;
            ScaleXY b = (ScaleXY) end;
            return new ScaleXY(lerp(a.scaleX, b.scaleX, keyframeProgress), lerp(a.scaleY, b.scaleY, keyframeProgress));
        }
        // Other types, or a mix of types, hold the start value until the fraction reaches 1.
        return keyframeProgress < 1.0F ? start : end;
    }

    public static float lerp(float start, float end, float fraction) {
        // Fraction 0 gives start and 1 gives end; for example, start 2, end 6 and fraction 0.25
        // give 3.
        return start + (end - start) * fraction;
    }
}
