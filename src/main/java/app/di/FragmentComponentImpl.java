/*
 * Gives fragment injectors access to the singleton component and its PrefManager provider. The
 * provider is copied at construction, so injectors read a single field. injectBaseFragment chooses
 * what to inject by the fragment's runtime type.
 */
package app.di;

import base.BaseFragment;
import base.BaseFragmentInjector;

import com.dradera.recoverdata.splash.ui.StartFragment;

import components.SingletonComponent;

import javax.inject.Provider;

import prefs.PrefManager;

import splash.StartFragmentInjector;

/**
 * A Hilt fragment component as the injected fragment bases read it: the singleton component it was
 * built from, which provides what they inject.
 */
public abstract class FragmentComponentImpl implements BaseFragmentInjector {
    public final SingletonComponent singletonComponent;
    /** What the screens' @Inject PrefManager fields get: the app's singleton PrefManager. */
    public final Provider<PrefManager> prefManagerProvider;

    protected FragmentComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.prefManagerProvider = singletonComponent.prefManagerProvider;
    }

    /** The plain-base screens' members (base.BaseFragment): the splash gets its PrefManager. */
    @Override
    public void injectBaseFragment(BaseFragment fragment) {
        // Only StartFragment gets members injected here; any other BaseFragment passed in is left
        // untouched, with no error.
        if (fragment instanceof StartFragment) {
            StartFragmentInjector.injectStartFragment(this, (StartFragment) fragment);
        }
    }
}
