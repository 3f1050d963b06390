package com.dradera.recoverdata.recovery.photo

import android.support.v4.media.session.b_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.fetch.ConnectivityChecker
import app.media.data.MediaRepository
import app.recovery.photo.ReportClickListener
import com.brarofen.global.common.reportfilterresult.repository.ReportRepository
import com.dradera.evlalor.data.EvlaLorImageUploader
import com.dradera.evlalor.ui.upload.RouterWorker
import com.dradera.evlalor.workmanager.ApplyFilterWorker
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import evlalor.upload.UploadWorkerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import notification.NotificationHelper
import java.util.UUID

/** What the multi-image upscale screen shows: a running upload, a finished one, a message. */
data class MultiEvlaLorUiState(
    val isLoading: Boolean = false,
    val isWorkManagerSucceeded: Boolean = false,
    val userMsg: Int? = null,
)

/**
 * Upscales the recovered images one page at a time with the same upload as the single-image
 * upscale (RouterWorker -> ApplyFilterWorker, the Media table), keeps each page's state in
 * [itemStates] and reports a result to the report server.
 */
class MultiEvlaLorViewModel(
    private val mediaRepository: MediaRepository,
    private val workManager: WorkManager,
    private val uploader: EvlaLorImageUploader,
    private val connectivityChecker: ConnectivityChecker,
    private val notificationHelper: NotificationHelper,
    private val reportRepository: ReportRepository,
) : ViewModel() {

    /** Page index -> that page's upscale state. */
    @JvmField
    val itemStates = HashMap<Int, ReportClickListener>()

    /** The message (string resource) waiting to be shown; the screen clears it once shown. */
    val pendingAction = MutableStateFlow<Int?>(null)
    /**
     * Private and exposed only through uiState.
     */
    private val isLoading = MutableStateFlow(false)
    private val isSucceeded = MutableStateFlow(false)
    /**
     * Overwritten by each upload, so cancelUpscale only reaches the latest request.
     */
    private var workId: UUID? = null
    private var workIndex = -1

    /**
     * WhileSubscribed(5000) keeps the combine running for 5 s after the last collector leaves, so
     * a configuration change does not restart it; collectors see the all-default state until the
     * first combined value.
     */
    val uiState: StateFlow<MultiEvlaLorUiState> =
        combine(isLoading, isSucceeded, pendingAction) { loading, succeeded, msg ->
            MultiEvlaLorUiState(loading, succeeded, msg)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MultiEvlaLorUiState())

    fun getUiItem(index: Int): ReportClickListener? = itemStates[index]

    /**
     * A page with no entry counts as not processing.
     */
    fun isItemUnderProcessing(index: Int): Boolean = itemStates[index]?.isProcessing == true

    /** Uploads the image (a content uri) of page [index] under the media id [dbId]. */
    fun uploadImage(dbId: String, uri: String, index: Int) {
        viewModelScope.launch {
            // With no network, only the message is set; the page's entry and the flags stay as
            // they were.
            if (!connectivityChecker.isNetworkAvailable()) {
                pendingAction.value = R.string.no_internet_connection
                return@launch
            }
            // The name depends on the media id: dbId "42" gives the unique work
            // "ApplyFilterWorker_42-DelegatedWork". With APPEND_OR_REPLACE, a second request for
            // "42" while the first is pending is chained after it, and one after a failure or
            // cancellation starts a new chain.
            val workName = "ApplyFilterWorker_$dbId"
            // The id is chosen before enqueueing so the same id can be watched and cancelled.
            val requestId = UUID.randomUUID()
            workId = requestId
            workIndex = index
            // Replaces any earlier entry for this page, dropping a previous result.
            itemStates[index] = ReportClickListener(mediaId = dbId, isProcessing = true)
            isSucceeded.value = false
            isLoading.value = true
            b_2.c = UploadWorkerFactory(mediaRepository, uploader, notificationHelper)
            // Expedited when quota allows; otherwise the request runs as ordinary work instead of
            // failing.
            val request = OneTimeWorkRequest.Builder(RouterWorker::class.java)
                .setId(requestId)
                .setInputData(
                    workDataOf(
                        "KEY_URI_WORK_PARAMETER" to uri,
                        "WORKER_CLASS_NAME" to ApplyFilterWorker::class.java.simpleName,
                        "WORKER_ID" to workName,
                        "FILTER_TYPE" to "",
                        "NEW_MEDIA_ID" to dbId,
                        "notifySuccess" to false
                    )
                )
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .build()
            workManager.beginUniqueWork("$workName-DelegatedWork", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
                .enqueue()
            // Suspends until the request reaches SUCCEEDED, FAILED or CANCELLED, skipping null
            // infos. If viewModelScope is cancelled first, the wait ends and onWorkFinished never
            // runs for this request.
            val info = workManager.getWorkInfoByIdFlow(requestId).first { it != null && it.state.isFinished }
            // The predicate already excluded null, so the !! here cannot throw.
            onWorkFinished(info!!.state, dbId, index)
        }
    }

    private suspend fun onWorkFinished(state: WorkInfo.State, dbId: String, index: Int) {
        // Each outcome updates itemStates before the flows change, so a collector reacting to
        // uiState finds the page's new entry.
        if (state == WorkInfo.State.SUCCEEDED) {
            val media = withContext(Dispatchers.IO) { mediaRepository.findById(dbId) }
            // Only the first image path is used; a success with no path gives isDownloaded false
            // and a null result.
            val result = media?.metadata?.imagePaths?.firstOrNull()
            itemStates[index] = ReportClickListener(
                imagePath = result, mediaId = dbId, isDownloaded = result != null, resultImageUrl = result
            )
            isLoading.value = false
            isSucceeded.value = true
        } else {
            // FAILED and CANCELLED both drop the page's entry, but only FAILED shows a message, so
            // a cancel from cancelUpscale is silent.
            itemStates.remove(index)
            isLoading.value = false
            if (state == WorkInfo.State.FAILED) pendingAction.value = R.string.upscale_failed
        }
    }

    /** Cancels the running upload; its page goes back to not upscaled. */
    fun cancelUpscale() {
        // Does nothing before the first upload; cancelling work that has already finished has no
        // effect.
        workId?.let { workManager.cancelWorkById(it) }
    }

    /** Reports page [index]'s result (its media id and result address) to the report server. */
    fun reportImage(index: Int) {
        // A page with no entry reports nothing.
        val item = itemStates[index] ?: return
        viewModelScope.launch {
            // A missing result address is sent as an empty string; only the first result the
            // report flow emits is used.
            val result = reportRepository.uploadReport(item.mediaId, "ImageEnhancer", item.resultImageUrl ?: "", null).first()
            if (result.isSuccess) {
                // Reads the entry again, since it may have been replaced or removed while the
                // upload ran; the flag is set only if an entry still exists.
                itemStates[index]?.let { itemStates[index] = it.copy(isReported = true) }
            }
            // A StateFlow does not emit a value equal to the current one, so the screen must clear
            // the message for the same one to show again.
            pendingAction.value = if (result.isSuccess) R.string.report_sent else R.string.report_failed
        }
    }
}
