/*
 * Bundles the queue with the place it is stored. The constructor reads nothing from prefs, so the
 * queue starts empty whatever is saved under key. All fields stay fixed; only the queue's contents
 * change.
 */
package app.datastore;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A string queue persisted in SharedPreferences under key, its items joined with separator
 * (written back by DispatchRunnable kind 3 while holding the queue's lock).
 */
public final class ViewModelLazy {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences prefs;
    public final String key;
    public final String separator;

    public ViewModelLazy(SharedPreferences prefs, String key, String separator) {
        this.prefs = prefs;
        this.key = key;
        this.separator = separator;
    }
}
