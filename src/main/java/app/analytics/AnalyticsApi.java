/*
 * Interface for logging events by origin and name with a Bundle of parameters, and for registering
 * a listener for an origin, which returns a ConfigProvider.
 */
package app.analytics;

import android.os.Bundle;

import callback.AnalyticsListener;

/** Logs measurement events for an origin and registers the origin listeners (fiam, clx). */
public interface AnalyticsApi {
    void logEvent(String origin, String name, Bundle bundle);

    ConfigProvider registerListener(String origin, AnalyticsListener listener);
}
