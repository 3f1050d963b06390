/*
 * Two static forwarders. isContextFlagSet returns platform.AdHelper.shouldRetainContext, and
 * wrapViewModelFactory returns whatever factory helper.AdHelper.wrapViewModelFactory builds from
 * the fragment and delegate. The class has no instances.
 */
package support;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The Hilt fragment-base helpers under the names the WhatsApp photos base uses: whether the
 * fragment keeps its wrapped context before attach, and the app's view-model factory.
 */
public final class ComponentSupport {
    private ComponentSupport() {
    }

    public static boolean isContextFlagSet(Context context) {
        return platform.AdHelper.shouldRetainContext(context);
    }

    public static ViewModelProvider.Factory wrapViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return helper.AdHelper.wrapViewModelFactory(fragment, delegate);
    }
}
