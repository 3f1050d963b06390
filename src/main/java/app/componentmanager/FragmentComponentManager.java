/*
 * One manager class with two roles, chosen by kind. When built from a HolderD (kind 0), it lazily
 * creates a SingletonComponent from the holder's application. When built from a Fragment (kind 1),
 * it lazily builds a HomeEntryPointImpl from the host activity's component. generatedComponent
 * uses double-checked locking on lock together with the volatile component field, so each manager
 * creates its component at most once even under concurrent calls. In the fragment role, the
 * fragment must be attached before the first call.
 */
package app.componentmanager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

import android.support.v4.media.session.b_2;

import com.dradera.recoverdata.core.init.DprApp;

import modules.ApplicationModule;

import holders.HolderD;

import components.EntryPointComponent;
import components.HomeEntryPointImpl;
import components.SingletonComponent;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import cache.SingletonCache;

public final class FragmentComponentManager implements GeneratedComponentManager {
    public final int kind;
    public final Object lock;
    /**
     * Volatile so that a thread seeing a non-null value outside the lock also sees a fully built
     * component.
     */
    public volatile GeneratedComponent component;
    public final Object owner;

    public FragmentComponentManager(HolderD holderD) {
        this.kind = 0;
        this.lock = new Object();
        this.owner = holderD;
    }

    // Walks down the wrapper chain until an Activity or a non-wrapper context is reached
    public static final Context unwrapContext(Context context) {
        // Example: a wrapper around an Activity yields that Activity. If no Activity is in the
        // chain, the innermost context that is not a ContextWrapper comes back.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** The activity a fragment's context wrapper stands for (unwrapContext under Hilt's name). */
    public static Context findActivity(Context context) {
        return unwrapContext(context);
    }

    public HomeEntryPointImpl createComponent() {
        Fragment fragment = (Fragment) this.owner;
        // A null host means the fragment is not attached yet, which leads to the
        // NullPointerException below.
        if (fragment.getHost() != null) {
            b_2.f(fragment.getHost() instanceof GeneratedComponentManager, "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: %s", fragment.getHost().getClass());
            EntryPointComponent entryPointComponent = (EntryPointComponent) (SavedItemsAdapter) b_2.k(SavedItemsAdapter.class, fragment.getHost());
            // The fragment's component is built from the host component's holder and parent, so it
            // hangs off the activity's graph.
            return new HomeEntryPointImpl(entryPointComponent.holder, entryPointComponent.parent);
        }
        throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
    }

    @Override
    public final Object generatedComponent() {
        switch (this.kind) {
            case 0:
                if (this.component == null) {
                    synchronized (this.lock) {
                        // The second check under the lock stops a thread that waited on the lock
                        // from replacing a component another thread just created.
                        if (this.component == null) {
                            ApplicationModule applicationModule = new ApplicationModule((DprApp) ((HolderD) this.owner).application, false, 4);
                            this.component = new SingletonComponent(new SingletonCache(), applicationModule);
                        }
                    }
                }
                return this.component;
            default:
                if (this.component == null) {
                    synchronized (this.lock) {
                        if (this.component == null) {
                            // Fragment role, where kind is 1: createComponent throws if the
                            // fragment has no host at this point.
                            this.component = createComponent();
                        }
                    }
                }
                return this.component;
        }
    }

    public FragmentComponentManager(Fragment fragment) {
        this.kind = 1;
        this.lock = new Object();
        this.owner = fragment;
    }
}
