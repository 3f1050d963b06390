/*
 * Three static Hilt-facing helpers with fixed answers: one always returns false, one hands back a
 * non-null context unchanged, and one returns the delegate factory untouched.
 */
package utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * App helpers gathered under one name by the minifier. The members here are the Hilt fragment
 * helpers the injected fragment bases call (written by appam for app.language.BaseFragment; core
 * owns the AdHelper family).
 */
public final class AdHelper {
    private AdHelper() {
    }

    /**
     * Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled: whether getContext() may hand
     * out the wrapper before the fragment is attached. No DisableFragmentGetContextFix flag is
     * bound, so the fix stays on (false), Hilt's default.
     */
    public static boolean isContextAvailable(Context context) {
        // The context argument is ignored; the result is false for every input.
        return false;
    }

    /** Hilt's provideContext check: the application context a component hands out is never null. */
    public static Context validateContext(Context context) {
        // The same object comes back; only null is rejected, with a NullPointerException.
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return context;
    }

    /**
     * Hilt's DefaultViewModelFactories.getFragmentFactory. The components carry no @HiltViewModel
     * map, so the fragment's own default factory builds its view models.
     */
    public static ViewModelProvider.Factory createViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // fragment is ignored; callers get back exactly the factory they passed in.
        return delegate;
    }
}
