/*
 * Two static forwarders onto helpers.AdHelper with no logic of their own. Both arguments pass
 * through unchanged, so the behaviour is entirely that of the target methods.
 */
package util;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** The Hilt helpers under the names the premium screen's base uses; see {@link helpers.AdHelper}. */
public final class AdHelper {
    private AdHelper() {
    }

    /** Whether the fragment-getContext fix is turned off for this app. */
    public static boolean isFragmentContextFixDisabled(Context context) {
        return helpers.AdHelper.isContextFixDisabled(context);
    }

    /** The fragment's view-model factory (the app's view-model map). */
    public static ViewModelProvider.Factory getFragmentViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return helpers.AdHelper.createViewModelFactory(fragment, delegate);
    }
}
