/*
 * A success state whose only content is the label SUCCESS passed to the base class.
 */
package androidx.work;

import opstate.OperationState;

/** WorkManager's Operation.State.SUCCESS under its minified name. */
public final class u_2 extends OperationState {
    public u_2() {
        super("SUCCESS");
    }
}
