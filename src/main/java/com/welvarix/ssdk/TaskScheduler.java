/*
 * Guards a one-time start: the first call creates the shared handler thread and sets a flag, and
 * later calls return at once. isStarted reads the flag without the lock; volatile makes the write
 * visible.
 */
package com.welvarix.ssdk;

/**
 * Starts the SDK's background machinery (the handler thread) once per process.
 */
public final class TaskScheduler {
    private static volatile boolean started;

    private TaskScheduler() {
    }

    public static synchronized void start() {
        if (started) {
            return;
        }
        HandlerHolder.getInstance();
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
