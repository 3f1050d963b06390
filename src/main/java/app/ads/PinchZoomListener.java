/*
 * Applies pinch gestures to a ZoomableImageView by multiplying its zoomScale by each scale factor,
 * then clamping the result before redrawing.
 */
package app.ads;

import android.view.ScaleGestureDetector;

import checks.NullChecks;
import com.brarofen.global.common.ZoomableImageView;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomableImageView view;

    public PinchZoomListener(ZoomableImageView zoomableImageView) {
        super();
        this.view = zoomableImageView;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        NullChecks.checkParameterNotNull(scaleGestureDetector, "detector");
        ZoomableImageView zoomableImageView = this.view;
        // Example: 2.5 × 1.4 = 3.5 is cut to 3, and 0.6 × 0.5 = 0.3 is raised to 0.5. zoomScale
        // briefly holds the unclamped product before being overwritten.
        float scale = zoomableImageView.zoomScale * scaleGestureDetector.getScaleFactor();
        zoomableImageView.zoomScale = scale;
        // Keeps the zoom between 0.5x and 3x
        if (scale > 3.0f) {
            scale = 3.0f;
        }
        // Written as a negated comparison, so a NaN product also becomes 0.5.
        if (!(0.5f < scale)) {
            scale = 0.5f;
        }
        zoomableImageView.zoomScale = scale;
        zoomableImageView.invalidate();
        // Returning true marks the event handled, so the detector measures its next factor from
        // this point. That is why multiplying it into the current zoomScale gives the right total.
        return true;
    }
}
