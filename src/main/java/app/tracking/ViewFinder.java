/*
 * The state lives only in two static fields, so it is shared process-wide and lost when the
 * process ends. The private constructor keeps the class from being instantiated.
 */
package app.tracking;

/**
 * Tap-tracking timestamps of the home screen (milliseconds; 0 = none yet). Leaving home for the
 * exit screen resets them, so the time of the last tap or tracked view is not carried into the
 * exit flow.
 */
public final class ViewFinder {
    /** When the user last tapped a tracked control. */
    public static long lastTappedTime;

    /** When a tracked view was last reported as seen. */
    public static long lastViewTrackedTime;

    private ViewFinder() {
    }
}
