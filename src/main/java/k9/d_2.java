/*
 * Static forwarders for fragment code: the context check and the view-model factory wrapping both
 * go to AdHelper, and a Bundle is built from key-value pairs. The class keeps no state, so the
 * calls need no order.
 */
package k9;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import helper.AdHelper;

/**
 * Hilt's fragment helpers under R8's name: d0 = FragmentGetContextFix.isFragmentGetContextFixDisabled,
 * X = DefaultViewModelFactories.getFragmentFactory (the app's view-model factory); J = bundleOf.
 */
public final class d_2 {
    private d_2() {
    }

    public static boolean d0(Context context) {
        return AdHelper.isContextReady(context);
    }

    @SafeVarargs
    public static Bundle J(kotlin.Pair<String, ?>... pairs) {
        // bundleOf throws IllegalArgumentException for a value whose type a Bundle cannot store.
        return androidx.core.os.BundleKt.bundleOf(pairs);
    }

    public static ViewModelProvider.Factory X(Fragment fragment, ViewModelProvider.Factory delegate) {
        return AdHelper.wrapViewModelFactory(fragment, delegate);
    }
}
