package analytics;

import android.os.Bundle;

/**
 * Receives event parameters for logging.
 */
public interface EventLogger {

    /**
     * Logs an event with the provided parameters.
     *
     * @param parameters A Bundle containing key-value pairs of event parameters
     */
    void logEvent(Bundle parameters);
}
