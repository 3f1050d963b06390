/*
 * The contract has a single method whose outcome arrives as a Flow of Result, so callers check the
 * emitted value for success or failure instead of catching. stream is nullable so a report can be
 * sent without an image.
 */
package com.brarofen.global.common.reportfilterresult.repository

import com.brarofen.global.common.reportfilterresult.network.ReportResponse
import java.io.FileInputStream
import kotlinx.coroutines.flow.Flow

/**
 * Sends a report about an upscaled image to the report server (POST add_report): the report id,
 * the feature it comes from ([source], e.g. "ImageEnhancer"), the reason / result address, and the
 * image file when there is one. Emits the server's answer, or the failure.
 */
interface ReportRepository {
    fun uploadReport(
        reportId: String,
        source: String,
        reason: String,
        stream: FileInputStream?,
    ): Flow<Result<ReportResponse>>
}
