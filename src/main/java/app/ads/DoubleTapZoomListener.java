/*
 * Gesture callbacks that change a ZoomableImageView's zoomScale on double tap and scroll the view
 * only while it is zoomed past 1. Each zoom change calls invalidate so the view redraws with the
 * new scale.
 */
package app.ads;

import android.view.GestureDetector;
import android.view.MotionEvent;

import checks.NullChecks;
import com.brarofen.global.common.ZoomableImageView;

public final class DoubleTapZoomListener extends GestureDetector.SimpleOnGestureListener {
    public final ZoomableImageView view;

    public DoubleTapZoomListener(ZoomableImageView zoomableImageView) {
        super();
        this.view = zoomableImageView;
    }

    /**
     * Any scale above 1, such as 2.7 left by a pinch, goes back to 1, while 1 or less, such as
     * 0.5, jumps to 2. Returning true consumes the double tap.
     */
    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        NullChecks.checkParameterNotNull(motionEvent, "e");
        ZoomableImageView zoomableImageView = this.view;
        // Toggles between normal size and 2x zoom
        zoomableImageView.zoomScale = !(zoomableImageView.zoomScale > 1.0f) ? 2.0f : 1.0f;
        zoomableImageView.invalidate();
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        NullChecks.checkParameterNotNull(motionEvent2, "e2");
        ZoomableImageView zoomableImageView = this.view;
        // Panning only while zoomed in
        if (zoomableImageView.zoomScale > 1.0f) {
            // Distances are truncated to whole pixels, so a 0.9 px step moves nothing. Returning
            // false when not zoomed leaves the scroll unconsumed.
            zoomableImageView.scrollBy((int) distanceX, (int) distanceY);
            return true;
        }
        return false;
    }
}
