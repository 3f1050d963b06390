/*
 * apply installs one touch listener per view. The listener only animates the view's scale, so the
 * view's own click and long-click handling still run.
 */
package com.bumptech.glide;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/** Touch feedback for the app's buttons: a pressed button shrinks slightly and springs back. */
public final class ViewEffects {
    /**
     * Pressed size as a scale factor: 0.94 shrinks a 100 px button to 94 px.
     */
    private static final float PRESSED_SCALE = 0.94f;
    private static final long DURATION_MS = 90L;

    private ViewEffects() {
    }

    /** Installs the press feedback on the view (clicks still reach its click listener). */
    @SuppressLint("ClickableViewAccessibility")
    public static void apply(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(DURATION_MS).start();
                    break;
                // UP and CANCEL both restore full size, so a finger that slides off the button
                // still springs it back.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start();
                    break;
                default:
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's normal press, click and
            // ripple handling continue.
            return false;
        });
    }
}
