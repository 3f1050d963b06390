// Stand-in for Firebase Analytics (outside host): events are written to the log (tag "FA"), nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private boolean enabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /**
     * Only written to the log here; Firebase queues the event for upload to Analytics.
     */
    public void logEvent(String name, Bundle params) {
        if (enabled) Log.d("FA", "Logging event: " + name + (params != null ? " " + params : ""));
    }

    public void setUserProperty(String name, String value) {
        if (enabled) Log.d("FA", "Setting user property: " + name + "=" + value);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
