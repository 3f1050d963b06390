/*
 * Stores and reads SDK cache entries in a private SharedPreferences file, packing an integer
 * status and a string value into one string per key. get splits that string at the first bar and
 * rebuilds an Entry; put writes the reverse through apply, which updates memory at once and disk
 * later.
 */
package com.welvarix.ssdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Cached configuration entries of the SDK, by name. An entry is stored as "status|value"; a
 * missing or unreadable entry is null.
 */
public final class CacheStore {
    private static final String FILE = "ssdk_cache";

    private CacheStore() {
    }

    /**
     * Immutable holder of one entry. An entry read back by get always has a non-null value, empty
     * when nothing followed the bar.
     */
    public static final class Entry {
        public final String key;
        public final int status;
        public final String value;

        public Entry(String key, int status, String value) {
            this.key = key;
            this.status = status;
            this.value = value;
        }
    }

    public static Entry get(Context context, String key) {
        try {
            SharedPreferences prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
            String raw = prefs.getString(key, null);
            if (raw == null) {
                return null;
            }
            // Only the first bar splits, so the value may contain bars: "2|a|b" gives status 2 and
            // value "a|b". Without a bar the whole string is the status and the value is empty.
            int bar = raw.indexOf('|');
            // A non-numeric status throws NumberFormatException, which the catch turns into null,
            // the same result as a missing key.
            int status = Integer.parseInt(bar < 0 ? raw : raw.substring(0, bar));
            return new Entry(key, status, bar < 0 ? "" : raw.substring(bar + 1));
        } catch (Throwable e) {
            return null;
        }
    }

    public static void put(Context context, Entry entry) {
        try {
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                    .putString(entry.key, entry.status + "|" + (entry.value == null ? "" : entry.value)).apply();
        } catch (Throwable e) {
            // storage not available
        }
    }
}
