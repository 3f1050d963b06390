/*
 * Forwards each call unchanged to helpers.AdHelper, under two different names: getSortOrder calls
 * getSortType, and hideLoading calls hideAdOverlay. It holds no state, and the private constructor
 * keeps it static-only, so every recovery screen shares whatever state the underlying helper
 * keeps.
 */
package app.ads;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/** The ad helpers of {@link helpers.AdHelper} under the names the recovery screens use. */
public final class AdHelper {

    private AdHelper() {
    }

    /** Shows the held interstitial for {@code placement}, then runs {@code then} once. */
    public static void showInterstitial(Fragment fragment, String placement, Function0<?> then) {
        helpers.AdHelper.showInterstitial(fragment, placement, then);
    }

    /** The sort order the recovery screens keep (the sort sheet's last choice). */
    public static com.dradera.recoverdata.saved.sort.SortType getSortOrder(Fragment fragment) {
        return helpers.AdHelper.getSortType(fragment);
    }

    /** Puts the "Loading ad…" overlay over the activity. */
    public static void showLoading(Activity activity) {
        helpers.AdHelper.showLoading(activity);
    }

    /** Takes the "Loading ad…" overlay down. */
    public static void hideLoading(Activity activity) {
        helpers.AdHelper.hideAdOverlay(activity);
    }
}
