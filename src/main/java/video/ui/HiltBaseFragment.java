/*
 * Base fragment that lazily supplies a dependency component and wraps the fragment's Context so
 * that views and view models get a component-aware context. generatedComponent creates its manager
 * once under componentLock, and initComponentManager builds the context wrapper on first attach.
 * getContext, onGetLayoutInflater and the view model factory then hand out wrapped objects. Both
 * onAttach overloads share the injected guard. The Activity overload first passes b_2.f a check
 * that any earlier wrapper belongs to the same activity.
 */
package video.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import androidx.lifecycle.ViewModelProvider;

import base.BaseRecoveryFragment;

import com.dradera.msgrecovery.video.WaVideoFragment;

import app.componentmanager.FragmentComponentManager;
import componentmanager.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import platform.AdHelper;

public abstract class HiltBaseFragment extends BaseRecoveryFragment
        implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager generatedComponent;

    public final Object componentLock = new Object();

    public ViewComponentManager.FragmentContextWrapper componentManager;

    /**
     * Set when the wrapper is built, and lets getContext keep returning the wrapper after the
     * fragment's own context becomes null.
     */
    public boolean contextRetained;

    /**
     * Shared by both onAttach overloads, so the injection block runs at most once per instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads from each creating a
                // manager.
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    public final void initComponentManager() {
        // The wrapper is built only once and keeps the context seen at that first call; later
        // attaches reuse it.
        if (componentManager == null) {
            componentManager = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextRetained = AdHelper.shouldRetainContext(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless contextRetained is set; otherwise it returns the
        // wrapper, never the raw context.
        if (super.getContext() == null && !contextRetained) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AdHelper.hiltViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Only the component and the fragment type are checked; nothing is injected.
            HiltBaseFragment_GeneratedInjector injector = (HiltBaseFragment_GeneratedInjector) generatedComponent();
            WaVideoFragment fragment = (WaVideoFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the inflater, so views inflated with it get the
        // component-aware context.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is null on a first attach, so the check holds; on later attaches it holds
        // only when the wrapper's activity is the one passed in.
        ViewComponentManager.FragmentContextWrapper wrapper = componentManager;
        android.support.v4.media.session.b_2.f(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        initComponentManager();
        if (!injected) {
            injected = true;
            // Only the component and the fragment type are checked; nothing is injected.
            HiltBaseFragment_GeneratedInjector injector = (HiltBaseFragment_GeneratedInjector) generatedComponent();
            WaVideoFragment fragment = (WaVideoFragment) this;
            injector.getClass();
        }
    }
}
