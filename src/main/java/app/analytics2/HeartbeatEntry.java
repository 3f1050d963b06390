/*
 * Holds a user-agent string and the list of its active days; the constructor keeps the list
 * reference it is given and does not copy it.
 */
package app.analytics2;

import java.util.List;

/** The days (yyyy-MM-dd, UTC) on which one SDK user agent was active. */
public final class HeartbeatEntry {
    public final String agent;
    public final List<String> dates;

    public HeartbeatEntry(String agent, List<String> dates) {
        this.agent = agent;
        this.dates = dates;
    }
}
