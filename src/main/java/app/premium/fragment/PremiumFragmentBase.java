/*
 * Gives PremiumFragment its dependency injection and context wrapping. A FragmentComponentManager
 * is created lazily under double-checked locking and supplies the generated component. On attach,
 * initComponentManager wraps the base context in a BaseActivity, and the first attach casts the
 * component to FragmentComponentImpl to pull prefManager from its provider into the fragment.
 * getContext and the layout inflater hand out the wrapper instead of the plain context.
 */
package app.premium.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradera.recoverdata.premium.ui.PremiumFragment;

import base.BaseFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di.FragmentComponentImpl;
import app.componentmanager.BaseActivity;
import app.componentmanager.FragmentComponentManager;
import util.AdHelper;

public abstract class PremiumFragmentBase extends BaseFragment implements GeneratedComponentManager {
    /**
     * volatile is what lets the unlocked first null check in generatedComponent see a fully built
     * manager from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Read from AdHelper when the wrapper is first built; when true, getContext builds a wrapper
     * even while the base context is null.
     */
    public boolean componentManagerDisabled;
    public BaseActivity contextWrapper;
    
    /**
     * Both onAttach overloads can run for one attach, and this flag keeps prefManager from being
     * fetched twice.
     */
    public boolean injected = false;
    
    @Override
    public final Object generatedComponent() {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    public final void initComponentManager() {
        // The wrapper and the flag are computed once, from whatever base context exists on the
        // first call.
        if (contextWrapper == null) {
            contextWrapper = new BaseActivity(super.getContext(), this);
            componentManagerDisabled = AdHelper.isFragmentContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned rather than a wrapper around
        // nothing, unless the flag above allows it.
        if (super.getContext() == null && !componentManagerDisabled) {
            return null;
        }
        initComponentManager();
        return contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed through AdHelper, so view models obtained through it come
        // from that wrapped factory.
        return AdHelper.getFragmentViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context built from the inflater and this fragment rather than
        // the bare activity.
        return inflater.cloneInContext(new BaseActivity(inflater, this));
    }
    
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        if (!injected) {
            injected = true;
            // Assumes the generated component implements PremiumFragmentEntryPoint and is a
            // FragmentComponentImpl; any other type throws ClassCastException.
            PremiumFragmentEntryPoint entryPoint = (PremiumFragmentEntryPoint) generatedComponent();
            FragmentComponentImpl componentImpl = (FragmentComponentImpl) entryPoint;
            ((PremiumFragment) this).prefManager = componentImpl.prefManagerProvider.get();
        }
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or the wrapper's activity is the one now
        // attaching, so re-attaching to a different activity fails this check.
        android.support.v4.media.session.b_2.f(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentManager();
        if (!injected) {
            injected = true;
            PremiumFragmentEntryPoint entryPoint = (PremiumFragmentEntryPoint) generatedComponent();
            FragmentComponentImpl componentImpl = (FragmentComponentImpl) entryPoint;
            ((PremiumFragment) this).prefManager = componentImpl.prefManagerProvider.get();
        }
    }
}
