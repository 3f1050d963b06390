/*
 * Drives two float animations, one for each axis, from one shared progress, and combines their
 * current values into a new PointF on every read. Its own keyframe list is empty, so getValue is
 * overridden to skip the base class's keyframe lookup.
 */
package animation.transform;

import android.graphics.PointF;

import app.compat.TypedHolder;

import java.util.Collections;

import values.Keyframe;

/**
 * A position animated as separate x and y values; each axis can have its own value callback.
 */
public class SplitPositionAnimation extends BaseKeyframeAnimation {
    public final ListKeyframeAnimation xAnimation;
    public final ListKeyframeAnimation yAnimation;
    public TypedHolder xValueCallback;
    public TypedHolder yValueCallback;

    public SplitPositionAnimation(ListKeyframeAnimation xAnimation, ListKeyframeAnimation yAnimation) {
        super(Collections.emptyList());
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
        // Pushes the starting progress into both axis animations, so they begin in step with this
        // one.
        setProgress(this.progress);
    }

    @Override
    public void setProgress(float progress) {
        // There is no equality check here, unlike the base class, so listeners are told even when
        // progress has not changed.
        this.xAnimation.setProgress(progress);
        this.yAnimation.setProgress(progress);
        this.progress = progress;
        notifyListeners();
    }

    @Override
    public Object getValue() {
        return getValueAtProgress(null, 0.0F);
    }

    @Override
    public Object getValueAtProgress(Keyframe keyframe, float keyframeProgress) {
        float x = axisValue(this.xAnimation, this.xValueCallback);
        float y = axisValue(this.yAnimation, this.yValueCallback);
        return new PointF(x, y);
    }

    private float axisValue(ListKeyframeAnimation axis, TypedHolder callback) {
        float value = axis.getFloatValue();
        if (callback == null) {
            return value;
        }
        Keyframe current = axis.getCurrentKeyframe();
        Object result = callback.createLayer(current == null ? 0.0F : current.startProgress,
                current == null ? 1.0F : current.endProgress, value, value,
                axis.getKeyframeProgress(current), axis.getKeyframeProgress(current), this.progress);
        // A callback result that is not a number is ignored, and the interpolated value is kept.
        return result instanceof Number ? ((Number) result).floatValue() : value;
    }
}
