/*
 * Links the service scope to the app-wide component; the singleton field is the only state it
 * holds, and parent-scoped objects are reached through it.
 */
package components;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Component of one Hilt service (the notification listener), a child of the singleton component.
 */
public final class ServiceComponent implements GeneratedComponent {
    public final SingletonComponent singleton;

    public ServiceComponent(SingletonComponent singleton) {
        this.singleton = singleton;
    }
}
