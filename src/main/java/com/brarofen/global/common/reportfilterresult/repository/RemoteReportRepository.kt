package com.brarofen.global.common.reportfilterresult.repository

import app.report.network.ReportApi
import app.report.network.ReportServer
import com.brarofen.global.common.reportfilterresult.network.ReportResponse
import java.io.FileInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * [ReportRepository] over the report server's Retrofit API (app.report.network.ReportApi at
 * ReportServer's address, read when the repository is made): one multipart add_report per
 * collection with report_id, app_name "DR", api_name [source], response_url (the reason, when
 * given) and image_file (when there is a stream). Emits the parsed answer, or the failure (HTTP
 * error, empty body or "status": false count as failures).
 */
class RemoteReportRepository(
    private val api: ReportApi = Retrofit.Builder()
        .baseUrl(ReportServer.getBaseUrl())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ReportApi::class.java),
) : ReportRepository {

    override fun uploadReport(
        reportId: String,
        source: String,
        reason: String,
        stream: FileInputStream?,
    ): Flow<Result<ReportResponse>> = flow {
        val result = runCatching {
            val image = stream?.use { it.readBytes() }?.let {
                MultipartBody.Part.createFormData("image_file", "pic.png", it.toRequestBody("image/*".toMediaTypeOrNull()))
            }
            val response = api.uploadReport(
                MultipartBody.Part.createFormData("report_id", reportId),
                MultipartBody.Part.createFormData("app_name", "DR"),
                MultipartBody.Part.createFormData("api_name", source),
                reason.takeIf { it.isNotEmpty() }?.let { MultipartBody.Part.createFormData("response_url", it) },
                image,
            ).execute()
            val body = response.body()
            when {
                !response.isSuccessful -> error("Report failed (HTTP ${response.code()})")
                body == null -> error("Empty report response")
                body.status == false -> error("Report rejected")
                else -> body
            }
        }
        emit(result)
    }.flowOn(Dispatchers.IO)
}
