/*
 * set runs in the constructor, so get never blocks and listeners added later run at once on their
 * executor.
 */
package uploadsupport;

import androidx.work.Data;
import androidx.work.ListenableWorker;

import androidx.work.impl.utils.futures.AbstractFuture;

/** A worker's future already completed as failed, with the given output data. */
public final class FailedWorkFuture extends AbstractFuture<ListenableWorker.Result> {
    public FailedWorkFuture(Data output) {
        set(ListenableWorker.Result.failure(output));
    }
}
