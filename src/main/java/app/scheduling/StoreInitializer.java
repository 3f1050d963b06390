/*
 * Holds a list of upload tasks and the store guard. schedulePending runs every queued upload once,
 * in list order, on the calling thread.
 */
package app.scheduling;

import app.synchronization.CriticalSectionGuard;

import java.util.ArrayList;
import java.util.List;

/**
 * On start, reschedules every pending upload of the event store (DispatchRunnable kind 19 runs
 * that inside the store's critical section).
 */
public final class StoreInitializer {
    public final CriticalSectionGuard guard;
    public final List<Runnable> pendingUploads = new ArrayList<>();

    public StoreInitializer(CriticalSectionGuard guard) {
        this.guard = guard;
    }

    public void schedulePending() {
        // Iterates over a copy, so an upload that adds to or removes from the list causes no
        // ConcurrentModificationException; additions wait for the next call.
        for (Runnable upload : new ArrayList<>(pendingUploads)) {
            upload.run();
        }
    }
}
