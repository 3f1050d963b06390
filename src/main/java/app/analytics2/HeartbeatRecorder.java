/*
 * A single fire-and-forget method: it returns nothing, so callers get no signal when storing
 * finishes.
 */
package app.analytics2;

/** Notes that the app was used today (once per day and user agent). */
public interface HeartbeatRecorder {
    void storeHeartbeatAsync();
}
