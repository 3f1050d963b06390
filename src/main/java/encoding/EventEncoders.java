/*
 * Holds one shared SessionEventEncoder, which turns a session event into a JSON string with three
 * fixed keys.
 */
package encoding;

import org.json.JSONException;
import org.json.JSONObject;

import sessions.SessionEvent;

/** JSON encoders of the events sent to the transport. */
public final class EventEncoders {
    public static final SessionEventEncoder sessionEventEncoder = new SessionEventEncoder();

    private EventEncoders() {
    }

    /** Writes a {@link SessionEvent} as a JSON object. */
    public static final class SessionEventEncoder {
        public String encode(SessionEvent event) {
            JSONObject json = new JSONObject();
            // org.json's put throws a checked JSONException; it is rethrown unchecked so callers
            // need no catch. A null value leaves its key out of the output.
            try {
                json.put("event_type", event.eventType);
                json.put("session_id", event.sessionId);
                json.put("event_timestamp_us", event.timestampUs);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            return json.toString();
        }
    }
}
