/*
 * Base class that connects QuabeVioFragment to a generated component. The component manager is
 * created lazily under a lock. The fragment's context and layout inflater are wrapped in j_2
 * objects that carry this fragment. On attach, the wrapped context is set up before the component
 * is fetched, and the injection step runs only on the first attach. Both onAttach overloads follow
 * that same order. The Activity overload also checks that a retained fragment is not being
 * reattached to a different activity.
 */
package app.quabevio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseRecoveryFragment;

import com.dradera.msgrecovery.docs.QuabeVioFragment;

import g8.j_2;

import app.componentmanager.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedDocsFragment extends BaseRecoveryFragment implements GeneratedComponentManager {
    /**
     * The wrapped context. It is created once by initializeComponent, and getContext returns it in
     * place of the base context.
     */
    public j_2 componentContext;
    public boolean contextInjected;
    /**
     * The field is volatile so that the unlocked first read in generatedComponent sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    /**
     * Set on the first attach, so later attaches skip the injection step.
     */
    public boolean injected;

    public InjectedDocsFragment() {
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the second null check inside the lock stops two threads from
        // both building a manager.
        if (this.componentManager == null) {
            final Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponent() {
        // The wrapper is built only once. A later change of the base context does not replace it.
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.getContext(), this);
            // Stores k9.d_2.d0's answer for the base context; getContext reads it once the base
            // context has gone.
            this.contextInjected = k9.d_2.d0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the flag is clear. If the flag is
        // set, the wrapped context is still returned after detach.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        this.initializeComponent();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The default factory is passed through k9.d_2.X, so ViewModels requested through this
        // fragment use the wrapped factory.
        return k9.d_2.X(this, defaultViewModelProviderFactory);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.initializeComponent();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) this.generatedComponent();
            QuabeVioFragment fragment = (QuabeVioFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a j_2 that wraps it, so views inflated for this fragment
        // get the wrapped context.
        return onGetLayoutInflater.cloneInContext(new j_2(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final j_2 componentContext = this.componentContext;
        // The check fails with the given message when an existing wrapped context unwraps to an
        // activity other than the one now attaching.
        android.support.v4.media.session.b_2.f(componentContext == null || FragmentComponentManager.unwrapContext(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponent();
        if (!this.injected) {
            this.injected = true;
            FragmentComponent component = (FragmentComponent) this.generatedComponent();
            QuabeVioFragment fragment = (QuabeVioFragment) this;
            component.getClass();
        }
    }
}
