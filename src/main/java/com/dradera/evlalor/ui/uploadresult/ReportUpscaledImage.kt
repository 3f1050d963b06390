/*
 * Uploads a user report with the reason, email and image stream, tagged "ImageEnhancer", and shows
 * a message for each result.
 */
package com.dradera.evlalor.ui.uploadresult

import java.io.FileInputStream

suspend fun EvlaLorResultViewModel.reportImage(
        reason: String,
        email: String,
        inputStream: FileInputStream,
    ) {
        // collect suspends until the returned flow completes, and each emitted Result overwrites
        // errorMessage through handleReportResult.
        reportRepository
            .uploadReport(
                reason,
                "ImageEnhancer",
                email,
                inputStream
            )
            .collect { result ->
                handleReportResult(result)
            }
    }
