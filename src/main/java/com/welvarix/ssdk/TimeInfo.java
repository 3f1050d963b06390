/*
 * Pairs the wall-clock time, which changes when the clock is set, with the elapsed time since
 * boot, which only moves forward.
 */
package com.welvarix.ssdk;

import android.os.SystemClock;

/**
 * Clock readings: "wallClockMs|elapsedSinceBootMs".
 */
public final class TimeInfo {
    private TimeInfo() {
    }

    public static String getInfo() {
        return System.currentTimeMillis() + "|" + SystemClock.elapsedRealtime();
    }
}
