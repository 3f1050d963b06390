/*
 * Wraps a NavController and forwards every call to it unchanged. The only added logic is in g,
 * which wraps the current destination in h_2 so callers can read its id as a field. The
 * short-named and standard-named methods share one controller, so they can be mixed on the same
 * back stack.
 */
package androidx.navigation;

import android.net.Uri;
import android.os.Bundle;

/**
 * A fragment's NavController as the app's code holds it (from {@code b_2.j(fragment)}): the real
 * controller in {@link #a}, the short names the code calls (g, m, p) and the usual ones.
 */
public final class d_2 {

    /** The real controller. */
    public final NavController a;

    public d_2(NavController controller) {
        this.a = controller;
    }

    /** The current destination, or null before the graph is set. */
    public h_2 g() {
        NavDestination destination = a.getCurrentDestination();
        // Each call builds a new h_2, so two calls for the same destination give different
        // objects; compare them by h, not by identity.
        return destination == null ? null : new h_2(destination);
    }

    /** navigate(id, args, options). */
    public void m(int resId, Bundle args, NavOptions navOptions) {
        // Same as the three-argument navigate below; both names lead to one controller call.
        a.navigate(resId, args, navOptions);
    }

    /** navigateUp(). */
    public boolean p() {
        // Returns false when there is nothing to go up to, the same as navigateUp.
        return a.navigateUp();
    }

    public NavDestination getCurrentDestination() {
        return a.getCurrentDestination();
    }

    public NavGraph getGraph() {
        return a.getGraph();
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return a.getCurrentBackStackEntry();
    }

    public NavBackStackEntry getPreviousBackStackEntry() {
        return a.getPreviousBackStackEntry();
    }

    public void navigate(int resId) {
        a.navigate(resId);
    }

    public void navigate(int resId, Bundle args) {
        a.navigate(resId, args);
    }

    public void navigate(int resId, Bundle args, NavOptions navOptions) {
        a.navigate(resId, args, navOptions);
    }

    /** navigate(Uri): opens the destination whose deep link matches. */
    public void navigate(Uri deepLink) {
        a.navigate(deepLink);
    }

    public void navigate(NavDirections directions) {
        a.navigate(directions);
    }

    public void navigate(NavDirections directions, NavOptions navOptions) {
        a.navigate(directions, navOptions);
    }

    public boolean popBackStack() {
        return a.popBackStack();
    }

    /**
     * Pops back to destinationId, removing that entry too when inclusive is true; false means
     * nothing was popped.
     */
    public boolean popBackStack(int destinationId, boolean inclusive) {
        return a.popBackStack(destinationId, inclusive);
    }

    public boolean navigateUp() {
        return a.navigateUp();
    }
}
