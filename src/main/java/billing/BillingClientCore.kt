/*
 * Runs a billing task on an executor while a watchdog posted on a Handler cancels the future if
 * the task is still running near the limit.
 */
package billing

import android.os.Handler
import android.util.Log
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

/** Runs billing calls off the main thread with a time limit. */
object BillingClientCore {
    /**
     * Submits [task] to [executor]; if it has not finished after [timeoutMs], it is cancelled and
     * [onTimeout] runs on [handler]. Returns null when the executor refuses the task.
     */
    @JvmStatic
    fun submitTask(task: Callable<*>, timeoutMs: Long, onTimeout: Runnable?, handler: Handler, executor: ExecutorService): Future<*>? {
        val future = try {
            executor.submit(task)
        } catch (e: Exception) {
            Log.w("BillingClient", "Async task throws exception!", e)
            return null
        }
        // The watchdog fires at 95% of the limit, so timeoutMs 30000 gives 28500 ms; a task that
        // has finished or been cancelled by then is left alone and onTimeout does not run.
        handler.postDelayed({
            if (!future.isDone && !future.isCancelled) {
                future.cancel(true)
                Log.w("BillingClient", "Async task is taking too long, cancel it!")
                onTimeout?.run()
            }
        }, (timeoutMs * 0.95).toLong())
        return future
    }
}
