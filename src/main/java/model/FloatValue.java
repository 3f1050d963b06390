/*
 * A float-valued keyframed property whose animation is a ListKeyframeAnimation; PositionValue
 * relies on that type when it combines split x and y values.
 */
package model;

import animation.transform.BaseKeyframeAnimation;
import animation.transform.ListKeyframeAnimation;

import java.util.List;

/**
 * An animatable float property (rotation, skew, opacity).
 */
public class FloatValue extends AnimatableValue {
    public FloatValue(List keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new ListKeyframeAnimation(this.keyframes);
    }
}
