/*
 * Owns the app-wide objects: the cache and application module passed in at construction, and a
 * PrefManager built lazily from the module's application context. prefManagerProvider,
 * prefManager() and providePreferences() all return that one instance, made under double-checked
 * locking on the component's monitor. The fragment-context entry point answers with an empty set.
 */
package components;

import app.componentmanager.SettingsHolder;

import cache.SingletonCache;

import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

import modules.ApplicationModule;

import prefs.PrefManager;

/**
 * The application-wide component (Hilt's SingletonC), built once by the Application's component
 * manager. Child components (activity, fragment, service) keep a reference to it as their parent.
 */
public final class SingletonComponent implements GeneratedComponent, SettingsHolder,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /** Itself, the way child components reach the singleton scope. */
    public final SingletonComponent singleton = this;
    public final SingletonCache cache;
    public final ApplicationModule contextModule;
    /** The @Singleton PrefManager: made once, on first use, over the application context. */
    public final Provider<PrefManager> prefManagerProvider;
    /**
     * Volatile so a thread that reads it non-null also sees a fully built PrefManager; null until
     * the first prefManager() call.
     */
    private volatile PrefManager prefManager;

    public SingletonComponent(SingletonCache cache, ApplicationModule contextModule) {
        this.cache = cache;
        this.contextModule = contextModule;
        // Defers to prefManager() instead of building here, so nothing is made until the first
        // get().
        this.prefManagerProvider = this::prefManager;
    }

    public PrefManager prefManager() {
        PrefManager instance = this.prefManager;
        if (instance == null) {
            synchronized (this) {
                // Read again under the lock, because another thread may have built it between the
                // first check and entering the block.
                instance = this.prefManager;
                if (instance == null) {
                    instance = new PrefManager(this.contextModule.applicationContext);
                    this.prefManager = instance;
                }
            }
        }
        return instance;
    }

    /** The app's settings under the name the chat list's Hilt base reads (the @Singleton one). */
    public PrefManager providePreferences() {
        return prefManager();
    }

    /** Hilt's @DisableFragmentGetContextFix multibinding: the app binds none, so the fix stays on. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
