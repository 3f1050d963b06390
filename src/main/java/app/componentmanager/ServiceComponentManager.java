/*
 * Gives a NotificationListener service its ServiceComponent. On the first generatedComponent call
 * it builds the component from the application's SingletonComponent singleton and caches it in a
 * field without any locking. Later calls return the cached instance.
 */
package app.componentmanager;

import android.app.Application;

import android.support.v4.media.session.b_2;

import com.dradera.msgrecovery.core.NotificationListener;

import components.ServiceComponent;
import components.SingletonComponent;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ServiceComponentManager implements GeneratedComponentManager {
    public ServiceComponent component;
    public final NotificationListener service;

    public ServiceComponentManager(NotificationListener notificationListener) {
        this.service = notificationListener;
    }

    @Override
    public final Object generatedComponent() {
        if (this.component == null) {
            Application application = this.service.getApplication();
            // The condition handed to b_2.f requires the service's Application to be a
            // GeneratedComponentManager.
            b_2.f(application instanceof GeneratedComponentManager, "Hilt service must be attached to an @HiltAndroidApp Application. Found: %s", application.getClass());
            this.component = new ServiceComponent(((SingletonComponent) (SettingsHolder) b_2.k(SettingsHolder.class, application)).singleton);
        }
        return this.component;
    }
}
