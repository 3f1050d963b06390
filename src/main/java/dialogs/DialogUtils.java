/*
 * Gives the ad helpers one call to remove the loading overlay, which it passes on to
 * AdHelper.hideAdOverlay.
 */
package dialogs;

import android.app.Activity;

/** The ad helpers' dialog step: takes the "Loading ad…" overlay off the activity (helpers.AdHelper's). */
public final class DialogUtils {

    private DialogUtils() {
    }

    public static void dismiss(Activity activity) {
        helpers.AdHelper.hideAdOverlay(activity);
    }
}
