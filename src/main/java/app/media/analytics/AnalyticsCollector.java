/*
 * Keeps listeners in a media3 ListenerSet bound to the main looper and forwards each event, with
 * its id and time, to every one of them.
 */
package app.media.analytics;

import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;

/** Sends playback analytics events, stamped with the time they happened, to its listeners. */
public final class AnalyticsCollector {
    /** Receives every event sent through the collector. */
    public interface Listener {
        void onEvent(long eventTimeMs, int eventId, AnalyticsEvent event);
    }

    /**
     * The iteration-finished hook does nothing, so events arrive only through onEvent.
     */
    public final ListenerSet<Listener> listeners =
            new ListenerSet<>(Looper.getMainLooper(), Clock.DEFAULT, (listener, flags) -> { });

    /** Elapsed realtime of the event, in ms. */
    public long createEventTime() {
        // Elapsed realtime keeps counting in deep sleep and ignores wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    public void sendEvent(long eventTimeMs, int eventId, AnalyticsEvent event) {
        listeners.sendEvent(eventId, listener -> listener.onEvent(eventTimeMs, eventId, event));
    }
}
