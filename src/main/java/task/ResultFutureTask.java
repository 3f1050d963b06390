/*
 * Runs a Callable on the executor and reports its TaskResult to the owning ListenableResult from
 * done(). A callable exception arrives wrapped in ExecutionException and becomes a failure result,
 * while a cancelled task reports nothing.
 */
package task;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class ResultFutureTask extends FutureTask {
    public ListenableResult listener;

    public ResultFutureTask(Callable callable) {
        super(callable);
    }

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        try {
            if (isCancelled()) {
                return;
            }
            try {
                this.listener.setResult((TaskResult) get());
            } catch (InterruptedException | ExecutionException e) {
                this.listener.setResult(new TaskResult(e));
            }
        } finally {
            // Cleared in finally, so the finished task no longer holds the result holder,
            // whichever path ran.
            this.listener = null;
        }
    }
}
