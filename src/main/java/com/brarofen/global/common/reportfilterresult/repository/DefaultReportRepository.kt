/*
 * Sends a report to the server as a multipart upload and exposes the reply as a Flow. report
 * builds form parts from an optional image stream, the report id, the source, a fixed app name and
 * an optional reason, then enqueues the call with a ReportCallback that receives the flow's
 * producer scope. awaitClose keeps the flow open until collection stops. uploadReport turns each
 * emitted response into a Result, so a null response becomes a failure.
 */
package com.brarofen.global.common.reportfilterresult.repository

import callback.ReportCallback
import com.brarofen.global.common.reportfilterresult.network.ReportResponse
import java.io.FileInputStream
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import remote.ReportApiClient

class DefaultReportRepository : ReportRepository {

    fun report(
        fis: FileInputStream?,
        reportId: String,
        source: String,
        reportOnClickReason: String? = null,
        api: ReportClickListener
    ): Flow<ReportResponse?> = callbackFlow {
        // The whole image stream is read into memory here, and a null stream gives a null image
        // part for the upload.
        val requestFile = fis?.readBytes()?.toRequestBody("image/*".toMediaTypeOrNull())
        val image = requestFile?.let {
            MultipartBody.Part.createFormData(
                "image_file",
                "pic.png",
                it
            )
        }
        val report = reportId.toRequestBody("text/plain".toMediaTypeOrNull())
        val reportIdMe = MultipartBody.Part.createFormData("report_id", reportId)
        val appNameBody = "DR".toRequestBody("text/plain".toMediaTypeOrNull())
        // The source string is passed as both the part's filename and its text body.
        val apiName = MultipartBody.Part.createFormData("api_name", source, source.toRequestBody("text/plain".toMediaTypeOrNull()))
        val appName = MultipartBody.Part.createFormData(
            "app_name",
            "DR",
            appNameBody
        )
        val responseUrlBody = reportOnClickReason?.toRequestBody("text/plain".toMediaTypeOrNull())
        // With no reason the response_url part is null; uploadReport passes null when the reason
        // is empty, for example "".
        val responseUrl = reportOnClickReason?.let {
            MultipartBody.Part.createFormData("response_url", it)
        }
        // The call runs asynchronously, and ReportCallback gets this producer scope and the
        // integer 0.
        ReportApiClient.service
            .uploadReport(reportIdMe, appName, apiName, responseUrl, image)
            .enqueue(ReportCallback(this, 0))
        // Keeps the flow open until the collector stops listening
        awaitClose { }
    }

    /**
     * [ReportRepository] over [report] with the app's report client: the server's answer, or a
     * failure when none came (a failed call or an error status).
     */
    override fun uploadReport(
        reportId: String,
        source: String,
        reason: String,
        stream: FileInputStream?,
    ): Flow<Result<ReportResponse>> =
        report(stream, reportId, source, reason.takeIf { it.isNotEmpty() }, ReportApiClient.service)
            .map { response -> response?.let { Result.success(it) } ?: Result.failure(IllegalStateException("Report failed")) }
}
