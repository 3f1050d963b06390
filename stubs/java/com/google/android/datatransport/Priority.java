// Stand-in for com.google.android.datatransport.Priority (Google's transport-api, used by Firebase
// to queue analytics/crash events; not served by the configured repository).
package com.google.android.datatransport;

/** How urgently an event is sent. */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
