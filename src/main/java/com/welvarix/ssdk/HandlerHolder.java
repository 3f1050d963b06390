/*
 * Lazily creates one shared HandlerThread and a Handler bound to its looper, so work posted to
 * that handler runs in order on that one thread.
 */
package com.welvarix.ssdk;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background HandlerThread for the SDK's delayed work, started on first use.
 */
public final class HandlerHolder {
    private static volatile HandlerHolder instance;
    private final Handler handler;

    private HandlerHolder() {
        HandlerThread thread = new HandlerThread("ssdk-handler");
        thread.start();
        this.handler = new Handler(thread.getLooper());
    }

    public static HandlerHolder getInstance() {
        // Double-checked locking: the volatile field publishes a fully built instance, and the
        // second check inside the lock stops two racing callers from starting two threads.
        if (instance == null) {
            synchronized (HandlerHolder.class) {
                if (instance == null) {
                    instance = new HandlerHolder();
                }
            }
        }
        return instance;
    }

    public Handler getHandler() {
        return this.handler;
    }
}
