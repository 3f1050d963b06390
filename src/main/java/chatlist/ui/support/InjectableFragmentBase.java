/*
 * Adds Hilt component support to the chat list fragment: a lazily built component, a wrapped
 * context, and a single injection of preferences when the fragment attaches. generatedComponent
 * creates FragmentComponentManager once under double-checked locking. ensureComponentManager wraps
 * the base context in g8.j_2 on first need, and getContext hands out that wrapper. Both onAttach
 * overloads inject, guarded by injected, and cast this to ChatListFragment, so any other subclass
 * fails with ClassCastException on attach.
 */
package chatlist.ui.support;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dradera.msgrecovery.chatlist.ui.ChatListFragment;

import base.BaseRecoveryFragment;
import app.di.FragmentComponentImpl;

import app.componentmanager.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragmentBase extends BaseRecoveryFragment implements GeneratedComponentManager {
    public g8.j_2 componentManager;
    public boolean contextInjected;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the second null check inside the lock mean only one manager is
        // built, even with concurrent callers.
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Built once from the base context. contextInjected is captured at the same time from
        // k9.d_2.d0.
        if (componentManager == null) {
            componentManager = new g8.j_2(super.getContext(), this);
            contextInjected = k9.d_2.d0(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextInjected is false. Otherwise
        // callers get the g8.j_2 wrapper, not the raw context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k9.d_2.X(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // The injected flag ensures preferences are set only once, even when both onAttach
        // overloads run.
        if (!this.injected) {
            this.injected = true;
            SavedItemsAdapter entryPoint = (SavedItemsAdapter) generatedComponent();
            ((ChatListFragment) this).preferences = ((FragmentComponentImpl) entryPoint).singletonComponent.providePreferences();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a g8.j_2 built from it, so views inflated through it get
        // that wrapper as their context.
        return inflater.cloneInContext(new g8.j_2(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = false;
        // The check passes when no manager exists yet, or when its activity is the one now
        // attaching. A different activity makes b_2.f receive false along with the message.
        if (componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity) {
            z = true;
        }
        android.support.v4.media.session.b_2.f(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            SavedItemsAdapter entryPoint = (SavedItemsAdapter) generatedComponent();
            ((ChatListFragment) this).preferences = ((FragmentComponentImpl) entryPoint).singletonComponent.providePreferences();
        }
    }
}
