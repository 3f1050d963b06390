/*
 * Forwards measurement events from other origins to an AnalyticsListener as messages under id 3.
 * The constructor registers the handler with the SDK, so events can arrive as soon as it is built.
 * Each event becomes a Bundle with its name, timestamp and params.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import callback.AnalyticsListener;

/**
 * The crash-reporting origin's handler: events logged by other origins are passed on as
 * breadcrumbs (name, params, time).
 */
public final class ClxHandler implements AppMeasurementSdk.OnEventListener {
    public static final int MESSAGE_ID = 3;
    public final AppMeasurementSdk sdk;
    public final AnalyticsListener listener;

    public ClxHandler(AppMeasurementSdk sdk, AnalyticsListener listener) {
        this.sdk = sdk;
        this.listener = listener;
        // Both fields are assigned before registration, so an event delivered at once finds the
        // listener set.
        sdk.registerOnMeasurementEventListener(this);
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Events the crash reporter logged itself are not echoed back to it.
        if (name == null || "crash".equals(origin) || "clx".equals(origin)) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("name", name);
        extras.putLong("timestampInMillis", timestampInMillis);
        // A null params becomes an empty Bundle, so the receiver can read "params" without a null
        // check.
        extras.putBundle("params", params == null ? new Bundle() : params);
        // Sent under MESSAGE_ID 3, while FiamHandler sends under 2.
        listener.onMessageTriggered(MESSAGE_ID, extras);
    }
}
