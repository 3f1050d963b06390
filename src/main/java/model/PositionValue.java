/*
 * Position keyframes in one of two forms chosen by the constructor: combined points in the
 * inherited list, or split x and y float values. createAnimation picks the animation that matches
 * the form.
 */
package model;

import animation.transform.BaseKeyframeAnimation;
import animation.transform.ListKeyframeAnimation;
import animation.transform.SplitPositionAnimation;

import java.util.List;

/**
 * The animatable position: PointF keyframes, or (split) separate x and y float keyframes.
 */
public class PositionValue extends AnimatableValue {
    public final FloatValue x;
    public final FloatValue y;

    public PositionValue(List keyframes) {
        super(keyframes);
        this.x = null;
        this.y = null;
    }

    public PositionValue(FloatValue x, FloatValue y) {
        // The split form keeps an empty keyframe list, so the base field is not null in this form.
        super(java.util.Collections.emptyList());
        this.x = x;
        this.y = y;
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        // With both axes present, their two float animations are combined. The casts hold because
        // FloatValue.createAnimation returns a ListKeyframeAnimation. If either axis is null, this
        // falls back to the keyframe list, which is empty for the split form.
        if (this.x != null && this.y != null) {
            return new SplitPositionAnimation((ListKeyframeAnimation) this.x.createAnimation(),
                    (ListKeyframeAnimation) this.y.createAnimation());
        }
        return super.createAnimation();
    }
}
