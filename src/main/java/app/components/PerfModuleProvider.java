/*
 * Creates a new PerformanceMonitor on each get call from seven stored providers. Each provider is
 * asked for its value at that moment, not at construction. This object only holds the providers,
 * so whether they hand back new or shared instances is up to them.
 */
package app.components;

import core.ConfigSource;

import deferred.Tracker;

import app.provider.ModuleProvider;
import app.provider.ServiceProvider;

import providers.Provider;

import settings.ConfigStore;

import storage.CacheStore;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public final class PerfModuleProvider implements Provider {
    public final ModuleProvider appProvider;
    public final ModuleProvider logProvider;
    public final ModuleProvider fallbackLogProvider;
    public final ModuleProvider transportProvider;
    public final ServiceProvider remoteConfigManagerProvider;
    public final ServiceProvider sessionManagerProvider;
    public final ServiceProvider settingsProvider;

    /**
     * Roles follow parameter order, not field declaration order. The third ModuleProvider becomes
     * the transport provider and the fourth the fallback log provider. The second and third
     * ServiceProviders supply settings and the session manager.
     */
    public PerfModuleProvider(ModuleProvider moduleProvider, ModuleProvider moduleProvider2, ModuleProvider moduleProvider3, ModuleProvider moduleProvider4, ServiceProvider serviceProvider, ServiceProvider serviceProvider2, ServiceProvider serviceProvider3) {
        this.appProvider = moduleProvider;
        this.logProvider = moduleProvider2;
        this.transportProvider = moduleProvider3;
        this.fallbackLogProvider = moduleProvider4;
        this.remoteConfigManagerProvider = serviceProvider;
        this.settingsProvider = serviceProvider2;
        this.sessionManagerProvider = serviceProvider3;
    }

    @Override
    public final Object get() {
        // Both Tracker arguments pass the same cast, so nothing here would catch a swap. The log
        // provider must come before the fallback log provider.
        return new PerformanceMonitor(
                (ConfigSource) this.appProvider.get(),
                (Tracker) this.logProvider.get(),
                (CacheStore) this.transportProvider.get(),
                (Tracker) this.fallbackLogProvider.get(),
                (RemoteConfigManager) this.remoteConfigManagerProvider.get(),
                (ConfigStore) this.settingsProvider.get(),
                (SessionManager) this.sessionManagerProvider.get()
        );
    }
}
