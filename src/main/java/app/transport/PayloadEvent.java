/*
 * Pairs a required payload with a datatransport Priority as an immutable value. Equality, hashing
 * and the text form all combine both fields.
 */
package app.transport;

import com.google.android.datatransport.Priority;

public final class PayloadEvent {
    public final Object payload;
    public final Priority priority;

    public PayloadEvent(Object payload, Priority priority) {
        // Only payload is checked for null; priority is stored exactly as given.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        this.priority = priority;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PayloadEvent)) {
            return false;
        }
        PayloadEvent other = (PayloadEvent) o;
        return this.payload.equals(other.payload) && this.priority.equals(other.priority);
    }

    public int hashCode() {
        // Mixes the two fields in wrapping int arithmetic with the multiplier 1000003, payload
        // first, so events that are equal by equals get equal hashes.
        return ((((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode());
    }

    public String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + "}";
    }
}
