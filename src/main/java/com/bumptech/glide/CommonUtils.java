/*
 * Static forwarders in a holder that cannot be instantiated. Three methods call c_2 directly,
 * checkNotNull guards values that providers return, and startPremiumPurchase hands the fragment's
 * activity to BillingManager.
 */
package com.bumptech.glide;

import android.view.View;

import kotlin.jvm.functions.Function0;

/** Helpers of {@link c_2} under the name the preview and provider code uses. */
public final class CommonUtils {

    /**
     * Private constructor: only the static members are meant to be used.
     */
    private CommonUtils() {
    }

    /** On each click: logs {@code event}, then runs {@code action} ({@code c_2.G}). */
    public static void analytics(View view, String event, Function0<?> action) {
        c_2.G(view, event, action);
    }

    /** Hides the view (GONE). */
    public static void setGone(View view) {
        c_2.t(view);
    }

    /** The value, or NullPointerException when a provider returned null. */
    public static <T> T checkNotNull(T value) {
        if (value == null) {
            // Example: a provider that returns null fails here with this message instead of
            // passing null on.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }

    /** Starts the one-time premium purchase from this screen's activity (Play Billing's purchase flow). */
    public static void startPremiumPurchase(androidx.fragment.app.Fragment fragment) {
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        // getActivity is null once the fragment is detached; in that case no purchase is started.
        if (activity != null) {
            app.billing.BillingManager.startPurchasing(activity);
        }
    }
}
