/*
 * Returns an instance chosen by id on each get() call. Ids 0, 1 and 2 return the getInstance()
 * singletons of ConfigStore, RemoteConfigManager and SessionManager after a checkNotNull call,
 * while every other id builds a new MainThreadGuard, so callers get a fresh guard on each call.
 */
package app.provider;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import com.bumptech.glide.CommonUtils;

import config.ConfigStore;

import app.recover.core.CallDispatcher;

import inject.InstanceProvider;

import app.viewmodel.MainThreadGuard;

public final class ServiceProvider implements InstanceProvider {
   public final int id;

   /**
    * Id 3 falls through to the default branch, so an instance made this way always yields a new
    * MainThreadGuard.
    */
   public ServiceProvider() {
      this.id = 3;
   }

   public ServiceProvider(CallDispatcher module, int id) {
      this.id = id;
   }

   @Override
   public final Object get() {
      // The id selects which instance is supplied.
      switch (this.id) {
         case 0:
            ConfigStore configStore = ConfigStore.getInstance();
            CommonUtils.checkNotNull(configStore);
            return configStore;
         case 1:
            RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
            CommonUtils.checkNotNull(remoteConfigManager);
            return remoteConfigManager;
         case 2:
            SessionManager sessionManager = SessionManager.getInstance();
            CommonUtils.checkNotNull(sessionManager);
            return sessionManager;
         default:
            return new MainThreadGuard();
      }
   }
}
