/*
 * Member injection for the start fragment: sets its pref field from the component's singleton
 * component.
 */
package splash;

import com.dradera.recoverdata.splash.ui.StartFragment;

import app.di.FragmentComponentImpl;

/**
 * What the fragment component injects into the splash (Hilt's StartFragment_MembersInjector):
 * its PrefManager, the app's singleton one.
 */
public final class StartFragmentInjector {
    private StartFragmentInjector() {
    }

    public static void injectStartFragment(FragmentComponentImpl component, StartFragment fragment) {
        // The value comes from the singleton component, so the field gets the same PrefManager
        // that provider supplies elsewhere.
        fragment.pref = component.singletonComponent.prefManager();
    }
}
