/*
 * A keyframed anchor point that animates through the base class's general keyframe animation.
 */
package model;

import java.util.List;

/**
 * The animatable anchor point (PointF keyframes) that scale and rotation pivot around.
 */
public class AnchorPointValue extends AnimatableValue {
    public AnchorPointValue(List keyframes) {
        super(keyframes);
    }
}
