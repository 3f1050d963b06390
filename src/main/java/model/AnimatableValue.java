/*
 * Holds a property's raw keyframe list and turns it into a runtime animation; subclasses override
 * createAnimation to choose a more specific animation type.
 */
package model;

import animation.transform.BaseKeyframeAnimation;
import animation.transform.KeyframeValueAnimation;

import java.util.List;

/**
 * An animatable property value of a layer model: its keyframes (values.Keyframe).
 */
public class AnimatableValue {
    public final List keyframes;

    public AnimatableValue(List keyframes) {
        this.keyframes = keyframes;
    }

    public BaseKeyframeAnimation createAnimation() {
        // Each call builds a new animation over the same keyframe list.
        return new KeyframeValueAnimation(this.keyframes);
    }
}
