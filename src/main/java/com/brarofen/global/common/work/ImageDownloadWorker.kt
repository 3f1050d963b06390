/*
 * A coroutine WorkManager worker that downloads one image while running in the foreground. doWork
 * clears any earlier progress notification, shows an indeterminate one, promotes the worker to
 * foreground with it, and then reads the URL and file name from the input data. It calls
 * downloadManager.download, and a null return counts as failure, which replaces the progress
 * notification with a failure notice. Callers must put both companion keys into the input data.
 */
package com.brarofen.global.common.work

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import download.DownloadManager
import notification.NotificationHelper

class ImageDownloadWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val notificationHelper: NotificationHelper,
    private val downloadManager: DownloadManager
) : CoroutineWorker(context, workerParams) {

    private val appContext = context

    override suspend fun doWork(): Result {
        notificationHelper.cancelProgressNotification()
        val (notificationId: Int, notification: Notification) = notificationHelper.showProgressNotification(
            message = ContextCompat.getString(appContext, R.string.downloading_upscaled_image),
            indeterminate = true,
            progress = -1,
            smallIcon = android.R.drawable.stat_sys_download,
        )
        // On Android Q and later the foreground info carries the data-sync service type, while
        // older versions get the none type.
        val foregroundInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_NONE
            )
        }
        // Foreground starts before the input is checked, so the progress notification appears even
        // when the keys are missing.
        setForeground(foregroundInfo)
        var result: Result = Result.failure()
        // A missing key returns failure at once and skips the failure notification further down.
        val downloadUrl = inputData.getString(IMAGE_DOWNLOAD_URL) ?: return Result.failure()
        val fileName = inputData.getString(IMAGE_DOWNLOAD_FILE_NAME) ?: return Result.failure()
        result = if (downloadManager.download(downloadUrl, fileName) != null) Result.success() else Result.failure()

        // Results of Result.failure() with the same empty output data compare equal, so this
        // matches the failure chosen just above.
        if (result == Result.failure()) {
            notificationHelper.cancelProgressNotification()
            val (failedId: Int, failedNotification: Notification) = notificationHelper.showProgressNotification(
                ContextCompat.getString(appContext, R.string.download_failed),
                "Please try again!",
                false
            )
            // The failure notice is posted under the id that showProgressNotification returned.
            notificationHelper.notificationManager.notify(failedId, failedNotification)
        }
        return result
    }

    companion object {
        /**
         * These are the input data keys that doWork reads for the URL and the file name.
         */
        const val IMAGE_DOWNLOAD_URL = "IMAGE_DOWNLOAD_URL"
        const val IMAGE_DOWNLOAD_FILE_NAME = "IMAGE_DOWNLOAD_FILE_NAME"
    }
}
