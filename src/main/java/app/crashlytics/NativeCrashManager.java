/*
 * Forwards logger and session queries to whichever manager sits in an atomic reference, answering
 * with a no-op logger or false while that reference is empty. It also queues deferred native
 * session opens on an event queue. The constructor enqueues a session listener bound to this
 * instance, so the queue must exist before construction.
 */
package app.crashlytics;

import nativesessions.DeferredSessionOpen;

import events.EventQueue;

import android.util.Log;

import model.SessionData;

import java.util.concurrent.atomic.AtomicReference;

import text.StringUtils;

import listeners.SessionListener;

public final class NativeCrashManager {
    public static final CrashLogger NO_OP_LOGGER = new CrashLogger();
    /**
     * Empty until something sets it. While null, every query falls back to its default.
     */
    public final AtomicReference<NativeCrashManager> delegate = new AtomicReference<>(null);
    public final EventQueue eventQueue;

    public NativeCrashManager(EventQueue eventQueue2) {
        this.eventQueue = eventQueue2;
        eventQueue2.enqueue(new SessionListener(this, 6));
    }

    public final CrashLogger getLogger(String str) {
        NativeCrashManager af = (NativeCrashManager) this.delegate.get();
        return af == null ? NO_OP_LOGGER : af.getLogger(str);
    }

    public final boolean isSessionOpen() {
        NativeCrashManager af = (NativeCrashManager) this.delegate.get();
        return af != null && af.isSessionOpen();
    }

    public final boolean hasSessionFor(String str) {
        NativeCrashManager af = (NativeCrashManager) this.delegate.get();
        return af != null && af.hasSessionFor(str);
    }

    /**
     * Nothing is opened here: the id, the long value and the session data are wrapped and queued
     * for later handling.
     */
    public final void deferOpenSession(String str, long j, SessionData sessionData) {
        String concat = StringUtils.concat("Deferring native open session: ", str);
        // Checks the tag at priority 2 (VERBOSE) directly, so the message prints only when the tag
        // is enabled for verbose output.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", concat, null);
        }
        DeferredSessionOpen deferredSessionOpen = new DeferredSessionOpen(str, j, sessionData);
        this.eventQueue.enqueue(deferredSessionOpen);
    }
}
