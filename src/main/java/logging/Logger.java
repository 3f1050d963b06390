/*
 * Writes debug messages to Logcat at debug level under one fixed tag.
 */
package logging;

import android.util.Log;

/** Debug log of the app's screens and models. */
public final class Logger {
    private static final String TAG = "DprLog";

    private Logger() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
