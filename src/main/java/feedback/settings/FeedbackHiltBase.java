/*
 * Hilt-style base for the feedback fragment: it builds a dependency component lazily and wraps its
 * context and layout inflater in a BaseActivity tied to the fragment. On first attach it only
 * checks that the component is the feedback fragment's injector. The component holder and the
 * context wrapper are each created at most once and then reused.
 */
package feedback.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.session.CommonUtils;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradera.recoverdata.settings.feedback.FeedbackFragment;

import java.util.Objects;

import base.BaseRecoveryFragment;
import components.ComponentProvider;
import helpers.AdHelper;
import app.componentmanager.BaseActivity;
import managers.FragmentComponentHolder;

public abstract class FeedbackHiltBase extends BaseRecoveryFragment implements ComponentProvider {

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
            // Evaluated only when the wrapper is first made, so later context changes do not
            // update it.
            injected = AdHelper.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get the BaseActivity wrapper as their context
        // instead of the host's own.
        return inflater.cloneInContext(new BaseActivity(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AdHelper.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Reports no context before attach, or after detach unless the flag is set; otherwise it
        // builds the wrapper on demand.
        if (super.getContext() == null && !injected) {
            return null;
        }
        injectIfNeeded();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the same activity the wrapper was built for, or the state
        // check fails with this message.
        CommonUtils.checkState(componentManager == null || FragmentComponentHolder.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        injectIfNeeded();
        // AndroidX's onAttach(Context) calls onAttach(Activity) when there is a host activity, so
        // both overloads can run for one attach; the flag limits the checks to one pass.
        if (!injectionDone) {
            injectionDone = true;
            // The fragment has no members to inject; only the types are checked.
            FeedbackFragment_GeneratedInjector injector = (FeedbackFragment_GeneratedInjector) this.generatedComponent();
            FeedbackFragment fragment = (FeedbackFragment) this;
            Objects.requireNonNull(injector);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injectionDone) {
            injectionDone = true;
            // The fragment has no members to inject; only the types are checked.
            FeedbackFragment_GeneratedInjector injector = (FeedbackFragment_GeneratedInjector) this.generatedComponent();
            FeedbackFragment fragment = (FeedbackFragment) this;
            Objects.requireNonNull(injector);
        }
    }
}
