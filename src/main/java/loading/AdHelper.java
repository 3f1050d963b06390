/*
 * Stateless forwarders to helpers.AdHelper: showLoading and showLoadingDialog show the same
 * overlay, and hideLoading takes it away through hideAdOverlay.
 */
package loading;

import android.app.Activity;

/** The "Loading ad…" overlay of {@link helpers.AdHelper} under the names these screens use. */
public final class AdHelper {

    private AdHelper() {
    }

    public static void showLoading(Activity activity) {
        helpers.AdHelper.showLoading(activity);
    }

    public static void showLoadingDialog(Activity activity) {
        helpers.AdHelper.showLoading(activity);
    }

    public static void hideLoading(Activity activity) {
        helpers.AdHelper.hideAdOverlay(activity);
    }
}
