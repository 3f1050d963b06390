/*
 * Base fragment that lazily creates a per-fragment component manager and wraps the fragment's
 * context and layout inflater in a BaseActivity tied to this fragment. generatedComponent uses
 * double-checked locking on componentLock with a volatile field, so only one manager is ever
 * created across threads. Both onAttach overloads set up the wrapped context and run injection at
 * most once, guarded by injectionDone. getContext hands out the wrapper instead of the host
 * context.
 */
package app.datastore;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradera.recoverdata.nosave.view.HistoryListFragment;

import base.BaseRecoveryFragment;
import app.componentmanager.BaseActivity;
import app.componentmanager.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends BaseRecoveryFragment implements GeneratedComponentManager {

    public BaseActivity componentContext;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext =
                    new BaseActivity(super.getContext(), this);
            // The wrapper is created on the first call and reused afterwards, because the outer
            // null check skips this block from then on.
            contextFixDisabled = k9.d_2.d0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the host context is null, and this returns null unless contextFixDisabled
        // is set. In that case a wrapper is built around the null host context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.d_2.X(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        // injectionDone makes the injection step run only on the first attach, whichever overload
        // is called.
        if (!injectionDone) {
            injectionDone = true;
            HistoryListFragmentInjector injector = (HistoryListFragmentInjector) generatedComponent();
            HistoryListFragment fragment = (HistoryListFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return baseLayoutInflater.cloneInContext(
                new BaseActivity(baseLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        BaseActivity componentContext = this.componentContext;
        android.support.v4.media.session.b_2.f(componentContext == null || FragmentComponentManager.unwrapContext(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injectionDone) {
            injectionDone = true;
            HistoryListFragmentInjector injector = (HistoryListFragmentInjector) generatedComponent();
            HistoryListFragment fragment = (HistoryListFragment) this;
            injector.getClass();
        }
    }

}
