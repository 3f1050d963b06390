/*
 * Four stateless forwarders under the names the screens use: loadAd and showLoadingAd both show
 * the overlay, while hideLoadingAd and showAd both hide it. Whatever their names say, loadAd
 * requests no ad and showAd shows none; each only toggles the overlay.
 */
package loading;

import android.app.Activity;

/**
 * The "loading ad..." overlay of the scan screens' rewarded-ad step (helpers.AdHelper's overlay):
 * shown while the ad loads, taken away when it reports.
 */
public final class AdLoadingHelper {

    private AdLoadingHelper() {
    }

    /** Shows the overlay while a rewarded ad loads. */
    public static void loadAd(Activity activity) {
        helpers.AdHelper.showLoading(activity);
    }

    /** The same, under the video screen's name. */
    public static void showLoadingAd(Activity activity) {
        helpers.AdHelper.showLoading(activity);
    }

    /** Takes the overlay away (the video screen's name). */
    public static void hideLoadingAd(Activity activity) {
        helpers.AdHelper.hideAdOverlay(activity);
    }

    /** Takes the overlay away once the ad showed or failed. */
    public static void showAd(Activity activity) {
        helpers.AdHelper.hideAdOverlay(activity);
    }
}
