/*
 * Reads the inherited interpolated value as a float for callers that need a primitive.
 */
package animation.transform;

import java.util.List;

/**
 * A float-valued keyframe animation (rotation, skew, opacity).
 */
public class ListKeyframeAnimation extends KeyframeValueAnimation {
    public ListKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    /**
     * The current value as a float; 0 without a value.
     */
    public float getFloatValue() {
        Object value = getValue();
        // Null or non-numeric values, including those from an empty keyframe list, read as 0.
        return value instanceof Number ? ((Number) value).floatValue() : 0.0F;
    }
}
