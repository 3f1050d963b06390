/*
 * Shrinks a view toward its bottom edge as a back gesture progresses, and counter-scales its
 * direct children so their content keeps its proportions. createCancelAnimator animates those
 * scales back to 1.
 */
package app.backanim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

public final class ScaleBackProgressAnimator extends BackProgressAnimator {

    public final float maxScaleXDistance;

    public final float maxScaleYDistance;

    public ScaleBackProgressAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        // These are maximum shrinks in pixels; updateBackProgress turns them into scale ratios
        // against the view's current size.
        maxScaleXDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
        maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    public final AnimatorSet createCancelAnimator() {
        AnimatorSet set = new AnimatorSet();
        Property property = View.SCALE_X;
        float[] fs = {1.0F};
        View target = this.view;
        // Only the children's scaleY is reset, because updateBackProgress never changes a child's
        // scaleX; pivots stay where they were set.
        set.playTogether(ObjectAnimator.ofFloat(target, property, fs), ObjectAnimator.ofFloat(target, View.SCALE_Y, new float[]{1.0F}));
        if (target instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) target;
            for (int i = 0; i < group.getChildCount(); i++) {
                set.playTogether(ObjectAnimator.ofFloat(group.getChildAt(i), View.SCALE_Y, new float[]{1.0F}));
            }
        }
        set.setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator());
        return set;
    }

    public final void updateBackProgress(float progress) {
        float interpolated = this.interpolator.getInterpolation(progress);
        View target = this.view;
        float width = target.getWidth();
        float height = target.getHeight();
        // Before layout the size is zero, and returning early avoids dividing by it.
        if (width <= 0.0F || height <= 0.0F) {
            return;
        }
        float ratioX = maxScaleXDistance / width;
        float ratioY = maxScaleYDistance / height;
        // Example: width 400 and max X distance 24 give ratioX 0.06, so at interpolated 0.5
        // shrinkX is 0.03 and scaleX is 0.97; height 800 with max Y 16 gives scaleY 0.99.
        float shrinkX = com.google.android.material.animation.AnimationUtils.lerp(0.0F, ratioX, interpolated);
        float shrinkY = com.google.android.material.animation.AnimationUtils.lerp(0.0F, ratioY, interpolated);
        float scaleX = 1.0F - shrinkX;
        float scaleY = 1.0F - shrinkY;
        target.setScaleX(scaleX);
        // With the pivot on the bottom edge, the view shrinks toward its bottom.
        target.setPivotY(height);
        target.setScaleY(scaleY);
        if (target instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) target;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Each child pivots on the parent's top edge and gets scaleX/scaleY, so its total
                // vertical scale equals the parent's horizontal one: 0.99 × (0.97/0.99) = 0.97.
                child.setPivotY(-child.getTop());
                child.setScaleY(scaleY != 0.0F ? scaleX / scaleY : 1.0F);
            }
        }
    }
}
