/*
 * Gives Java screens static entry points that forward to the app's helper objects. They cover
 * interstitial display, the loading overlay, bundle building, Hilt's context and view-model
 * factory hooks, the saved sort order and preference access. Methods in each same-purpose pair
 * under two names call one implementation, so the two behave identically.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/** The ad helpers of {@link helpers.AdHelper} under the names these screens use. */
public final class AdHelper {

    private AdHelper() {
    }

    /** Shows the held interstitial for {@code placement}, then runs {@code then} once. */
    public static void showInterstitial(Fragment fragment, String placement, Function0<?> then) {
        helpers.AdHelper.showInterstitial(fragment, placement, then);
    }

    /**
     * Shows the held interstitial for {@code placement}, then passes the event that ended it
     * ("ad_dismissed", "ad_failed", ... or "" when no ad could show) to {@code onDone}, once. The
     * impression is not passed on, so {@code onDone} runs exactly once.
     */
    public static void showInterstitial(Fragment fragment, String placement, final kotlin.jvm.functions.Function1<? super String, ?> onDone) {
        // The wrapper returns Unit for the impression event and passes every other event on, so
        // onDone sees only the event that ended the ad. For example, an impression followed by a
        // dismissal reaches onDone once, with ad_dismissed.
        helpers.AdHelper.showAdThen(fragment, placement, event -> "ad_impression".equals(event) ? kotlin.Unit.INSTANCE : onDone.invoke(event));
    }

    /** Puts the "Loading ad…" overlay over the activity. */
    public static void showAdLoading(Activity activity) {
        helpers.AdHelper.showLoading(activity);
    }

    /** Takes the "Loading ad…" overlay down. */
    public static void dismissAdOverlay(Activity activity) {
        helpers.AdHelper.hideAdOverlay(activity);
    }

    /** bundleOf(pairs). */
    @SafeVarargs
    public static Bundle bundleOf(Pair<String, ?>... pairs) {
        return helpers.AdHelper.bundleOf(pairs);
    }

    /** Hilt: whether the fragment-getContext fix is turned off. */
    public static boolean isContextFixDisabled(Context context) {
        // This method and shouldDisableGetContext read the same flag, so callers using either name
        // always agree.
        return helpers.AdHelper.isContextFixDisabled(context);
    }

    /** Hilt: whether the fragment-getContext fix is turned off. */
    public static boolean shouldDisableGetContext(Context context) {
        return helpers.AdHelper.isContextFixDisabled(context);
    }

    /** Hilt: the fragment's view-model factory. */
    public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // Both names build the factory from the fragment and the delegate it wraps, and return the
        // same kind of result.
        return helpers.AdHelper.createViewModelFactory(fragment, delegate);
    }

    /** Hilt: the fragment's view-model factory. */
    public static ViewModelProvider.Factory wrapViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return helpers.AdHelper.createViewModelFactory(fragment, delegate);
    }

    /** The saved tabs' sort order (what the sort sheet stored; DEFAULT before any choice). */
    public static com.dradera.recoverdata.saved.sort.SortType currentSortType(Fragment fragment) {
        return app.helpers.AdHelper.getSortType(fragment);
    }

    /** The app's preferences, or null while the fragment is not attached. */
    public static prefs.PrefManager prefs(Fragment fragment) {
        // A detached fragment has no context, so null comes back instead of a PrefManager, and
        // callers must check for it. Each call builds a new PrefManager around the current
        // context.
        android.content.Context context = fragment.getContext();
        return context == null ? null : new prefs.PrefManager(context);
    }
}
