/*
 * Starts an image-filter job through WorkManager after a network check, stores its work name, tag
 * and request id on the view model, then watches the job's state. The stored tag and id are what
 * stopLatestWork and observeWorkInfo act on.
 */
package com.dradera.evlalor.ui.upload

import android.support.v4.media.session.b_2
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.workDataOf
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.evlalor.workmanager.ApplyFilterWorker
import evlalor.upload.UploadWorkerFactory
import kotlinx.coroutines.launch
import java.util.UUID

fun UploadImageDialogViewModel.uploadImage(
    mediaId: String,
    isNewRequest: Boolean,
    uri: String,
    filterType: String
) {
    viewModelScope.launch {
        // With no network, only the error is set; nothing is enqueued and the stored name, tag and
        // id stay unchanged.
        if (!uploadTracker.isNetworkAvailable()) {
            _errorMessage.value = R.string.no_internet_connection
            return@launch
        }
        latestWorkName = "ApplyFilterWorker_${mediaId}"
        latestTag = mediaId
        // When isNewRequest is false, the earlier requestId is reused for this request.
        if (isNewRequest) requestId = UUID.randomUUID()
        val workerFactory = UploadWorkerFactory(mediaRepository, uploader, notificationHelper)
        // Gán factory dùng chung để tạo Worker
        b_2.c = workerFactory

        // For mediaId "42" this gives "ApplyFilterWorker_42-DelegatedWork", so uploads of one
        // media item share a chain.
        val uniqueWorkName = "$latestWorkName-DelegatedWork"
        val request = OneTimeWorkRequest.Builder(RouterWorker::class.java)
            .setId(requestId)
            .setInputData(
                workDataOf(
                    "KEY_URI_WORK_PARAMETER" to uri,
                    "WORKER_CLASS_NAME" to ApplyFilterWorker::class.java.simpleName,
                    "WORKER_ID" to latestWorkName,
                    "FILTER_TYPE" to filterType,
                    "NEW_MEDIA_ID" to mediaId,
                    "notifySuccess" to true
                )
            )
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .build()
        // APPEND_OR_REPLACE appends to an existing chain of this name, or starts a new one if that
        // chain failed or was cancelled.
        workManager.beginUniqueWork(uniqueWorkName, ExistingWorkPolicy.APPEND_OR_REPLACE, request).enqueue()
        // collectLatest suspends while the flow runs, so observing happens in its own coroutine.
        viewModelScope.launch { observeWorkInfo(requestId) }
    }
}
