/*
 * Builds a per-property animation specification from ObjectAnimators, keeping each property's
 * PropertyValuesHolder array in propertyValues and a MotionTiming with delay, duration,
 * interpolator and repeat settings in timings, both keyed by property name. createFromResource
 * inflates an animator resource, unwraps an AnimatorSet into its child animators, and passes the
 * list to createFromAnimators; any exception on that path is logged and yields null. Equality and
 * hashing consider only timings, so specs with equal timings but different property values compare
 * equal.
 */
package motion;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import w.k;

/**
 * Provides MotionTiming objects for animating properties over time. Used to define a specification
 * of an animation.
 *
 * <p>Timings and property values are stored by property name.
 */
public final class MotionSpec {

    public final k timings = new k(0);
    public final k propertyValues = new k(0);

    /**
     * Creates a spec based on an animator resource file. The resource <em>must</em> only contain
     * object animators, either alone or inside an animator set; otherwise null is returned.
     */
    public static MotionSpec createFromResource(Context context, int id) {
        try {
            Animator animator = AnimatorInflater.loadAnimator(context, id);

            // getChildAnimations returns only direct children, so a nested AnimatorSet reaches
            // createFromAnimators as a non-ObjectAnimator and its exception is caught below,
            // giving null.
            if (animator instanceof AnimatorSet) {
                ArrayList<Animator> animations = ((AnimatorSet) animator).getChildAnimations();
                return createFromAnimators(animations);
            }
            if (animator != null) {
                ArrayList<Animator> animations = new ArrayList<>();
                animations.add(animator);
                return createFromAnimators(animations);
            }
        } catch (Exception e) {
            Log.w("MotionSpec", "Can't load animation resource ID #0x" + Integer.toHexString(id), e);
        }
        return null;
    }

    public static MotionSpec createFromAnimators(ArrayList<Animator> animators) {
        // Create a specification from the timing object for each property.
        MotionSpec timingSpec = new MotionSpec();
        int numAnimators = animators.size();
        for (int i = 0; i < numAnimators; i++) {
            Animator animator = animators.get(i);
            // One non-ObjectAnimator aborts the whole spec, discarding entries already added.
            if (!(animator instanceof ObjectAnimator)) {
                throw new IllegalArgumentException("Animator must be an ObjectAnimator: " + animator);
            }
            ObjectAnimator objectAnimator = (ObjectAnimator) animator;
            // Add the relevant property name and its values
            String propertyName = objectAnimator.getPropertyName();
            final PropertyValuesHolder[] values = objectAnimator.getValues();
            timingSpec.propertyValues.put(propertyName, values);

            String animPropertyName = objectAnimator.getPropertyName();
            long startDelay = objectAnimator.getStartDelay();
            long duration = objectAnimator.getDuration();
            TimeInterpolator anim_interpolator = objectAnimator.getInterpolator();
            TimeInterpolator interpolator;
            // Platform curves become MotionUtils ones: accelerate-decelerate or no interpolator
            // becomes fast-out-slow-in, accelerate becomes fast-out-linear-in, decelerate becomes
            // linear-out-slow-in; any other interpolator is kept as is.
            if (anim_interpolator instanceof AccelerateDecelerateInterpolator
                    || anim_interpolator == null) {
                interpolator = MotionUtils.fastOutSlowInInterpolator;
            } else if (anim_interpolator instanceof AccelerateInterpolator) {
                interpolator = MotionUtils.accelerateInterpolator;
            } else if (anim_interpolator instanceof DecelerateInterpolator) {
                interpolator = MotionUtils.decelerateCurveInterpolator;
            } else {
                interpolator = anim_interpolator;
            }

            MotionTiming timing = new MotionTiming();
            // The 0 and RESTART defaults are overwritten below by the animator's own repeat count
            // and mode.
            timing.repeatCount = 0;
            timing.repeatMode = ObjectAnimator.RESTART;
            timing.startDelay = startDelay;
            timing.duration = duration;
            timing.interpolator = interpolator;
            timing.repeatCount = objectAnimator.getRepeatCount();
            timing.repeatMode = objectAnimator.getRepeatMode();

            timingSpec.timings.put(animPropertyName, timing);
        }

        return timingSpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MotionSpec)) {
            return false;
        }
        MotionSpec that = (MotionSpec) o;
        // propertyValues is left out here as in hashCode, so equal specs always hash alike.
        return timings.equals(that.timings);
    }

    @Override
    public int hashCode() {
        return timings.hashCode();
    }

    @Override
    public String toString() {
        return "\n"
                + getClass().getName()
                + '{'
                + Integer.toHexString(System.identityHashCode(this))
                + " timings: "
                + timings
                + "}\n";
    }
}
