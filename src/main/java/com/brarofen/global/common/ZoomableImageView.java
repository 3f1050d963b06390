/*
 * An ImageView that draws its content scaled by zoomScale about its centre, clipped to rounded
 * corners when a radius is set, and that pans by scrolling while zoomed in. Every touch event
 * first goes to a ScaleGestureDetector with a PinchZoomListener and a GestureDetector with a
 * DoubleTapZoomListener, both built with this view. The view then tracks one pointer for dragging.
 * onDraw applies zoomScale, and onTouchEvent moves the scroll offset only while zoomScale is above
 * 1.
 */
package com.brarofen.global.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.DoubleTapZoomListener;
import app.ads.PinchZoomListener;
import app.ads.SliderAttrs;

import kotlin.jvm.internal.Intrinsics;

public final class ZoomableImageView extends AppCompatImageView {
    public float cornerRadius;
    public float lastTouchY;

    public final Path clipPath;
    /**
     * -1 means no pointer is tracked; it is reset to this value on up and cancel.
     */
    public int activePointerId = -1;
    public final GestureDetector gestureDetector;

    public final int touchSlop;
    /**
     * 1 means unzoomed; onDraw scales by this value, and panning happens only above it.
     */
    public float zoomScale = 1.0f;
    public final ScaleGestureDetector scaleDetector;
    public float lastTouchX;

    public ZoomableImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Paint paint = new Paint(1);
        this.clipPath = new Path();
        this.scaleDetector = new ScaleGestureDetector(context, new PinchZoomListener(this));
        this.gestureDetector = new GestureDetector(context, new DoubleTapZoomListener(this));
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, SliderAttrs.zoomAttrs, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
            // Corner radius in pixels from index 0 of SliderAttrs.zoomAttrs; with no attributes it
            // stays 0 and onDraw does no clipping.
            this.cornerRadius = obtainStyledAttributes.getDimension(0, 0.0f);
            obtainStyledAttributes.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Saving here and restoring in finally keeps the clip and the scale from carrying over
        // into later drawing on the same canvas.
        int save = canvas.save();
        try {
            float radius = this.cornerRadius;
            if (radius > 0.0f) {
                // Clip drawing to a rounded rectangle covering the whole canvas
                Path path = this.clipPath;
                path.reset();
                path.addRoundRect(new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight()), radius, radius,
                        Path.Direction.CW);
                canvas.clipPath(path);
            }
            float scale = this.zoomScale;
            // Scales about the canvas centre; e.g. zoomScale 2 on a 400x300 canvas doubles
            // everything around (200, 150), so the middle stays in place.
            canvas.scale(scale, scale, canvas.getWidth() / 2.0f, canvas.getHeight() / 2.0f);
            super.onDraw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        int pointerId;
        int action;
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Both detectors see every event, whatever its action, before the switch below.
        this.scaleDetector.onTouchEvent(motionEvent);
        this.gestureDetector.onTouchEvent(motionEvent);
        int actionMasked = motionEvent.getActionMasked();
        // The action codes are MotionEvent's constants: 0 down, 1 up, 2 move, 3 cancel and 6
        // secondary pointer up. Every path returns true, so the view keeps receiving the rest of
        // the gesture.
        if (actionMasked == 0) {
            lastTouchX = motionEvent.getX();
            lastTouchY = motionEvent.getY();
            activePointerId = motionEvent.getPointerId(0);
            return true;
        } else if (actionMasked != 6) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    int pointerIndex = motionEvent.findPointerIndex(activePointerId);
                    float x = motionEvent.getX(pointerIndex);
                    float y = motionEvent.getY(pointerIndex);
                    if (zoomScale > 1.0f) {
                        float dx = x - lastTouchX;
                        float dy = y - lastTouchY;
                        // The last position is updated only after a pan, so small moves add up
                        // until one axis passes touchSlop; e.g. with a slop of 8, a move of 5 px
                        // from the start scrolls nothing, and a later move of 10 px scrolls by 10.
                        if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                            // The deltas are negated so the content moves with the finger.
                            scrollBy((int) (-dx), (int) (-dy));
                            lastTouchX = x;
                            lastTouchY = y;
                            return true;
                        }
                        return true;
                    }
                    return true;
                } else if (actionMasked != 3) {
                    return true;
                }
            }
            action = -1;
            activePointerId = action;
            return true;
        } else {
            // When the active pointer goes up, continue tracking with the other pointer
            action = motionEvent.getActionIndex();
            if (motionEvent.getPointerId(action) == activePointerId) {
                // When the active pointer lifts, tracking switches to index 1 if it was index 0
                // and to index 0 otherwise. That pointer's position becomes the new reference, so
                // the next move does not jump.
                pointerId = action == 0 ? 1 : 0;
                lastTouchX = motionEvent.getX(pointerId);
                lastTouchY = motionEvent.getY(pointerId);
                activePointerId = motionEvent.getPointerId(pointerId);
            }
            return true;
        }
    }
}
