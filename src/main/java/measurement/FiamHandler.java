/*
 * Passes every named measurement event to an AnalyticsListener as message 2, carrying only the
 * event name under "events". Registration happens in the constructor.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

import callback.AnalyticsListener;

/** The in-app-messaging origin's handler: every measurement event is passed on as a trigger. */
public final class FiamHandler implements AppMeasurementSdk.OnEventListener {
    public static final int MESSAGE_ID = 2;
    public final AppMeasurementSdk sdk;
    public final AnalyticsListener listener;

    public FiamHandler(AppMeasurementSdk sdk, AnalyticsListener listener) {
        this.sdk = sdk;
        this.listener = listener;
        sdk.registerOnMeasurementEventListener(this);
    }

    @Override
    public void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        // Events without a name are dropped. Unlike ClxHandler, no origin is filtered, and origin,
        // params and time are not forwarded.
        if (name == null) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putString("events", name);
        listener.onMessageTriggered(MESSAGE_ID, extras);
    }
}
