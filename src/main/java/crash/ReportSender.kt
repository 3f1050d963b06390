/*
 * Queues report text under its own lock and, on sendReports, drains the queue on the given
 * executor and logs each report, completing the Task with null.
 */
package crash

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

/** Sends the crash reports waiting on the device, on the executor given. */
class ReportSender {
    private val pending = ArrayList<String>()

    fun addReport(report: String) {
        synchronized(pending) { pending.add(report) }
    }

    /** Hands every waiting report to the reporting back end (here: the log) and forgets it. */
    fun sendReports(executor: Executor, @Suppress("UNUSED_PARAMETER") transportState: Any?): Task<Void> =
        Tasks.call(executor) {
            // Copies and clears under the lock, then logs outside it; a report added after this
            // copy waits for the next call.
            val reports = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
            for (report in reports) android.util.Log.i("FirebaseCrashlytics", "Sending report: $report")
            null
        }
}
