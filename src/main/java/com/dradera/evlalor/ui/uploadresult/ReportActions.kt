/*
 * The report path used when the result screen has no image stream.
 */
package com.dradera.evlalor.ui.uploadresult

/**
 * Sends a report of the upscaled image with no image file (the original's id and the result's
 * address identify it) and posts the outcome like [reportImage].
 */
suspend fun EvlaLorResultViewModel.reportWithoutImage(reportId: String, reason: String?) {
    // The report goes out under the fixed label ImageEnhancer with a null file, and each emitted
    // result goes to handleReportResult in order.
    reportRepository
        .uploadReport(reportId, "ImageEnhancer", reason ?: "", null)
        .collect { result -> handleReportResult(result) }
}
