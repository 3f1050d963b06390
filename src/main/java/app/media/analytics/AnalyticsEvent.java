/*
 * A value object holding an integer event type, fixed at construction.
 */
package app.media.analytics;

/** A playback analytics event, identified by its type. */
public final class AnalyticsEvent {
    public final int type;

    public AnalyticsEvent(int type) {
        this.type = type;
    }
}
