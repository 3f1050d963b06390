/*
 * Creates a SavedItemsAdapter from the context and key on the first get(), then returns that same
 * instance on every later call.
 */
package R4;

import android.content.Context;

import app.analytics2.SavedItemsAdapter;

/**
 * The heartbeat storage of one Firebase app, made on first get() (Firebase's Lazy around
 * HeartBeatInfoStorage): the preferences file is only opened when a heartbeat is stored or read.
 */
public final class c_2 {
    private final Context context;
    private final String persistenceKey;
    /**
     * volatile makes a fully built instance visible to threads that read it without taking the
     * lock.
     */
    private volatile SavedItemsAdapter instance;

    public c_2(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }

    public SavedItemsAdapter get() {
        // Once the instance exists, the fast path costs one volatile read.
        SavedItemsAdapter result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                // Checked again under the lock, so two threads racing past the first check build
                // only one instance.
                if (result == null) {
                    result = new SavedItemsAdapter(context, persistenceKey);
                    instance = result;
                }
            }
        }
        return result;
    }
}
