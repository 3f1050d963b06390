/*
 * Holds the result screen's state in four flows (downloading, message, download succeeded, saved
 * file path), merged in that order into uiState, and hands the report block for a chosen image to
 * a_2.e. reportResult and errorMessage are the same flow objects as reportMessage and resultImage.
 * A write through either name is therefore seen under the other name and in uiState.
 */
package com.dradera.evlalor.ui.uploadresult;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u_2;
import androidx.work.WorkManager;

import com.brarofen.global.common.reportfilterresult.repository.ReportRepository;

import kotlinx.coroutines.flow.Flow;
import flows.SharingStarts;
import kotlinx.coroutines.flow.StateFlow;
import flows.StateFlows;

import intrinsics.Intrinsics;

import java.io.FileInputStream;
import java.io.InputStream;

import kotlinx.coroutines.flow.d_2;
import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.k;

import app.media.data.MediaRepository;

import app.upscale.result.EvlaLorResultUiState;

public final class EvlaLorResultViewModel extends ViewModel {
    public final MediaRepository mediaRepository;
    public final ReportRepository reportRepository;
    public final k isLoading;
    public final k resultImage;
    public final k isReported;
    public final k reportMessage;
    public final StateFlow<EvlaLorResultUiState> uiState;
    /** The saved file's path (the same flow as reportMessage), under the download callback's name. */
    public final k reportResult;
    /** The message to show (the same flow as resultImage), under the download callback's name. */
    public final k errorMessage;

    public EvlaLorResultViewModel(MediaRepository mediaRepository, WorkManager workManager, ReportRepository reportRepository) {
        Intrinsics.e(mediaRepository, "mediaRepository");
        Intrinsics.e(workManager, "workManager");
        Intrinsics.e(reportRepository, "reportRepository");
        this.mediaRepository = mediaRepository;
        this.reportRepository = reportRepository;
        Boolean notSet = Boolean.FALSE;
        isLoading = StateFlows.mutableStateFlow(notSet);
        resultImage = StateFlows.mutableStateFlow(null);
        isReported = StateFlows.mutableStateFlow(notSet);
        reportMessage = StateFlows.mutableStateFlow(null);
        reportResult = reportMessage;
        errorMessage = resultImage;
        // The initial EvlaLorResultUiState(false, null, false, null) matches the four flows'
        // starting values in order, so the first merged emission shows the same state.
        this.uiState = (StateFlow) d_2.l(new h_2(new Flow[]{isLoading, resultImage, isReported, reportMessage}, new EvlaLorResultViewModel$uiState$1(5, null)), u_2.h(this), SharingStarts.whileSubscribed(2, 5000L), new EvlaLorResultUiState(false, null, false, null));
    }

    public final void reportImage(InputStream stream, String reportId, String reason) {
        Intrinsics.e(reportId, "reportId");
        // The cast needs a FileInputStream: any other InputStream, such as a ByteArrayInputStream,
        // throws ClassCastException here before the report block is built, while a null stream
        // passes the cast.
        kotlinx.coroutines.a_2.e(u_2.h(this), null, null, new EvlaLorResultViewModel$reportImage$1(this, reportId, reason, (FileInputStream) stream, null), 3);
    }

    // The flags under the names the fragment and the Kotlin halves use, in the order the ui state
    // takes them: downloading, message, download succeeded, saved file path.

    public final k getIsDownloading() {
        return isLoading;
    }

    public final k getErrorMessage() {
        return resultImage;
    }

    public final k getIsDownloadSucceeded() {
        return isReported;
    }

    public final k getFilePath() {
        return reportMessage;
    }
}
