/*
 * Lazily creates one shared instance with double-checked locking and keeps the minimum log level
 * in a.
 */
package androidx.work;

import android.util.Log;

/**
 * WorkManager's logger under its minified name: d() is the process-wide instance, a the lowest
 * android.util.Log level that is written (WorkManager logs from INFO up unless configured).
 */
public final class p_2 {
    /**
     * Volatile, so a thread that sees a non-null instance also sees its field a already set.
     */
    private static volatile p_2 instance;

    public final int a;

    public p_2(int minimumLevel) {
        this.a = minimumLevel;
    }

    public static p_2 d() {
        p_2 logger = instance;
        if (logger == null) {
            synchronized (p_2.class) {
                // Checked again under the lock, so two threads that both passed the first check
                // still build only one instance.
                if (instance == null) {
                    instance = new p_2(Log.INFO);
                }
                logger = instance;
            }
        }
        return logger;
    }
}
