/*
 * Drives the image upload dialog. uploadImage hands the upload block to a_2.e, and three flows
 * (upload running, error message resource, work succeeded) are merged in that order into uiState.
 * The latest work's id, name and media id are kept in plain mutable fields.
 * StopWorkAndDismissAction reads latestWorkName from here to build the name it cancels.
 * showUploadError and resetState both clear the two flags; only showUploadError sets a message,
 * while resetState clears it.
 */
package com.dradera.evlalor.ui.upload;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;
import androidx.work.WorkManager;

import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R;
import com.dradera.evlalor.data.EvlaLorImageUploader;

import app.fetch.ConnectivityChecker;

import kotlinx.coroutines.flow.Flow;
import flows.SharingStarts;
import kotlinx.coroutines.flow.StateFlow;
import flows.StateFlows;

import intrinsics.Intrinsics;

import java.util.UUID;

import kotlinx.coroutines.flow.d_2;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.k;

import app.media.data.MediaRepository;

import notification.NotificationHelper;

import evlalor.upload.UploadImageDialogUiState;

public final class UploadImageDialogViewModel extends ViewModel {
    public final MediaRepository mediaRepository;
    public final WorkManager workManager;
    public final EvlaLorImageUploader imageUploader;
    public final ConnectivityChecker connectivityChecker;
    public final NotificationHelper notificationHelper;
    public UUID workId;
    public String latestWorkName;
    public String latestMediaId;
    public final k isUploading;
    public final k errorMessageRes;
    public final k isProcessing;
    public final StateFlow<UploadImageDialogUiState> uiState;

    public UploadImageDialogViewModel(MediaRepository mediaRepository, WorkManager workManager,
            EvlaLorImageUploader imageUploader, ConnectivityChecker connectivityChecker,
            NotificationHelper notificationHelper) {
        Intrinsics.e(mediaRepository, "mediaRepository");
        Intrinsics.e(workManager, "workManager");
        this.mediaRepository = mediaRepository;
        this.workManager = workManager;
        this.imageUploader = imageUploader;
        this.connectivityChecker = connectivityChecker;
        this.notificationHelper = notificationHelper;
        // A random id is assigned at construction, so getRequestId has a value before any upload
        // sets one.
        workId = UUID.randomUUID();
        // Empty until set; StopWorkAndDismissAction builds its cancel name from latestWorkName
        // even while it is still empty.
        latestWorkName = "";
        latestMediaId = "";
        Boolean notSet = Boolean.FALSE;
        isUploading = StateFlows.mutableStateFlow(notSet);
        // Holds a string resource id, such as the AI effect error set by showUploadError, or null
        // for no message.
        errorMessageRes = StateFlows.mutableStateFlow(null);
        isProcessing = StateFlows.mutableStateFlow(notSet);
        UploadImageDialogViewModel$uiState$1 combine = new UploadImageDialogViewModel$uiState$1(4, null);
        Flow[] sources = {isUploading, errorMessageRes, isProcessing};
        // The initial UploadImageDialogUiState() is what readers get until the merged flow emits;
        // sharing uses whileSubscribed with a 5000 ms argument.
        uiState = (StateFlow) d_2.l(new h_2(sources, combine), u_2.h(this), SharingStarts.whileSubscribed(2, 5000L), new UploadImageDialogUiState());
    }

    // Clears both progress flags and publishes the generic AI effect error message
    public static final void showUploadError(UploadImageDialogViewModel viewModel) {
        k uploading = viewModel.isUploading;
        Object currentUploading;
        do {
            // Each loop rereads the flow's value and repeats until k(read, new) returns true, so a
            // refused write is retried rather than dropped.
            currentUploading = uploading.l();
        } while (!uploading.k(currentUploading, Boolean.FALSE));
        k processing;
        Object currentProcessing;
        do {
            processing = viewModel.isProcessing;
            currentProcessing = processing.l();
        } while (!processing.k(currentProcessing, Boolean.FALSE));
        k error;
        Object currentError;
        do {
            error = viewModel.errorMessageRes;
            currentError = error.l();
        } while (!error.k(currentError, R.string.error_occurred_while_applying_ai_effect_please_try_again));
    }

    public final void uploadImage(String uri, String filterType, String dbId, boolean isNewRequest) {
        Intrinsics.e(dbId, "dbId");
        // The block receives this view model with dbId, isNewRequest, uri and filterType
        // unchanged; how a new request differs from a retry is decided inside that block.
        kotlinx.coroutines.a_2.e(u_2.h(this), null, null,
                new UploadImageDialogViewModel$uploadImage$1(this, dbId, isNewRequest, uri, filterType, null), 3);
    }

    // Names the Kotlin halves (UploadImage.kt, ObserveWorkInfo.kt, StopLatestWork.kt) use.

    /** Work tag of the latest upload: its media id. */
    public String latestTag = "";

    /** Upload running (the first flag of the ui state). */
    public final k get_isProcessing() {
        return isUploading;
    }

    /** Work succeeded, result being saved (the ui state's "completed" flag). */
    public final k get_isSaving() {
        return isProcessing;
    }

    public final k get_errorMessage() {
        return errorMessageRes;
    }

    public final ConnectivityChecker getUploadTracker() {
        return connectivityChecker;
    }

    public final EvlaLorImageUploader getUploader() {
        return imageUploader;
    }

    /** Id of the latest work request; a retry keeps it. */
    public final UUID getRequestId() {
        return workId;
    }

    public final void setRequestId(UUID id) {
        workId = id;
    }

    public final void setLatestWorkName(String name) {
        latestWorkName = name;
    }

    public final String getLatestWorkName() {
        return latestWorkName;
    }

    /** Back to the starting state: nothing running, nothing completed, no message. */
    public final void resetState() {
        // Unlike showUploadError, these are direct setValue writes with no retry loop.
        isUploading.setValue(Boolean.FALSE);
        isProcessing.setValue(Boolean.FALSE);
        errorMessageRes.setValue(null);
    }
}
