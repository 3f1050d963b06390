/*
 * Supplies a property that has no keyframes: the base gets an empty list, and each read asks the
 * value callback taken from the holder, passing the fixed value as both start and end value plus
 * the stored progress. End progress is 1, and setProgress only records the progress.
 */
package animation.transform;

import app.compat.TypedHolder;

import java.util.Collections;

import values.Keyframe;

public final class StaticKeyframeAnimation extends BaseKeyframeAnimation
{
    public final Object staticValue;

    public StaticKeyframeAnimation(TypedHolder holder, Object staticValue)
    {
        super(Collections.emptyList());
        setValueCallback(holder);
        this.staticValue = staticValue;
    }

    @Override
    public final float getEndProgress()
    {
        return 1.0F;
    }

    @Override
    public final Object getValue()
    {
        return valueCallback.createLayer(0.0F, 0.0F, staticValue, staticValue, progress, progress, progress);
    }

    @Override
    public final Object getValueAtProgress(Keyframe keyframe, float progress)
    {
        return getValue();
    }

    @Override
    public final void disposeAnimation()
    {
        // Disposal reaches the base only when a value callback is set.
        if (valueCallback != null){
            super.disposeAnimation();
        }
    }

    @Override
    public final void setProgress(float progress)
    {
        this.progress = progress;
    }
}
