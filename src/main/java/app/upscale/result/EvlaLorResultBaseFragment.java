/*
 * Supplies dependency injection for the result fragment through a lazily created
 * FragmentComponentManager and a BaseActivity wrapper around the host context. generatedComponent
 * builds the manager once, under double-checked locking on componentLock. getContext, both
 * onAttach overloads and onGetLayoutInflater all hand out the wrapper in place of the raw host
 * context. The injection block in each onAttach is guarded by injectionDone, so it runs only on
 * the first attach, whichever overload comes first.
 */
package app.upscale.result;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseRecoveryFragment;

import com.dradera.evlalor.ui.uploadresult.EvlaLorResultFragment;

import app.componentmanager.BaseActivity;
import app.componentmanager.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import helpers.AdHelper;

public abstract class EvlaLorResultBaseFragment extends BaseRecoveryFragment implements GeneratedComponentManager<Object> {
    /**
     * Set from AdHelper.isContextFixDisabled when the wrapper is built; while true, getContext
     * returns the wrapper even after the host context has gone null.
     */
    public boolean injectedOnce;
    /**
     * Volatile, so a thread that sees a non-null value without taking the lock also sees a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public BaseActivity componentContext;
    public boolean injectionDone;

    public EvlaLorResultBaseFragment() {
        injectionDone = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so two threads racing past the outer check do not
                // each create a manager.
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // Built once per instance and reused; a later attach keeps the first wrapper.
        if (this.componentContext == null) {
            this.componentContext = new BaseActivity(super.getContext(), this);
            this.injectedOnce = AdHelper.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach both conditions hold, so callers get null just as with a plain
        // Fragment.
        if (super.getContext() == null && !this.injectedOnce) {
            return null;
        } else {
            this.initComponentContext();
            return this.componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from the superclass is passed to AdHelper.createViewModelFactory
        // rather than replaced.
        return AdHelper.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentContext();
        if (!this.injectionDone) {
            injectionDone = true;
            // Resolves the injector for the concrete fragment
            EvlaLorResultFragmentInjector injector = (EvlaLorResultFragmentInjector) this.generatedComponent();
            EvlaLorResultFragment fragment = (EvlaLorResultFragment) this;
        }

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        BaseActivity contextWrapper = this.componentContext;
        // The condition holds on a first attach, when no wrapper exists yet, or when the wrapper's
        // activity is the one now passed in.
        android.support.v4.media.session.b_2.f(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        if (!this.injectionDone) {
            injectionDone = true;
            // Resolves the injector for the concrete fragment
            EvlaLorResultFragmentInjector injector = (EvlaLorResultFragmentInjector) this.generatedComponent();
            EvlaLorResultFragment fragment = (EvlaLorResultFragment) this;
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater onto the wrapper makes views inflated by this fragment see the
        // wrapper context.
        return original.cloneInContext(new BaseActivity(original, this));
    }
}
