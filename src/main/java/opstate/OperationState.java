/*
 * Immutable wrapper around a name; toString returns that name unchanged, so logs show the given
 * label.
 */
package opstate;

/** The state of a WorkManager operation (in progress, success or failure). */
public class OperationState {
    private final String name;

    public OperationState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
