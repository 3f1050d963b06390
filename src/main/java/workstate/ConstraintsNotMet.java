/*
 * Carries the controller's stop reason with each unmet state, so each report is a new object,
 * unlike the met state.
 */
package workstate;

/** The constraint is not met; reason is the stop reason of its controller. */
public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }
}
