/*
 * Builds a per-fragment dependency component and a BaseActivity context on first need, then fills
 * the language screen's fields from that component when the fragment attaches. Both onAttach
 * overloads call ensureComponentManager before injectFragment, so the BaseActivity context exists
 * before injection reads the component. generatedComponent creates its manager once under
 * componentLock, and the injected flag keeps injection to a single run. getContext and
 * onGetLayoutInflater both hand out BaseActivity objects instead of the host's own context.
 */
package app.language;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.componentmanager.BaseActivity;
import app.componentmanager.FragmentComponentManager;
import app.fetch.ConnectivityChecker;

import com.dradera.recoverdata.settings.lang.LanguageFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import components.HomeEntryPointImpl;

import base.BaseRecoveryFragment;

import utils.AdHelper;

public abstract class BaseFragment extends BaseRecoveryFragment implements GeneratedComponentManager {
    public BaseActivity componentManager;
    public boolean componentManagerCreated;
    /**
     * volatile, so the unlocked null check in generatedComponent sees a manager that another
     * thread has finished building.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new BaseActivity(context, this);
            // Records whether the host context is usable; getContext later returns null only while
            // the base context is null and this flag is false.
            this.componentManagerCreated = AdHelper.isContextAvailable(super.getContext());
        }
    }

    public final void injectFragment() {
        // The flag is set before any work, so a second attach through either onAttach overload
        // does not rebuild the checker or reread the preference.
        if (!this.injected) {
            this.injected = true;
            // These casts succeed only when this fragment is a LanguageFragment and its component
            // is a HomeEntryPointImpl; any other subclass fails here with ClassCastException.
            LanguageFragmentInjector injector = (LanguageFragmentInjector) generatedComponent();
            LanguageFragment languageFragment = (LanguageFragment) this;
            HomeEntryPointImpl homeEntryPointImpl = (HomeEntryPointImpl) injector;
            // The checker is built on the application-wide context from the app component, not on
            // this fragment's BaseActivity context.
            Context context = homeEntryPointImpl.appComponent.contextModule.applicationContext;
            AdHelper.validateContext(context);
            languageFragment.connectivityChecker = new ConnectivityChecker(context, 1);
            languageFragment.pref = homeEntryPointImpl.prefProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment both conditions hold, so null comes back and no BaseActivity is
        // created early around a missing base context.
        if (super.getContext() == null && !this.componentManagerCreated) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AdHelper.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is bound to a new BaseActivity made from the parent's inflater and
        // this fragment, so views inflated here get that object as their context.
        return onGetLayoutInflater.cloneInContext(new BaseActivity(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        BaseActivity contextWrapper = this.componentManager;
        // The condition passed along holds only when no BaseActivity exists yet or the existing
        // one unwraps to this same activity, which is what a repeated attach is checked against.
        android.support.v4.media.session.b_2.f(contextWrapper == null || FragmentComponentManager.unwrapContext(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectFragment();
    }
}
