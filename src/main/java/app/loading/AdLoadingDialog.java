/*
 * Shows the loading overlay over an activity by delegating to helpers.AdHelper.showLoading; the
 * class has no instances.
 */
package app.loading;

import android.app.Activity;

/** The "Loading ad…" overlay put over the activity while a rewarded ad loads (helpers.AdHelper's). */
public final class AdLoadingDialog {

    private AdLoadingDialog() {
    }

    public static void show(Activity activity) {
        helpers.AdHelper.showLoading(activity);
    }
}
