/*
 * A read-only key-to-value record of session facts.
 */
package model;

import java.util.Collections;
import java.util.Map;

/** What a crash-reporting session records about the app, the OS and the device, by key. */
public final class SessionData {
    public final Map<String, String> values;

    public SessionData(Map<String, String> values) {
        // The map is wrapped rather than copied, so later changes to the caller's map still show
        // through values.
        this.values = Collections.unmodifiableMap(values);
    }
}
