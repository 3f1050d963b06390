/*
 * Base fragment for the photos screen. It lazily creates one FragmentComponentManager and serves
 * its component. It also swaps the host context for a BaseActivity wrapper built once by
 * initContext(). Both onAttach overloads call initContext() and then, on the first attach only,
 * cast the component to PhotosInjector and the fragment to WaPhotosFragment. getContext() and the
 * layout inflater both hand out BaseActivity wrappers instead of the plain host context.
 */
package ui.photos;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import base.BaseRecoveryFragment;
import app.componentmanager.BaseActivity;
import app.componentmanager.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import support.ComponentSupport;

import com.dradera.msgrecovery.photo.WaPhotosFragment;

public abstract class HiltPhotosFragmentBase extends BaseRecoveryFragment implements GeneratedComponentManager {
    public BaseActivity componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injectionDone = false;

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so racing callers still create only one
        // manager, and later calls skip the lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContext() {
        // The wrapper is built only once; the flag is read from the raw context at the same moment
        // and is not updated later.
        if (this.componentContext == null) {
            this.componentContext = new BaseActivity(super.getContext(), this);
            this.contextInjected = ComponentSupport.isContextFlagSet(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only while unattached and the flag is unset; if the flag was set, the existing
        // wrapper is returned even with no raw context.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContext();
        return this.componentContext;
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ComponentSupport.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // Shared by both onAttach overloads, so the component cast runs once per fragment instance
        // however many attach calls arrive.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing is injected; only the component and fragment types are checked.
            PhotosInjector injector = (PhotosInjector) generatedComponent();
            WaPhotosFragment fragment = (WaPhotosFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a wrapper around the original inflater, so views it inflates
        // see that wrapper as their context.
        return onGetLayoutInflater.cloneInContext(new BaseActivity(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        BaseActivity contextWrapper = this.componentContext;
        boolean z10 = true;
        // The check passes when no wrapper exists yet, or when the existing wrapper unwraps to
        // this same activity; any other activity gives false.
        if (contextWrapper != null && FragmentComponentManager.unwrapContext(contextWrapper) != activity) {
            z10 = false;
        }
        android.support.v4.media.session.b_2.f(z10, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing is injected; only the component and fragment types are checked.
            PhotosInjector injector = (PhotosInjector) generatedComponent();
            WaPhotosFragment fragment = (WaPhotosFragment) this;
            injector.getClass();
        }
    }
}
