/*
 * Keeps the shared state of a keyframe animation: setProgress moves progress and notifies
 * listeners, and getValue finds the keyframe that holds that progress, turns progress into a
 * fraction of that keyframe, and asks the subclass for the value there. Setting a value callback
 * also notifies, so listeners read the value again.
 */
package animation.transform;

import app.compat.TypedHolder;

import java.util.ArrayList;
import java.util.List;

import values.Keyframe;

/**
 * An animated value: keyframes over progress 0..1, the current progress, and an optional value
 * callback that replaces the interpolated value.
 */
public abstract class BaseKeyframeAnimation {
    public final List listeners = new ArrayList(1);
    public final List keyframes;
    public float progress = 0.0F;
    public TypedHolder valueCallback;

    public BaseKeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public void addUpdateListener(AnimationListener listener) {
        this.listeners.add(listener);
    }

    public void notifyListeners() {
        // An indexed loop over the live list, so a listener added during notification is called in
        // the same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((AnimationListener) this.listeners.get(i)).onValueChanged();
        }
    }

    public void setProgress(float progress) {
        // Uses exact float equality; an unchanged progress returns before notifying, so listeners
        // hear only real moves.
        if (progress == this.progress) {
            return;
        }
        this.progress = progress;
        notifyListeners();
    }

    public float getStartProgress() {
        return this.keyframes.isEmpty() ? 0.0F : ((Keyframe) this.keyframes.get(0)).startProgress;
    }

    public float getEndProgress() {
        return this.keyframes.isEmpty() ? 1.0F : ((Keyframe) this.keyframes.get(this.keyframes.size() - 1)).endProgress;
    }

    /**
     * The keyframe holding the current progress; before the first one the first, after the last
     * one the last. Null without keyframes.
     */
    public Keyframe getCurrentKeyframe() {
        if (this.keyframes.isEmpty()) {
            return null;
        }
        for (int i = 0; i < this.keyframes.size(); i++) {
            Keyframe keyframe = (Keyframe) this.keyframes.get(i);
            if (keyframe.containsProgress(this.progress)) {
                return keyframe;
            }
        }
        // When no keyframe holds progress, a value below the first start picks the first keyframe
        // and anything else picks the last, so a gap between keyframes also gives the last. For
        // example, with keyframes 0.2..0.5 and 0.6..0.8, progress 0.1 gives the first and 0.55 the
        // second.
        return (Keyframe) this.keyframes.get(this.progress < getStartProgress() ? 0 : this.keyframes.size() - 1);
    }

    /**
     * How far the current progress is through the keyframe, 0..1.
     */
    public float getKeyframeProgress(Keyframe keyframe) {
        // Static, missing or zero-length keyframes give 0, which also avoids dividing by zero.
        if (keyframe == null || keyframe.isStatic() || keyframe.endProgress <= keyframe.startProgress) {
            return 0.0F;
        }
        // For example, progress 0.35 in keyframe 0.2..0.5 gives 0.15 / 0.3 = 0.5; progress outside
        // the keyframe clamps to 0 or 1.
        float fraction = (this.progress - keyframe.startProgress) / (keyframe.endProgress - keyframe.startProgress);
        return Math.max(0.0F, Math.min(1.0F, fraction));
    }

    public Object getValue() {
        Keyframe keyframe = getCurrentKeyframe();
        return getValueAtProgress(keyframe, getKeyframeProgress(keyframe));
    }

    public abstract Object getValueAtProgress(Keyframe keyframe, float progress);

    public void setValueCallback(TypedHolder valueCallback) {
        this.valueCallback = valueCallback;
        notifyListeners();
    }

    /**
     * Drops the value callback; the animation goes back to its keyframes.
     */
    public void disposeAnimation() {
        // Unlike setValueCallback, this tells no listeners, so they see the keyframe value only on
        // their next read.
        this.valueCallback = null;
    }
}
