package app.report.network;

import retrofit2.Call;

import com.brarofen.global.common.reportfilterresult.network.ReportResponse;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import okhttp3.MultipartBody;

public interface ReportApi
{
    /**
     * Multipart POST to add_report. The five parts are sent in parameter order, and the reply is
     * parsed as ReportResponse.
     */
    @POST("add_report")
    @Multipart
    Call<ReportResponse> addReport(@Part MultipartBody.Part part1, @Part MultipartBody.Part part2, @Part MultipartBody.Part part3, @Part MultipartBody.Part part4, @Part MultipartBody.Part part5);

    /**
     * The same request under the name the report repository calls (report_id, app_name, api_name,
     * response_url, image_file); a null part is left out of the body.
     */
    default Call<ReportResponse> uploadReport(MultipartBody.Part reportId, MultipartBody.Part appName, MultipartBody.Part apiName, MultipartBody.Part responseUrl, MultipartBody.Part image) {
        return addReport(reportId, appName, apiName, responseUrl, image);
    }
}
