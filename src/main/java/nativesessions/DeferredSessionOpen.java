/*
 * Captures a session's id, start time and data so that opening the session can be replayed later
 * against whatever component the event queue hands over.
 */
package nativesessions;

import app.crashlytics.NativeCrashManager;

import events.EventQueue;

import model.SessionData;

/** A native crash session to open once the native component is there. */
public final class DeferredSessionOpen implements EventQueue.Handler {
    public final String sessionId;
    public final long startedAt;
    public final SessionData sessionData;

    public DeferredSessionOpen(String sessionId, long startedAt, SessionData sessionData) {
        this.sessionId = sessionId;
        this.startedAt = startedAt;
        this.sessionData = sessionData;
    }

    @Override
    public void handle(Object component) {
        // Any other component is ignored without error, so the open happens only when the queue
        // hands over a NativeCrashManager.
        if (component instanceof NativeCrashManager) {
            ((NativeCrashManager) component).deferOpenSession(sessionId, startedAt, sessionData);
        }
    }
}
