/*
 * Hilt-style base for the start fragment: it builds a dependency component lazily and wraps its
 * context and layout inflater in a BaseActivity tied to the fragment. On first attach it casts the
 * component to the start fragment's injector and gives the fragment a ConnectivityChecker built on
 * the application context. The component holder and the context wrapper are each created at most
 * once and then reused.
 */
package evlalor.start;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.CommonUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradera.evlalor.ui.start.EvlaLorStartFragment;

import base.BaseRecoveryFragment;
import components.ComponentProvider;
import app.fetch.ConnectivityChecker;
import app.di.FragmentComponentImpl;
import helpers.AdHelper;
import app.componentmanager.BaseActivity;
import managers.FragmentComponentHolder;

public abstract class EvlaLorStartHiltBase extends BaseRecoveryFragment implements ComponentProvider {

    /**
     * When set, {@link #getContext()} keeps returning the wrapped context even after the host
     * context is gone.
     */
    public boolean injected;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built holder.
     */
    public volatile FragmentComponentHolder generatedComponentManager;

    public final Object componentLock = new Object();

    public BaseActivity componentManager;

    /**
     * Whether the members have already been injected; set on the first attach.
     */
    public boolean injectionDone = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the holder exists the lock is skipped, and the inner check
        // stops two threads that both saw null from each building one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (componentManager == null) {
            componentManager = new BaseActivity(super.getContext(), this);
            injected = AdHelper.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflater the fragment hands out is cloned onto a wrapper context, so views
        // inflated here get the BaseActivity wrapper instead of the host's own context.
        return inflater.cloneInContext(new BaseActivity(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AdHelper.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the flag is clear, this reports no context like a
        // plain fragment; otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !injected) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On a repeat attach the wrapper already exists and must belong to the activity now
        // attaching; a different activity fails the state check with this message.
        CommonUtils.checkState(componentManager == null || FragmentComponentHolder.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        // In AndroidX, onAttach(Context) calls onAttach(Activity) when the host has an activity,
        // so both overloads can run for one attach; the flag limits injection to the first.
        if (!injectionDone) {
            injectionDone = true;
            EvlaLorStartFragment_GeneratedInjector injector = (EvlaLorStartFragment_GeneratedInjector) this.generatedComponent();
            EvlaLorStartFragment fragment = (EvlaLorStartFragment) this;
            Context context = ((FragmentComponentImpl) injector).singletonComponent.contextModule.applicationContext;
            AdHelper.checkNotNull(context);
            fragment.connectivityChecker = new ConnectivityChecker(context, 1);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injectionDone) {
            injectionDone = true;
            EvlaLorStartFragment_GeneratedInjector injector = (EvlaLorStartFragment_GeneratedInjector) this.generatedComponent();
            EvlaLorStartFragment fragment = (EvlaLorStartFragment) this;
            Context appContext = ((FragmentComponentImpl) injector).singletonComponent.contextModule.applicationContext;
            AdHelper.checkNotNull(appContext);
            fragment.connectivityChecker = new ConnectivityChecker(appContext, 1);
        }
    }
}
