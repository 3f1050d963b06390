package app.di;

import components.SingletonComponent;

import javax.inject.Provider;

import prefs.PrefManager;

/**
 * A Hilt fragment component as the injected fragment bases read it: the singleton component it was
 * built from, which provides what they inject.
 */
public abstract class FragmentComponentImpl {
    public final SingletonComponent singletonComponent;
    /** What the screens' @Inject PrefManager fields get: the app's singleton PrefManager. */
    public final Provider<PrefManager> prefManagerProvider;

    protected FragmentComponentImpl(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.prefManagerProvider = singletonComponent.prefManagerProvider;
    }
}
