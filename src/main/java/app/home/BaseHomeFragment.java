/*
 * Base for the home fragment that hands out a wrapped context, builds one component manager on
 * demand, and on first attach fills HomeFragment's pref field from that component's prefProvider.
 * Both onAttach overloads run the same steps: wrap the context, then inject. One flag guards
 * injection so it happens only once per instance. Any subclass must be a HomeFragment, since
 * attach casts this to that type.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import ads.AdHelper;

import app.componentmanager.BaseActivity;
import app.componentmanager.FragmentComponentManager;

import base.BaseRecoveryFragment;

import com.dradera.recoverdata.home.ui.HomeFragment;

import components.HomeEntryPointImpl;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseHomeFragment extends BaseRecoveryFragment implements GeneratedComponentManager {
   public BaseActivity componentContext;
   public boolean contextReady;
   /**
    * Volatile so the double-checked creation in generatedComponent hands a fully built manager to
    * other threads.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // The field is checked once without the lock and again inside it, so two threads racing here
      // still create only one manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   /**
    * The wrapper is built at most once, and contextReady keeps the AdHelper result from that first
    * call.
    */
   public final void initContextWrapper() {
      if (this.componentContext == null) {
         this.componentContext = new BaseActivity(super.getContext(), this);
         this.contextReady = AdHelper.isContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Returns null only when the host context is gone and contextReady is false; otherwise
      // callers get the wrapper, never the raw host context.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.initContextWrapper();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return AdHelper.getViewModelFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // Both onAttach overloads reach this block, and the flag stops the preference from being
      // fetched and assigned twice.
      if (!this.injected) {
         this.injected = true;
         HomeFragmentInjector injector = (HomeFragmentInjector) this.generatedComponent();
         ((HomeFragment) this).pref = ((HomeEntryPointImpl) injector).prefProvider.get();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Each call clones the inflater with a fresh wrapper around it, separate from
      // componentContext.
      return inflater.cloneInContext(new BaseActivity(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      BaseActivity context = this.componentContext;
      // The condition holds when no wrapper exists yet or when the wrapper unwraps to this same
      // activity; the message describes a reattach with a different context.
      android.support.v4.media.session.b_2.f(context == null || FragmentComponentManager.unwrapContext(context) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      if (!this.injected) {
         this.injected = true;
         HomeFragmentInjector injector = (HomeFragmentInjector) this.generatedComponent();
         ((HomeFragment) this).pref = ((HomeEntryPointImpl) injector).prefProvider.get();
      }

   }
}
