/*
 * Runs one image upload as a foreground WorkManager job and mirrors its progress into a media row
 * keyed by the id passed in the input data. doWork reads the URI, filter name, row id and
 * notifySuccess flag, and inserts the row with status 1. It then collects the uploader's state
 * flow and re-saves the row on each Error or Success. The last state handled decides the result:
 * only Success sets status 2, which returns the row id as output and, when notifySuccess holds,
 * posts a completion notification that opens the result screen. getForegroundInfo supplies the
 * notification shown while the work runs.
 */
package com.dradera.evlalor.workmanager

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import media.MediaItem
import media.MediaMetadata
import app.media.data.MediaRepository
import uploadstate.UploadState
import kotlinx.coroutines.flow.collectLatest
import notification.NotificationHelper
import com.dradera.evlalor.data.EvlaLorImageUploader
import com.dradera.evlalor.data.upload.core.model.EvlaLorResponse
import com.dradera.evlalor.data.upload.core.model.ResponseData

/**
 * Context and WorkerParameters come from WorkManager through assisted injection, while the
 * uploader, repository and notification helper come from the Hilt graph.
 */
@HiltWorker
class ApplyFilterWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParameters: WorkerParameters,
    private val evlaLorImageUploader: EvlaLorImageUploader,
    private val mediaRepository: MediaRepository,
    private val notificationHelper: NotificationHelper
) : CoroutineWorker(context, workerParameters) {


    override suspend fun doWork(): Result {
        // Numeric media status; only 2 (upload succeeded) yields a successful result
        var imageProcessingStatus = -1
        // Called before any input is read, so even the early failure returns below happen after
        // the foreground notification is up.
        setForeground(getForegroundInfo())

        val uri: Uri = Uri.parse(inputData.getString("KEY_URI_WORK_PARAMETER"))
        val filterName = inputData.getString("FILTER_TYPE")

        // A null stream fails the work before any row is written, so no status-1 row exists for
        // that run.
        val inputStream = context.contentResolver.openInputStream(uri) ?: return Result.failure()

        // Also checked before the insert, so a missing id fails without touching the repository.
        val newDbId = inputData.getString("NEW_MEDIA_ID") ?: return Result.failure()

        // Reads the raw map, so a missing key and a non-Boolean value both fall back to true; for
        // example, "false" stored as a String still notifies.
        val notifySuccess = inputData.keyValueMap["notifySuccess"] as? Boolean ?: true

        // Status 1 with empty image paths and no S3 id marks the row as started, and every later
        // save reuses the same id and overwrites these fields.
        mediaRepository.insert(
            id = newDbId,
            originalUri = uri.toString(),
            filter = filterName,
            status = 1,
            metadata = MediaMetadata(imagePaths = listOf()), // Initialize with empty list
            s3Uuid = null,
        )

        // Checked once, before the upload starts. When the work is stopped the row is saved with
        // status 3, but the upload below still runs, and any later Error or Success save replaces
        // both the row and this variable.
        if (isStopped) {
            mediaRepository.save(
                item = MediaItem(
                    id = newDbId,
                    originalUri = uri.toString(),
                    filterName = filterName,
                    status = 3,
                    metadata = MediaMetadata(imagePaths = listOf()), // Initialize with empty list
                    s3Uuid = null
                )
            )
            imageProcessingStatus = 3
        }

        // collectLatest suspends until the flow completes, and each new emission cancels the
        // handler still running for the previous one. The status left at the end therefore comes
        // from the last state handled: Loading then Success ends at 2 and succeeds, while Success
        // then Error ends at 0 and fails.
        evlaLorImageUploader
            .uploadImage(inputStream)
            .collectLatest { s3UploadResponseData ->
                when {
                    s3UploadResponseData == UploadState.Loading -> {
                        // Loading resets the status to 0, so a flow that ends on Loading fails the
                        // work.
                        imageProcessingStatus = 0
                    }

                    s3UploadResponseData is UploadState.Error -> {
                        imageProcessingStatus = 0
                        // Error overwrites the row with status 0 and clears its image paths and S3
                        // id.
                        mediaRepository.save(
                            item = MediaItem(
                                id = newDbId,
                                originalUri = uri.toString(),
                                filterName = filterName,
                                status = 0,
                                metadata = MediaMetadata(imagePaths = listOf()), // Initialize with empty list
                                s3Uuid = null
                            )
                        )
                    }

                    s3UploadResponseData is UploadState.Success -> {
                        // A Success whose response is not an EvlaLorResponse throws here and
                        // fails the worker instead of reaching the status-2 save.
                        val s3UploadResponse = s3UploadResponseData.response as EvlaLorResponse
                        // A null responseData still saves status 2, with no image paths and a null
                        // s3Uuid.
                        val blendResponse: ResponseData? = s3UploadResponse.responseData
                        imageProcessingStatus = 2

                        mediaRepository.save(
                            item = MediaItem(
                                id = newDbId,
                                originalUri = uri.toString(),
                                filterName = filterName,
                                status = 2,
                                metadata = MediaMetadata(
                                    imagePaths = blendResponse?.metadata ?: listOf()
                                ), // Use fallback list
                                s3Uuid = blendResponse?.UUID
                            )
                        )

                        // Only this branch notifies; error and stopped runs post nothing from
                        // doWork.
                        if (notifySuccess) {
                            val bundle = bundleOf("dbId" to newDbId)
                            val intent = Intent().apply {
                                // The target activity is named by a string within this app's
                                // package, so renaming that class is not caught at compile time.
                                setClassName(
                                    context.packageName,
                                    "com.dradera.recoverdata.core.MainActivity"
                                )
                                action = Intent.ACTION_VIEW
                                // The result screen's deep link takes the row id from the address.
                                data =
                                    "app://com.example.app/result?dbId=$newDbId".toUri()
                                putExtras(bundle)
                            }

                            // The request code is drawn at random from 1000 values.
                            // FLAG_UPDATE_CURRENT replaces the extras of a matching existing
                            // PendingIntent, and FLAG_IMMUTABLE keeps whoever fires it from
                            // changing the intent.
                            val pendingIntent = PendingIntent.getActivity(
                                context,
                                (1000..1999).random(),
                                intent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                            )
                            notificationHelper.createChannel()
                            val notification: Pair<Int, Notification> = notificationHelper.build(
                                appName = "Image Upscale",
                                msg = "Image Upscale Completed",
                                isOngoing = false,
                                notificationIntent = pendingIntent
                            )
                            // The first element of the pair serves as the notification id, the
                            // same role it has in ForegroundInfo below.
                            notificationHelper.notify(notification.first, notification.second)
                        }
                    }

                    else -> {
                        imageProcessingStatus = 0
                    }
                }
            }


        // The output carries the row id under the same key it arrived under, so a worker chained
        // after this one can read NEW_MEDIA_ID.
        return if (imageProcessingStatus == 2) {
            val output = workDataOf("NEW_MEDIA_ID" to newDbId)
            Result.success(output)
        } else {
            Result.failure()
        }
    }

    /**
     * doWork calls this directly before setForeground, and WorkManager may also call it on its
     * own, for example when running expedited work on older Android versions.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        notificationHelper.createChannel()
        val notification: Pair<Int, Notification> = notificationHelper.build(
            appName = "Image Upscaling...",
            msg = "Image Upscale Started",
            isOngoing = false
        )

        // The data-sync service-type constant dates from API 29 (Q), so older devices get the
        // untyped form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return ForegroundInfo(
                notification.first,
                notification.second,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            return ForegroundInfo(notification.first, notification.second)
        }

    }
}
