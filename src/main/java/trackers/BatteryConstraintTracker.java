/*
 * Only narrows the accepted tracker to a Boolean one; it adds no behaviour.
 */
package trackers;

/** The battery trackers (charging / not low), whose value is a Boolean. */
public final class BatteryConstraintTracker extends ConstraintTracker {
    public BatteryConstraintTracker(androidx.work.impl.constraints.trackers.ConstraintTracker<Boolean> tracker) {
        super(tracker);
    }
}
