/*
 * A stateless ListenerHandle, returned when a listener is registered.
 */
package app.analytics;

import handle.ListenerHandle;

public final class ConfigProvider implements ListenerHandle {
    public static final ConfigProvider INSTANCE = new ConfigProvider();
}
