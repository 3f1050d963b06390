/*
 * One timer holds one start at a time; stop resets it, so a second stop returns 0.
 */
package com.dradera.recoverdata.utils;

import android.os.SystemClock;

/** Measures how long something took: start() marks the time, stop() returns the elapsed seconds. */
public final class Timer {
    /**
     * -1 means not started.
     */
    private long startedAt = -1L;

    public final void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    /** Seconds since the last start(), or 0 when start() was never called; the timer stops. */
    public final long stop() {
        if (startedAt < 0L) {
            return 0L;
        }
        // Whole seconds, truncated: 2999 ms gives 2.
        long elapsed = (SystemClock.elapsedRealtime() - startedAt) / 1000L;
        startedAt = -1L;
        return elapsed;
    }
}
