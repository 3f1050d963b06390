/*
 * Turns a layer's transform model into keyframe animations for anchor point, position, scale,
 * rotation, skew, skew angle and three opacities, and composes their current values into one
 * android.graphics.Matrix. The constructor builds an animation only for each property the model
 * has, addAnimationsToLayer and addListeners hook them up, and applyValueCallback can later attach
 * a callback or fill an empty slot with a fixed-value animation. getMatrix and getMatrixForFrame
 * both reset and return the same matrix field, and the skew branch reuses three scratch matrices
 * and one value array, so each returned matrix is overwritten by the next call.
 */
package animation.transform;

import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PointF;

import app.compat.TypedHolder;

import java.util.Collections;

import layer.BaseLayer;

import model.AnchorPointValue;
import model.AnimatableValue;
import model.FloatValue;
import model.PositionValue;
import model.TransformModel;

import task.PropertyKeys;

import values.Keyframe;
import values.ScaleXY;

public final class TransformAnimator
{
    /**
     * Each animation field stays null when the model lacks that property, unless
     * applyValueCallback fills it later; getMatrix and getMatrixForFrame skip a null slot.
     */
    public BaseKeyframeAnimation anchorPoint;
    /**
     * When true, getMatrix rotates along position's direction of travel and ignores the rotation
     * animation entirely.
     */
    public final boolean       autoOrient;

    /**
     * The one matrix that both getMatrix methods reset and return; a result kept by a caller
     * changes on the next call of either.
     */
    public final Matrix        matrix;

    public BaseKeyframeAnimation opacity;
    /**
     * Scratch cells in the order Matrix.setValues reads them: 0 and 1 are x scale and x skew, 3
     * and 4 are y skew and y scale, 8 is the perspective scale.
     */
    public final float[]       matrixValues;
    public BaseKeyframeAnimation  position;
    public BaseKeyframeAnimation  rotation;
    public BaseKeyframeAnimation  scale;
    public BaseKeyframeAnimation  endOpacity;
    public BaseKeyframeAnimation  startOpacity;
    /**
     * Angle in degrees of the axis the skew works along; getMatrix reads it only when skew is set.
     */
    public ListKeyframeAnimation  skewAngle;
    public final Matrix        skewMatrix1;
    public final Matrix        skewMatrix2;
    public final Matrix        skewMatrix3;
    /**
     * Skew amount in degrees; getMatrix turns it into tan(skew).
     */
    public ListKeyframeAnimation  skew;

    /**
     * The skew and skewAngle models must create ListKeyframeAnimation instances, because the
     * result is cast here and getMatrix reads them through getFloatValue.
     */
    public TransformAnimator(TransformModel transform)
    {
        matrix = new Matrix();
        AnchorPointValue anchorPoint4 = transform.anchorPoint;
        anchorPoint = anchorPoint4 == null ? null : anchorPoint4.createAnimation();
        PositionValue position2 = transform.position;
        position = position2 == null ? null : position2.createAnimation();
        AnimatableValue scale5 = transform.scale;
        scale = scale5 == null ? null : scale5.createAnimation();
        FloatValue rotation3 = transform.rotation;
        rotation = rotation3 == null ? null : rotation3.createAnimation();
        FloatValue skew1 = transform.skew;
        skew = skew1 == null ? null : (ListKeyframeAnimation) skew1.createAnimation();
        autoOrient = transform.autoOrient;
        // The three skew matrices and the shared value array are always allocated, since a skew
        // value callback can add skew later; getMatrix's skew branch and resetSkewMatrices use them.
        skewMatrix1 = new Matrix();
        skewMatrix2 = new Matrix();
        skewMatrix3 = new Matrix();
        matrixValues = new float[9];
        FloatValue skewAngle0 = transform.skewAngle;
        skewAngle = skewAngle0 == null ? null : (ListKeyframeAnimation) skewAngle0.createAnimation();
        AnimatableValue startOpacity0 = transform.startOpacity;
        // When the model has no start opacity the field keeps its default null.
        if (startOpacity0 != null)
        {
            startOpacity = startOpacity0.createAnimation();
        }
        FloatValue endOpacity0 = transform.endOpacity;
        if (endOpacity0 != null)
        {
            endOpacity = endOpacity0.createAnimation();
        } else
        {
            endOpacity = null;
        }
        FloatValue opacity0 = transform.opacity;
        if (opacity0 != null)
        {
            opacity = opacity0.createAnimation();
            return;
        } else
        {
            opacity = null;
            return;
        }
    }
    /**
     * Hands the layer each of the nine slots as they stand, null ones included; an animation that
     * applyValueCallback creates afterwards is not among them unless this runs again.
     */
    public final void addAnimationsToLayer(BaseLayer baseLayer)
    {
        baseLayer.addAnimation(startOpacity);
        baseLayer.addAnimation(endOpacity);
        baseLayer.addAnimation(opacity);
        baseLayer.addAnimation(anchorPoint);
        baseLayer.addAnimation(position);
        baseLayer.addAnimation(scale);
        baseLayer.addAnimation(rotation);
        baseLayer.addAnimation(skew);
        baseLayer.addAnimation(skewAngle);
    }

