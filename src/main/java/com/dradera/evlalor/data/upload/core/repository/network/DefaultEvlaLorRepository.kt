/*
 * Reads the whole image stream into memory, wraps it as a multipart "image" part and enqueues the
 * upload. The flow's producer scope is handed to the callback so the response can be emitted, and
 * the flow stays open until its collector cancels.
 */
package com.dradera.evlalor.data.upload.core.repository.network

import api.ApiClient
import callbacks.UploadCallback
import java.io.InputStream
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class DefaultEvlaLorRepositoryFlow {
    fun uploadImage(inputStream: InputStream): Flow<UploadResult> = callbackFlow {
        // readBytes drains the stream fully, so a large image is held in memory as one array.
        val byteArray = inputStream.readBytes()
        val part = MultipartBody.Part.createFormData(
            "image",
            "pic.png",
            byteArray.toRequestBody("image/*".toMediaTypeOrNull()),
        )
        ApiClient.service
            .uploadImage(part)
            .enqueue(UploadCallback(this, 1))

        // The stream stays open until the flow's collector goes away
        awaitClose { inputStream.close() }
    }
}
