/*
 * Supplies one value on each get() call, chosen by the id fixed at construction. Ids 0 to 3 read
 * one of four fields of a CallDispatcher owner, cast it to ConfigSource, CacheStore or Tracker,
 * and pass it through checkNotNull. Any other id delegates to the owner as a PerfModuleProvider.
 * The owner's runtime type must match the id, or the cast throws ClassCastException.
 */
package app.provider;

import cache.CacheStore;

import com.bumptech.glide.CommonUtils;

import app.components.PerfModuleProvider;

import app.recover.core.CallDispatcher;

import inject.InstanceProvider;

import source.ConfigSource;

import tracking.Tracker;

public final class ModuleProvider implements InstanceProvider {
   public final Object owner;
   public final int id;

   public ModuleProvider(Object owner, int id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public Object get() {
      Object result;
      Object value;
      // The id selects which value of the owner is supplied.
      switch(this.id) {
         case 0:
            value = (ConfigSource)((CallDispatcher)this.owner).executorService;
            CommonUtils.checkNotNull(value);
            result = value;
            break;
         case 1:
            value = (CacheStore)((CallDispatcher)this.owner).runningAsyncCalls;
            CommonUtils.checkNotNull(value);
            result = value;
            break;
         case 2:
            value = (Tracker)((CallDispatcher)this.owner).runningSyncCalls;
            CommonUtils.checkNotNull(value);
            result = value;
            break;
         case 3:
            value = (Tracker)((CallDispatcher)this.owner).readyAsyncCalls;
            CommonUtils.checkNotNull(value);
            result = value;
            break;
         default:
            // Ids such as 4 or -1 land here, so for those ids the owner must be a
            // PerfModuleProvider and not a CallDispatcher.
            PerfModuleProvider mp = (PerfModuleProvider)this.owner;
            result = mp.get();
      }

      return result;
   }
}
