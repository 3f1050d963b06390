/*
 * Labels itself FAILURE through the base constructor and keeps the throwable that caused it in a.
 */
package androidx.work;

import opstate.OperationState;

/** WorkManager's Operation.State.FAILURE under its minified name: a is the cause. */
public final class s_2 extends OperationState {
    public final Throwable a;

    public s_2(Throwable a) {
        super("FAILURE");
        this.a = a;
    }
}
