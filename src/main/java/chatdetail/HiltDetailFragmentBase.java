/*
 * Base for DetailFragment that supplies a Hilt component and a wrapped context. The component
 * manager is created lazily under componentLock, and inject() builds the BaseActivity context
 * wrapper once. Both onAttach overloads call inject() and then do the one-time injector lookup
 * guarded by injected. getContext, the layout inflater and the view-model factory all go through
 * these wrappers.
 */
package chatdetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ads.AdHelper;
import base.BaseRecoveryFragment;
import app.componentmanager.BaseActivity;
import app.componentmanager.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDetailFragmentBase extends BaseRecoveryFragment implements GeneratedComponentManager {
    public BaseActivity componentContext;
    /**
     * Marked volatile so that the double-checked creation in generatedComponent hands other
     * threads a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void inject() {
        // Runs only while componentContext is unset, so the wrapper and disableGetContext are
        // fixed by the first call.
        if (this.componentContext == null) {
            this.componentContext = new BaseActivity(super.getContext(), this);
            this.disableGetContext = AdHelper.shouldDisableGetContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and AdHelper has not set
        // disableGetContext; otherwise inject() makes sure the wrapper exists before it is
        // returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        inject();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AdHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        inject();
        // The injected flag limits the injector cast to one run, even though both onAttach
        // overloads reach it.
        if (!this.injected) {
            this.injected = true;
            ((DetailFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a BaseActivity wrapper, so views this fragment inflates get that
        // wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new BaseActivity(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        BaseActivity baseActivity = this.componentContext;
        b_2.f(baseActivity == null || FragmentComponentManager.unwrapContext(baseActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            ((DetailFragment_GeneratedInjector) generatedComponent()).getClass();
        }
    }
}