    /**
     * Attaches the same listener to every non-null animation so a change in any transform property
     * reaches it; like addAnimationsToLayer, it only covers the animations present at the time of
     * the call.
     */
    public final void addListeners(AnimationListener listener)
    {
        BaseKeyframeAnimation startOpacity0 = startOpacity;
        if (startOpacity0 != null)
        {
            startOpacity0.addUpdateListener(listener);
        }
        BaseKeyframeAnimation endOpacity0 = endOpacity;
        if (endOpacity0 != null)
        {
            endOpacity0.addUpdateListener(listener);
        }
        BaseKeyframeAnimation opacity0 = opacity;
        if (opacity0 != null)
        {
            opacity0.addUpdateListener(listener);
        }
        BaseKeyframeAnimation anchorPoint0 = anchorPoint;
        if (anchorPoint0 != null)
        {
            anchorPoint0.addUpdateListener(listener);
        }
        BaseKeyframeAnimation position0 = position;
        if (position0 != null)
        {
            position0.addUpdateListener(listener);
        }
        BaseKeyframeAnimation scale0 = scale;
        if (scale0 != null)
        {
            scale0.addUpdateListener(listener);
        }
        BaseKeyframeAnimation rotation0 = rotation;
        if (rotation0 != null)
        {
            rotation0.addUpdateListener(listener);
        }
        BaseKeyframeAnimation skew0 = skew;
        if (skew0 != null)
        {
            skew0.addUpdateListener(listener);
        }
        BaseKeyframeAnimation skewAngle0 = skewAngle;
        if (skewAngle0 != null)
        {
            skewAngle0.addUpdateListener(listener);
        }
    }

