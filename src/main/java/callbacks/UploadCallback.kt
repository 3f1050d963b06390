/*
 * Turns one upload call's outcome into exactly one UploadState on the producer channel, then
 * closes the channel so the collecting flow completes. An HTTP error, a missing body or a refused
 * status becomes Error; everything else becomes Success, including a body whose status is null.
 */
package callbacks

import com.dradera.evlalor.data.upload.core.model.EvlaLorResponse
import kotlinx.coroutines.channels.ProducerScope
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uploadstate.UploadState

/**
 * Answers of one upscale upload call, sent into the repository's flow: [UploadState.Success] with
 * the parsed response when the server reports success, else [UploadState.Error]; the flow then
 * ends. [attempt] counts the calls made for this upload.
 */
class UploadCallback(
    private val scope: ProducerScope<UploadState>,
    private val attempt: Int,
) : Callback<EvlaLorResponse> {

    override fun onResponse(call: Call<EvlaLorResponse>, response: Response<EvlaLorResponse>) {
        val body = response.body()
        val state = when {
            // This check runs before the body is looked at; for example, a 500 answer yields
            // "Upload failed (HTTP 500)".
            !response.isSuccessful -> UploadState.Error("Upload failed (HTTP ${response.code()})")
            body == null -> UploadState.Error("Empty response")
            // Status "0" with a null message gives Error("Upload failed"), while status "OK"
            // passes.
            body.responseStatus != null && !isOk(body.responseStatus) ->
                UploadState.Error(body.responseMessage ?: "Upload failed")
            else -> UploadState.Success(body)
        }
        scope.trySend(state)
        scope.close()
    }

    override fun onFailure(call: Call<EvlaLorResponse>, t: Throwable) {
        // The attempt number appears only when the throwable has no message, for example "Upload
        // failed (attempt 2)".
        scope.trySend(UploadState.Error(t.message ?: "Upload failed (attempt $attempt)"))
        scope.close()
    }

    /**
     * Accepts "success", "ok" and "true" in any case, and "1" or "200" only exactly; " ok" with a
     * leading space is refused.
     */
    private fun isOk(status: String): Boolean =
        status.equals("success", ignoreCase = true) || status.equals("ok", ignoreCase = true) ||
            status == "1" || status == "200" || status.equals("true", ignoreCase = true)
}
