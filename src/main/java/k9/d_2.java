package k9;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * Helpers the minifier merged under this name. The members here are the two Hilt fragment helpers
 * the injected fragment bases call: d0 = FragmentGetContextFix.isFragmentGetContextFixDisabled,
 * X = DefaultViewModelFactories.getFragmentFactory (the same as ads.AdHelper's).
 */
public final class d_2 {
    private d_2() {
    }

    /** Whether getContext() may hand out the wrapper before attach: no flag is bound, so false. */
    public static boolean d0(Context context) {
        return ads.AdHelper.isContextFixDisabled(context);
    }

    /** The fragment's view-model factory: its default factory (the components hold no view-model map). */
    public static ViewModelProvider.Factory X(Fragment fragment, ViewModelProvider.Factory delegate) {
        return ads.AdHelper.getViewModelFactory(fragment, delegate);
    }
}
