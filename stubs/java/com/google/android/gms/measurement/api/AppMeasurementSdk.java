// Stand-in for Google Measurement's AppMeasurementSdk (outside SDK): logged events are kept in
// memory, written to the log (tag "FA") and handed to the registered listeners; nothing is sent.
package com.google.android.gms.measurement.api;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class AppMeasurementSdk {
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }

    private final List<OnEventListener> listeners = new ArrayList<>();
    public final List<String> loggedEvents = new ArrayList<>();

    /**
     * Only logs, records the name and calls listeners here; the real SDK hands the event to the
     * measurement service.
     */
    public void logEvent(String origin, String name, Bundle params) {
        Log.d("FA", "Logging event (" + origin + "): " + name + (params != null ? " " + params : ""));
        loggedEvents.add(name);
        long now = System.currentTimeMillis();
        for (OnEventListener listener : new ArrayList<>(listeners)) {
            listener.onEvent(origin, name, params, now);
        }
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterOnMeasurementEventListener(OnEventListener listener) {
        listeners.remove(listener);
    }
}
