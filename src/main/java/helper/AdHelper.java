/*
 * Two static Hilt helpers: one reads the getContext fix flag for a context, and the other wraps a
 * fragment's default view-model factory in a ViewModelModule.
 */
package helper;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import modules.ViewModelModule;

/**
 * Hilt's fragment helpers as the injected fragment bases call them (the minifier merged them into
 * this class): the getContext() fix flag and the fragment's view-model factory.
 */
public final class AdHelper {
    private AdHelper() {
    }

    /** True when the fragment may keep answering its context after detach (FragmentGetContextFix). */
    public static boolean isContextReady(Context context) {
        // Returns true when Hilt reports the fix as disabled for this context.
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** The factory that builds the app's injected view models, others through [delegate]. */
    public static ViewModelProvider.Factory wrapViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        // requireContext throws when the fragment is detached, and using the application context
        // keeps the factory from holding the activity.
        return new ViewModelModule(fragment.requireContext().getApplicationContext(), delegate);
    }
}
