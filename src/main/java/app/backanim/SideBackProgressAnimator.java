/*
 * Scales a side-attached container as a back gesture progresses: it grows horizontally when the
 * swipe comes from the container's own side, shrinks otherwise, and always shrinks vertically.
 * Direct children are counter-scaled so that their total horizontal and vertical scales match.
 */
package app.backanim;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;

import java.util.WeakHashMap;

public final class SideBackProgressAnimator extends BackProgressAnimator {

    public final float maxScaleXShrinkDistance;

    public final float maxScaleXGrowDistance;

    public final float maxScaleYDistance;

    public SideBackProgressAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        maxScaleXShrinkDistance = resources.getDimension(
            R.dimen.m3_back_progress_side_container_max_scale_x_distance_shrink);
        maxScaleXGrowDistance = resources.getDimension(
            R.dimen.m3_back_progress_side_container_max_scale_x_distance_grow);
        maxScaleYDistance = resources.getDimension(R.dimen.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void updateBackProgress(float progress, boolean fromLeft, int gravity) {
        float interpolated = this.interpolator.getInterpolation(progress);
        View target = this.view;
        // Resolves start/end gravity against the layout direction and keeps only the horizontal
        // bits; a value of 3 marks a left-attached container.
        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, target.getLayoutDirection()) & 3;
        int childIndex = 0;
        boolean isLeft;
        if (absoluteGravity == 3) {
            isLeft = true;
        } else {
            isLeft = false;
        }
        int sameSide;
        if (fromLeft == isLeft) {
            sameSide = 1;
        } else {
            sameSide = 0;
        }
        int width = target.getWidth();
        int height = target.getHeight();
        float widthF = width;
        // A view with no size yet is left unchanged, which also avoids dividing by zero.
        if (widthF <= 0.0F) {
            return;
        }
        float heightF = height;
        if (heightF <= 0.0F) {
            return;
        }
        float shrinkRatio = maxScaleXShrinkDistance / widthF;
        float growRatio = maxScaleXGrowDistance / widthF;
        float scaleYRatio = this.maxScaleYDistance / heightF;
        // With the pivot on the attached edge, only the free edge moves.
        target.setPivotX(isLeft ? 0.0F : widthF);
        // Example: width 300 with shrink 12 and grow 24 gives ratios 0.04 and 0.08. At
        // interpolated 0.5, a same-side swipe gives delta 0.04 and scaleX 1.04; a swipe from the
        // other side gives −0.02 and scaleX 0.98.
        float scaleXDelta = com.google.android.material.animation.AnimationUtils.lerp(0.0F, sameSide == 0 ? -shrinkRatio : growRatio, interpolated);
        float scaleX = scaleXDelta + 1.0F;
        target.setScaleX(scaleX);
        float scaleY = 1.0F - com.google.android.material.animation.AnimationUtils.lerp(0.0F, scaleYRatio, interpolated);
        target.setScaleY(scaleY);
        if (target instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) target;
            for (; childIndex < group.getChildCount(); childIndex++) {
                View child = group.getChildAt(childIndex);
                float pivotX;
                if (isLeft) {
                    // Child pivots sit on the parent's edge opposite the attachment, in child
                    // coordinates; for a left-attached parent that is the child's width plus its
                    // gap to the parent's right edge.
                    int rightGap = width - child.getRight();
                    pivotX = child.getWidth() + rightGap;
                } else {
                    pivotX = -child.getLeft();
                }
                child.setPivotX(pivotX);
                child.setPivotY(-child.getTop());
                float childScaleX;
                if (sameSide != 0) {
                    // Same-side children take 1 − delta to offset the growth (1.04 × 0.96 ≈
                    // 0.998); when the parent shrinks, children keep scaleX 1.
                    childScaleX = 1.0F - scaleXDelta;
                } else {
                    childScaleX = 1.0F;
                }
                // Multiplying by scaleX/scaleY makes each child's total vertical scale equal to
                // scaleX × childScaleX, the same as its total horizontal scale.
                float childScaleY = scaleY != 0.0F ? scaleX / scaleY * childScaleX : 1.0F;
                child.setScaleX(childScaleX);
                child.setScaleY(childScaleY);
            }
        }
    }
}
