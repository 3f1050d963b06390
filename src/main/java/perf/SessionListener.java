/*
 * Single-method callback that receives a Firebase Performance PerfSession.
 */
package perf;

import com.google.firebase.perf.session.PerfSession;

public interface SessionListener {
    void onSession(PerfSession perfSession);
}
