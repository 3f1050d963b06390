/*
 * Reads the stored string once, in the constructor, and fills e with its non-empty pieces; nothing
 * here writes back to prefs.
 */
package q7;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;

/**
 * A string queue kept in SharedPreferences (Firebase Messaging's SharedPreferencesQueue under its
 * minified name): e holds the items, loaded from key, split on separator.
 */
public final class d_2 {
    public final ArrayDeque<String> e = new ArrayDeque<>();
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;

    public d_2(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
        String stored = prefs.getString(key, "");
        // Only a value containing separator is parsed: with "," the value a,b, gives a and b,
        // while a alone leaves e empty.
        if (!TextUtils.isEmpty(stored) && stored.contains(separator)) {
            for (String item : stored.split(separator, -1)) {
                if (!TextUtils.isEmpty(item)) {
                    e.add(item);
                }
            }
        }
    }
}
