/*
 * Base fragment for the image preview screen. It holds the preview binding, lazily creates one
 * FragmentComponentManager and serves its component. It swaps the host context for a BaseActivity
 * wrapper built once by initContext(). Both onAttach overloads call initContext() and then, on the
 * first attach only, cast the component to ImagePreviewInjector and the fragment to
 * WaImagePreviewFragment. getContext() and the layout inflater hand out BaseActivity wrappers,
 * which PreviewActionCallback's share action relies on.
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

import com.dradera.msgrecovery.photo.WaImagePreviewFragment;

public abstract class PreviewBaseFragment extends BaseRecoveryFragment implements GeneratedComponentManager {
    /** The preview screen's view binding (set by WaImagePreviewFragment with its view). */
    public databinding.PreviewBinding binding;
    public BaseActivity componentContext;
    public boolean contextInjected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injectionDone = false;

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one manager is created even when
        // threads race on first use.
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
        // Built once; later attaches keep the first wrapper, and the flag is read from the raw
        // context only at that time.
        if (this.componentContext == null) {
            this.componentContext = new BaseActivity(super.getContext(), this);
            this.contextInjected = ComponentSupport.isContextFlagSet(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only while unattached with the flag unset; otherwise the wrapper is returned, and
        // since getContext() is final every caller sees the same object.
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
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        // The flag is shared by both onAttach overloads, so the cast runs once per fragment
        // instance.
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing is injected; only the component and fragment types are checked.
            ImagePreviewInjector injector = (ImagePreviewInjector) generatedComponent();
            WaImagePreviewFragment fragment = (WaImagePreviewFragment) this;
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the wrapper, not the raw host, as their
        // context.
        return onGetLayoutInflater.cloneInContext(new BaseActivity(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        BaseActivity contextWrapper = this.componentContext;
        boolean z10 = true;
        // The check passes with no wrapper yet, or when the wrapper unwraps to this same activity;
        // any other activity gives false.
        if (contextWrapper != null && FragmentComponentManager.unwrapContext(contextWrapper) != activity) {
            z10 = false;
        }
        android.support.v4.media.session.b_2.f(z10, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injectionDone) {
            this.injectionDone = true;
            // Nothing is injected; only the component and fragment types are checked.
            ImagePreviewInjector injector = (ImagePreviewInjector) generatedComponent();
            WaImagePreviewFragment fragment = (WaImagePreviewFragment) this;
            injector.getClass();
        }
    }
}
