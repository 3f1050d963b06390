/*
 * Cancels the work enqueued under one unique name, on the calling thread, through WorkManager's
 * CancelWorkRunnable.forNameInline, then, only when allowReschedule is set, asks the manager's
 * schedulers to schedule again.
 */
package workrunnables;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;

/** Cancels all work enqueued under one unique name (WorkManager's CancelWorkRunnable.forName). */
public final class CancelWorkByNameRunnable implements Runnable {
    public final WorkManagerImpl workManager;
    public final String name;
    public final boolean allowReschedule;

    public CancelWorkByNameRunnable(WorkManagerImpl workManager, String name, boolean allowReschedule) {
        this.workManager = workManager;
        this.name = name;
        this.allowReschedule = allowReschedule;
    }

    @Override
    public void run() {
        CancelWorkRunnable.forNameInline(name, workManager);
        // The configuration, database and schedulers are read from the manager when run()
        // executes, not when the runnable is built.
        if (allowReschedule) {
            Schedulers.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
        }
    }
}
