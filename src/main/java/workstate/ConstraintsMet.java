/*
 * Keeps one shared instance, so a met state can be compared by identity.
 */
package workstate;

/** The constraint is met. */
public final class ConstraintsMet extends ConstraintState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();

    private ConstraintsMet() {
    }
}
