/*
 * A closed set of states. Success and Error carry data, while Idle and Loading are singleton
 * objects, so those two are matched with is or by identity.
 */
package uploadstate

import com.dradera.evlalor.data.upload.core.model.EvlaLorResponse

/**
 * Where an upscale upload stands. The repository, the uploader and the worker pass it on;
 * [UploadState.Success] carries the server's whole response.
 */
sealed class UploadState {
    data class Success(val responseData: EvlaLorResponse?) : UploadState() {
        val response: EvlaLorResponse? get() = responseData
    }

    data class Error(val message: String?) : UploadState()

    companion object {
        /** Nothing sent yet. */
        @JvmField
        val Idle: UploadState = UploadIdle

        /** The image is on its way. */
        @JvmField
        val Loading: UploadState = UploadLoading
    }
}

object UploadIdle : UploadState()

object UploadLoading : UploadState()

typealias UploadSuccess = UploadState.Success
typealias UploadError = UploadState.Error
