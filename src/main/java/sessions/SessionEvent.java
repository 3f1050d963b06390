/*
 * Immutable record of one session event: a type string, the session id and a long timestamp, all
 * fixed at construction.
 */
package sessions;

/** One app-session event (e.g. "SESSION_START") with its session id and time. */
public final class SessionEvent {
    public final String eventType;
    public final String sessionId;
    public final long timestampUs;

    public SessionEvent(String eventType, String sessionId, long timestampUs) {
        this.eventType = eventType;
        this.sessionId = sessionId;
        this.timestampUs = timestampUs;
    }
}
