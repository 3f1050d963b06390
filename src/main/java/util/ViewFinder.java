/*
 * Holds plain static fields that the whole process shares and the ad code writes and reads, plus
 * one lookup that forwards to ViewBindings.
 */
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookup for hand-written bindings, and the process-wide full-screen ad timing that the
 * interstitial helper reads (also reachable as {@code viewfinder.ViewFinder}).
 */
public final class ViewFinder {

    /** A full-screen ad is being shown (or about to be); no other may start meanwhile. */
    public static boolean isFullScreenAdShowing;

    /** When the last full-screen ad of any kind was dismissed (ms since the epoch). */
    public static long lastAdDismissTime;

    /** When the last interstitial was dismissed (ms since the epoch). */
    public static long lastInterstitialDismissTime;

    private ViewFinder() {
    }

    /** The child of {@code rootView} with the id, searched through nested groups; null if none. */
    public static <T extends View> T findChildViewById(View rootView, int id) {
        // The result is an unchecked cast to T, so asking for the wrong view type fails with
        // ClassCastException where the caller stores it.
        return ViewBindings.findChildViewById(rootView, id);
    }
}
