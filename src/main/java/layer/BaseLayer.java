/*
 * A layer keeps an ordered list of keyframe animations and pushes one progress value to all of
 * them at once.
 */
package layer;

import animation.transform.BaseKeyframeAnimation;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawn layer: keeps the animations that drive it, whose progress it sets as the animation
 * plays.
 */
public class BaseLayer {
    public final List<BaseKeyframeAnimation> animations = new ArrayList<>();

    /**
     * Adds the animation; null (a property without a value) is ignored.
     */
    public void addAnimation(BaseKeyframeAnimation animation) {
        if (animation != null) {
            this.animations.add(animation);
        }
    }

    /**
     * Indexed loop in add order; every animation gets the same value, and an empty list does
     * nothing.
     */
    public void setProgress(float progress) {
        for (int i = 0; i < this.animations.size(); i++) {
            this.animations.get(i).setProgress(progress);
        }
    }
}
