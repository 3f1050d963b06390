/*
 * Wraps one private SharedPreferences file for string and int values. Every read falls back to the
 * caller's default, and every write does nothing if storage throws. Writes use apply, so they
 * reach memory at once and disk later.
 */
package com.welvarix.ssdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The SDK's own small key-value store (a private SharedPreferences file).
 */
public final class PrefsStore {
    private static final String FILE = "ssdk_prefs";

    private PrefsStore() {
    }

    private static SharedPreferences prefs(Context context) {
        // Going through the application context means any Context works here, and all callers
        // share the same file.
        return context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defaultValue) {
        try {
            return prefs(context).getString(key, defaultValue);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    public static void putString(Context context, String key, String value) {
        try {
            prefs(context).edit().putString(key, value).apply();
        } catch (Throwable e) {
            // storage not available: the value lives for this call only
        }
    }

    public static int getInt(Context context, String key, int defaultValue) {
        try {
            // A key stored as a string makes getInt throw ClassCastException; the catch returns
            // the default instead.
            return prefs(context).getInt(key, defaultValue);
        } catch (Throwable e) {
            return defaultValue;
        }
    }

    public static void putInt(Context context, String key, int value) {
        try {
            prefs(context).edit().putInt(key, value).apply();
        } catch (Throwable e) {
            // storage not available
        }
    }
}
