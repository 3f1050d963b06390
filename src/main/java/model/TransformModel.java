/*
 * An immutable bundle of the optional animatable properties of a layer transform. It only stores
 * them, leaving animation to the code that reads the fields.
 */
package model;

/**
 * A layer's transform: each property is null when the layer does not animate or set it.
 * autoOrient turns the layer along its direction of travel instead of using rotation.
 */
public class TransformModel {
    public final AnchorPointValue anchorPoint;
    public final PositionValue position;
    /**
     * Scale and startOpacity are general AnimatableValues and animate with the general keyframe
     * animation. Rotation, skew, skewAngle, endOpacity and opacity are FloatValues and animate
     * with the list animation.
     */
    public final AnimatableValue scale;
    public final FloatValue rotation;
    public final FloatValue skew;
    public final FloatValue skewAngle;
    public final AnimatableValue startOpacity;
    public final FloatValue endOpacity;
    public final FloatValue opacity;
    public final boolean autoOrient;

    public TransformModel(AnchorPointValue anchorPoint, PositionValue position, AnimatableValue scale,
            FloatValue rotation, FloatValue skew, FloatValue skewAngle, AnimatableValue startOpacity,
            FloatValue endOpacity, FloatValue opacity, boolean autoOrient) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.opacity = opacity;
        this.autoOrient = autoOrient;
    }
}
