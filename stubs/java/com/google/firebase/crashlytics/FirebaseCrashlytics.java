// Stand-in for Firebase Crashlytics (outside host): recorded errors and messages go to the log (tag "FirebaseCrashlytics"), nothing is sent.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "Recorded exception", throwable);
    }

    public void log(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void setCustomKey(String key, String value) {
        Log.d("FirebaseCrashlytics", "Custom key " + key + "=" + value);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