    /**
     * Matches the property key by identity. A filled slot gets the callback on its existing
     * animation; an empty slot is replaced by a StaticKeyframeAnimation with a default value
     * (origin point, default ScaleXY, rotation 0, opacity 100) whose values then come from the
     * callback. A newly created animation is only stored in its field here. Returns true when a
     * key was handled, false otherwise.
     */
    public final boolean applyValueCallback(ColorFilter property, TypedHolder callback)
    {
        if (property == PropertyKeys.ANCHOR_POINT)
        {
            BaseKeyframeAnimation anchorPoint0 = anchorPoint;
            if (anchorPoint0 == null)
            {
                anchorPoint = new StaticKeyframeAnimation(callback, new PointF());
            } else
            {
                anchorPoint0.setValueCallback(callback);
            }
        } else if (property == PropertyKeys.POSITION)
        {
            BaseKeyframeAnimation position0 = position;
            if (position0 == null)
            {
                position = new StaticKeyframeAnimation(callback, new PointF());
            } else
            {
                position0.setValueCallback(callback);
            }
        } else
        {
            // The X and Y keys apply only to a split position; for any other position they fall
            // through the remaining comparisons and end in false unless the key also equals a
            // later one.
            if (property == PropertyKeys.POSITION_X)
            {
                BaseKeyframeAnimation position0 = position;
                if (position0 instanceof SplitPositionAnimation)
                {
                    ((SplitPositionAnimation) position0).xValueCallback = callback;
                    return true;
                }
            }
            if (property == PropertyKeys.POSITION_Y)
            {
                BaseKeyframeAnimation position0 = position;
                if (position0 instanceof SplitPositionAnimation)
                {
                    ((SplitPositionAnimation) position0).yValueCallback = callback;
                    return true;
                }
            }
            if (property == PropertyKeys.SCALE)
            {
                BaseKeyframeAnimation scale0 = scale;
                if (scale0 == null)
                {
                    scale = new StaticKeyframeAnimation(callback, new ScaleXY());
                } else
                {
                    scale0.setValueCallback(callback);
                }
            } else if (property == PropertyKeys.ROTATION)
            {
                BaseKeyframeAnimation rotation0 = rotation;
                if (rotation0 == null)
                {
                    rotation = new StaticKeyframeAnimation(callback, 0.0F);
                } else
                {
                    rotation0.setValueCallback(callback);
                }
            } else if ((Object) property == Integer.valueOf(3))
            {
                BaseKeyframeAnimation startOpacity0 = startOpacity;
                if (startOpacity0 == null)
                {
                    startOpacity = new StaticKeyframeAnimation(callback, 100);
                } else
                {
                    startOpacity0.setValueCallback(callback);
                }
            } else if (property == PropertyKeys.END_OPACITY)
            {
                BaseKeyframeAnimation endOpacity0 = endOpacity;
                if (endOpacity0 == null)
                {
                    endOpacity = new StaticKeyframeAnimation(callback, 100.0F);
                } else
                {
                    endOpacity0.setValueCallback(callback);
                }
            } else if (property == PropertyKeys.OPACITY)
            {
                BaseKeyframeAnimation opacity0 = opacity;
                if (opacity0 == null)
                {
                    opacity = new StaticKeyframeAnimation(callback, 100.0F);
                } else
                {
                    opacity0.setValueCallback(callback);
                }
            } else if (property == PropertyKeys.SKEW)
            {
                // Skew and skew angle get a one-keyframe list at 0 rather than a static animation,
                // because getMatrix casts them to ListKeyframeAnimation; the callback is set
                // whether or not the list was just created.
                if (skew == null)
                {
                    skew = new ListKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0F))));
                }
                skew.setValueCallback(callback);
            } else
            {
                if (property != PropertyKeys.SKEW_ANGLE)
                {
                    return false;
                }
                if (skewAngle == null)
                {
                    skewAngle = new ListKeyframeAnimation(Collections.singletonList(new Keyframe(Float.valueOf(0.0F))));
                }
                skewAngle.setValueCallback(callback);
            }
        }
        return true;
    }

    /**
     * Zeroes all nine cells so that each skew matrix sets only its nonzero entries. This uses
     * matrixValues.
     */
    public final void resetSkewMatrices() {
        for (int index = 0; index < 9; index++) {
            matrixValues[index] = 0.0f;
        }
    }

    /**
     * Builds the transform by pre-concatenating, so the steps act on a point in reverse order: it
     * is first moved by minus the anchor point, then scaled, skewed and rotated, and finally moved
     * to the position. With anchor (10,10), scale 2 and position (100,50), the point (10,10) goes
     * to (0,0), stays there under scaling and lands at (100,50).
     */
    public final Matrix getMatrix()
    {
        Matrix matrix0 = matrix;
        matrix0.reset();
        BaseKeyframeAnimation position0 = position;
        if (position0 != null)
        {
            PointF point = (PointF) position0.getValue();
            if (point != null)
            {
                float px = point.x;
                // A zero translation is skipped, as are a zero rotation and a unit scale below.
                if (px != 0.0f || point.y != 0.0f)
                {
                    matrix0.preTranslate(px, point.y);
                }
            }
        }
        if (autoOrient)
        {
            // With auto-orient on but no position, no rotation is applied at all.
            if (position0 != null)
            {
                // Direction of travel, sampled slightly ahead of the current progress
                float startRotation = position0.progress;
                PointF anchorPoint0 = (PointF) position0.getValue();
                float x1 = anchorPoint0.x;
                float y1 = anchorPoint0.y;
                // The progress is moved only long enough to read the next point and is restored on
                // the next line; a step of (1,1) gives atan2(1,1), which is 45 degrees.
                position0.setProgress(0.0001f + startRotation);
                PointF nextPoint = (PointF) position0.getValue();
                position0.setProgress(startRotation);
                double radians = Math.atan2(nextPoint.y - y1, nextPoint.x - x1);
                float theta = (float) Math.toDegrees(radians);
                matrix0.preRotate(theta);
            }
        } else
        {
            float rotation;
            BaseKeyframeAnimation rotation0 = this.rotation;
            if (rotation0 != null)
            {
                // A static rotation yields a Float directly; any other rotation must be a
                // ListKeyframeAnimation or the cast throws.
                if (rotation0 instanceof StaticKeyframeAnimation)
                {
                    rotation = (Float) rotation0.getValue();
                } else
                {
                    ListKeyframeAnimation animation = (ListKeyframeAnimation) rotation0;
                    rotation = animation.getFloatValue();
                }
                if (rotation != 0.0f)
                {
                    matrix0.preRotate(rotation);
                }
            }
        }
        ListKeyframeAnimation skew0 = skew;
        if (skew0 != null)
        {
            // Rotate onto the skew axis, shear, then rotate back
            ListKeyframeAnimation skewAngle0 = skewAngle;
            float m11;
            // m11 is cos(90 − angle), which equals sin(angle), and curveyMatrix is cos(angle);
            // with no skew angle they take 0 and 1, the same values as an angle of 0.
            if (skewAngle0 == null)
            {
                m11 = 0.0f;
            } else
            {
                float floatValue = skewAngle0.getFloatValue();
                m11 = (float) Math.cos(Math.toRadians(-floatValue + 90.0f));
            }
            ListKeyframeAnimation skewAngle1 = skewAngle;
            float curveyMatrix = skewAngle1 == null ? 1.0f : (float) Math.sin(Math.toRadians(-skewAngle1.getFloatValue() + 90.0f));
            // A skew of 45 degrees gives a factor of 1.
            float skewX = (float) Math.tan(Math.toRadians(skew0.getFloatValue()));
            resetSkewMatrices();
            float[] values = matrixValues;
            // skewMatrix1 is [[sin a, cos a], [−cos a, sin a]], a rotation by a − 90 degrees.
            values[0] = m11;
            values[1] = curveyMatrix;
            float m01 = -curveyMatrix;
            values[3] = m01;
            values[4] = m11;
            values[8] = 1.0f;
            Matrix m = skewMatrix1;
            m.setValues(values);
            // The second reset matters because the shear writes only cells 0, 3, 4 and 8; without
            // it, cell 1 would still hold cos a from the first matrix. The shear adds tan(skew)
            // times x to y.
            resetSkewMatrices();
            values = matrixValues;
            values[0] = 1.0f;
            values[3] = skewX;
            values[4] = 1.0f;
            values[8] = 1.0f;
            Matrix shearMatrix = skewMatrix2;
            shearMatrix.setValues(values);
            resetSkewMatrices();
            values = matrixValues;
            // skewMatrix3 is the transpose of skewMatrix1, the rotation by 90 − a that undoes it.
            values[0] = m11;
            values[1] = m01;
            values[3] = curveyMatrix;
            values[4] = m11;
            values[8] = 1.0f;
            Matrix rotateBackMatrix = skewMatrix3;
            rotateBackMatrix.setValues(values);
            // After these two calls rotateBackMatrix holds R3·K·R1, so a point is rotated,
            // sheared, then rotated back; with skew 45 and no angle, (0,1) maps to (−1,1). The
            // scratch matrices keep these products until setValues overwrites them on the next
            // call.
            shearMatrix.preConcat(m);
            rotateBackMatrix.preConcat(shearMatrix);
            matrix0.preConcat(rotateBackMatrix);
        }
        BaseKeyframeAnimation scale0 = scale;
        if (scale0 != null)
        {
            ScaleXY scale = (ScaleXY) scale0.getValue();
            if (scale != null)
            {
                if (scale.scaleX != 1.0f || scale.scaleY != 1.0f)
                {
                    matrix0.preScale(scale.scaleX, scale.scaleY);
                }
            }
        }
        BaseKeyframeAnimation anchorPoint0 = anchorPoint;
        if (anchorPoint0 != null)
        {
            PointF point = (PointF) anchorPoint0.getValue();
            if (point != null)
            {
                float px = point.x;
                if (px != 0.0f || point.y != 0.0f)
                {
                    matrix0.preTranslate(-px, -point.y);
                }
            }
        }
        return matrix0;
    }

    /**
     * Moves from the identity toward the current position, scale and rotation by the given
     * fraction: translation and rotation grow linearly and scale grows geometrically, with the
     * rotation pivoting on the anchor point. Progress 0 gives the identity; with position (100,0),
     * scale 4 and rotation 90, progress 0.5 gives a move of (50,0), a scale of 2 and a rotation of
     * 45. Skew and auto-orient play no part here.
     */
    public final Matrix getMatrixForFrame(float progress)
    {
        PointF pointF = null;
        BaseKeyframeAnimation position0 = position;
        PointF positionPoint;
        ScaleXY scaleValue;
        if (position0 == null)
        {
            positionPoint = null;
        } else
        {
            positionPoint = (PointF) position0.getValue();
        }
        BaseKeyframeAnimation scale0 = scale;
        if (scale0 == null)
        {
            scaleValue = null;
        } else
        {
            scaleValue = (ScaleXY) scale0.getValue();
        }
        Matrix matrix0 = matrix;
        matrix0.reset();
        if (positionPoint != null)
        {
            matrix0.preTranslate(positionPoint.x * progress, positionPoint.y * progress);
        }
        if (scaleValue != null)
        {
            // pow keeps the scale multiplicative, so halfway from 1 to 4 is 2, not 2.5.
            double scaleX = Math.pow(scaleValue.scaleX, (double) progress);
            float sX = (float) scaleX;
            double scaleY = Math.pow(scaleValue.scaleY, (double) progress);
            float sY = (float) scaleY;
            matrix0.preScale(sX, sY);
        }
        BaseKeyframeAnimation rotation1 = rotation;
        if (rotation1 != null)
        {
            float rotation0 = (Float) rotation1.getValue();
            BaseKeyframeAnimation anchorPoint0 = anchorPoint;
            if (anchorPoint0 != null)
            {
                pointF = (PointF) anchorPoint0.getValue();
            }
            // Without an anchor point the rotation pivots on the origin.
            float px = pointF == null ? 0.0f : pointF.x;
            float py = pointF != null ? pointF.y : 0.0f;
            matrix0.preRotate(rotation0 * progress, px, py);
        }
        return matrix0;
    }
}
