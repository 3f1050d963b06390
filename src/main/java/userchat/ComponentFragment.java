/*
 * Base for the user chat fragment that supplies the dependency-injection plumbing: it wraps the
 * host context, lazily creates one component manager, and on first attach casts the generated
 * component to the chat injector. getContext(), both onAttach overloads and the injection step all
 * rely on initContextWrapper(), which builds the wrapper at most once per instance. Both onAttach
 * overloads check and set the same injected flag, so the injection step runs at most once.
 */
package userchat;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseRecoveryFragment;
import com.dradera.msgrecovery.userchat.ui.UserChatFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import app.componentmanager.FragmentComponentManager;
import componentmanager.FragmentContextWrapper;
import helper.AdHelper;

public abstract class ComponentFragment extends BaseRecoveryFragment implements GeneratedComponentManager{
    public FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    /**
     * Volatile so that the double-checked creation in generatedComponent() hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Both fields are set together and only while contextWrapper is null, so later calls keep the
     * first wrapper and the first readiness value.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new FragmentContextWrapper(context, this);
            this.contextReady = AdHelper.isContextReady(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and readiness was never recorded;
        // otherwise the wrapper is built if needed and returned in place of the base context.
        if(super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
         LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper makes views inflated by this fragment see the
        // wrapped context rather than the plain host context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AdHelper.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.contextWrapper;
        android.support.v4.media.session.b_2.f(context == null || FragmentComponentManager.unwrapContext(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        // This flag is shared with the other overload, so a second attach callback does not repeat
        // the step.
        if(!this.injected) {
            this.injected = true;
            // The injector has nothing to inject; only the component and fragment types are checked.
            UserChatFragmentInjector injector = (UserChatFragmentInjector) this.generatedComponent();
            UserChatFragment fragment = (UserChatFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            // The injector has nothing to inject; only the component and fragment types are checked.
            UserChatFragmentInjector injector = (UserChatFragmentInjector) this.generatedComponent();
            UserChatFragment fragment = (UserChatFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            synchronized (this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
