/*
 * Holds one shared in-progress state as an interface constant, created once when the interface is
 * initialized.
 */
package androidx.work;

import opstate.OperationState;

/** WorkManager's Operation under its minified name: l0 is the in-progress state. */
public interface v_2 {
    OperationState l0 = new OperationState("IN_PROGRESS");
}
