package ads;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * App helpers gathered under one name by the minifier. The members here are the two Hilt fragment
 * helpers the injected fragment bases call (written by appam for BaseHomeFragment; core owns the
 * class and adds the ad members).
 */
public final class AdHelper {
    private AdHelper() {
    }

    /**
     * Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled: whether getContext() may hand
     * out the wrapper before the fragment is attached. The app's components bind no
     * DisableFragmentGetContextFix flag, so the fix stays on (false), Hilt's default.
     */
    public static boolean isContextFixDisabled(Context context) {
        return false;
    }

    /**
     * Hilt's DefaultViewModelFactories.getFragmentFactory: the factory that builds the fragment's
     * view models. The app's components carry no @HiltViewModel map, so the fragment's own default
     * factory (no-argument, Application and SavedStateHandle constructors) builds them.
     */
    public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return delegate;
    }
}
