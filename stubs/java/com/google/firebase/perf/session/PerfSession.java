// Stand-in for Firebase Performance (outside host): a performance session (an id and its start time).
package com.google.firebase.perf.session;

import java.util.UUID;

public final class PerfSession {
    private final String sessionId = UUID.randomUUID().toString().replace("-", "");
    private final long startMillis = System.currentTimeMillis();

    public String sessionId() {
        return sessionId;
    }

    public long getStartMillis() {
        return startMillis;
    }
}
