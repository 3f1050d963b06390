/*
 * Static bridge to the coroutine library's internal unboxState, so Java code can read a finished
 * job's result from its raw state.
 */
package coroutines;

import kotlinx.coroutines.JobSupportKt;

/**
 * Job state helpers.
 */
public final class CompletionState {
    private CompletionState() {
    }

    /**
     * A finished job's state with the box of a non-exceptional null/Incomplete result removed.
     */
    public static Object unboxState(Object state) {
        return JobSupportKt.unboxState(state);
    }
}
