/*
 * Declares one multipart POST to the relative path upscale; Retrofit generates the implementation,
 * and the Gson converter set in ApiClient parses the reply.
 */
package api

import com.dradera.evlalor.data.upload.core.model.EvlaLorResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/** The upscale server: takes one image (multipart part "image") and answers the result's paths. */
interface EvlaLorApi {
    @Multipart
    @POST("upscale")
    fun uploadImage(@Part image: MultipartBody.Part): Call<EvlaLorResponse>
}
