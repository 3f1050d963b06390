/*
 * A contract with one method that returns a raw Task, so callers must cast its result.
 */
package app.analytics2;

import com.google.android.gms.tasks.Task;

/** Hands out the stored heartbeats as one encoded header value (and forgets them). */
public interface HeartbeatProvider {
    Task getHeartbeatsAsync();
}
