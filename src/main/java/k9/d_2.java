package k9;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import helper.AdHelper;

/**
 * Hilt's fragment helpers under R8's name: d0 = FragmentGetContextFix.isFragmentGetContextFixDisabled,
 * X = DefaultViewModelFactories.getFragmentFactory (the app's view-model factory).
 */
public final class d_2 {
    private d_2() {
    }

    public static boolean d0(Context context) {
        return AdHelper.isContextReady(context);
    }

    public static ViewModelProvider.Factory X(Fragment fragment, ViewModelProvider.Factory delegate) {
        return AdHelper.wrapViewModelFactory(fragment, delegate);
    }
}
