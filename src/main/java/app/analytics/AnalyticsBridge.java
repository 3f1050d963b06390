/*
 * Validates analytics events before forwarding them to the AppMeasurementSdk, and registers one
 * handler for each of the two origins it supports, "fiam" and "clx". logEvent silently drops any
 * event that fails one of the three EventValidator checks. registerListener keeps the handler in
 * the concurrent listeners map, keyed by origin, and refuses a second registration for an origin
 * that already has a handler.
 */
package app.analytics;

import android.os.Bundle;

import callback.AnalyticsListener;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;

import java.util.concurrent.ConcurrentHashMap;

import measurement.ClxHandler;
import measurement.EventValidator;
import measurement.FiamHandler;

public final class AnalyticsBridge implements AnalyticsApi {
    public static volatile AnalyticsBridge instance;
    public final ConcurrentHashMap listeners;
    public final AppMeasurementSdk sdk;

    public AnalyticsBridge(AppMeasurementSdk sdk) {
        Preconditions.checkNotNull(sdk);
        this.sdk = sdk;
        this.listeners = new ConcurrentHashMap();
    }

    public final void logEvent(String origin, String name, Bundle bundle) {
        if (EventValidator.checkOrigin(origin) && EventValidator.checkParams(bundle, name)
                && EventValidator.checkEvent(origin, name, bundle)) {
            // The caller's bundle is changed in place, so the added "_r" value is still there
            // after this call returns.
            if ("clx".equals(origin) && "_ae".equals(name)) {
                bundle.putLong("_r", 1L);
            }
            sdk.logEvent(origin, name, bundle);
        }
    }

    /**
     * Returns null when the origin fails validation, already has a handler, or is neither "fiam"
     * nor "clx". On success it returns a new ConfigProvider, not the shared INSTANCE.
     */
    public final ConfigProvider registerListener(String origin, AnalyticsListener listener) {
        Object handler;
        // Checked before the origin, so a null listener throws even for an origin that would be
        // rejected.
        Preconditions.checkNotNull(listener);
        if (!EventValidator.checkOrigin(origin)) {
            return null;
        }
        if (!origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null) {
            return null;
        }
        if ("fiam".equals(origin)) {
            handler = new FiamHandler(sdk, listener);
        } else if ("clx".equals(origin)) {
            handler = new ClxHandler(sdk, listener);
        } else {
            handler = null;
        }
        if (handler != null) {
            listeners.put(origin, handler);
            return new ConfigProvider();
        }
        return null;
    }
}
