package splash;

import com.dradera.recoverdata.splash.ui.StartFragment;

import components.HomeEntryPointImpl;

/**
 * What the fragment component injects into the splash (Hilt's StartFragment_MembersInjector):
 * its PrefManager, the app's singleton one.
 */
public final class StartFragmentInjector {
    private StartFragmentInjector() {
    }

    public static void injectStartFragment(HomeEntryPointImpl component, StartFragment fragment) {
        fragment.pref = component.prefProvider.get();
    }
}
