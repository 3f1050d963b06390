package app.report.network;

import app.service2.Call;

import com.brarofen.global.common.reportfilterresult.network.ReportResponse;

import http.Multipart;
import http.POST;
import http.Part;

import okhttp.MultipartBodyPart;

public interface ReportApi
{
    /**
     * Multipart POST to add_report. The five parts are sent in parameter order, and the reply is
     * parsed as ReportResponse.
     */
    @POST("add_report")
    @Multipart
    Call<ReportResponse> addReport(@Part MultipartBodyPart part1, @Part MultipartBodyPart part2, @Part MultipartBodyPart part3, @Part MultipartBodyPart part4, @Part MultipartBodyPart part5);
}
