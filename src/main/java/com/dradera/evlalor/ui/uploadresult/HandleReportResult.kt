/*
 * Turns a report upload Result into a user-facing message resource id on errorMessage.
 */
package com.dradera.evlalor.ui.uploadresult

import com.brarofen.global.common.reportfilterresult.network.ReportResponse
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R

suspend fun EvlaLorResultViewModel.handleReportResult(result: Result<ReportResponse>) {
    // A Result is either success or failure, so exactly one of these two messages is set.
    if (result.isSuccess) {
        errorMessage.value = R.string.report_sent
    }

    if (result.isFailure) {
        errorMessage.value = R.string.report_failed
    }
}
