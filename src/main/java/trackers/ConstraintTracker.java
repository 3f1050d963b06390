/*
 * Holds one WorkManager tracker of any value type in a final field; subclasses narrow that type.
 */
package trackers;

/** Wraps one of WorkManager's constraint trackers (network, battery, storage). */
public class ConstraintTracker {
    public final androidx.work.impl.constraints.trackers.ConstraintTracker<?> tracker;

    public ConstraintTracker(androidx.work.impl.constraints.trackers.ConstraintTracker<?> tracker) {
        this.tracker = tracker;
    }
}
