/*
 * Queues runnables on one shared single-thread executor, so tasks run in submission order and
 * never overlap.
 */
package com.welvarix.ssdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's background work one task at a time on a single daemon thread.
 */
public final class ThreadHelper {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ssdk-worker");
        // A daemon thread does not keep the JVM alive by itself, so queued work may not finish at
        // shutdown.
        thread.setDaemon(true);
        return thread;
    });

    private ThreadHelper() {
    }

    public static void execute(Runnable runnable) {
        // A null runnable is ignored rather than passed to the executor.
        if (runnable != null) {
            EXECUTOR.execute(runnable);
        }
    }
}
