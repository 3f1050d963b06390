/*
 * Logs messages under one shared tag, gating each call on Android's priority levels so warnings
 * always print while debug and verbose output depend on the tag's setting.
 */
package app.crashlytics;

import android.util.Log;

public final class CrashLogger {
    public static final CrashLogger NO_OP = new CrashLogger();

    public boolean isLoggable(int i) {
        // Priorities 4 (INFO) and above always pass. Below that, the platform decides per tag:
        // logDebug's 3 logs only if the tag is enabled at DEBUG.
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    public void logDebug(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void logWarning(String str, Exception exc) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, exc);
        }
    }
}
