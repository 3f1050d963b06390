/*
 * Wraps the repository's upload flow in a channel flow that runs on the IO dispatcher. Each upload
 * state is mapped to a new value of the same kind. When a state arrives, it is offered downstream,
 * and then the input stream and the channel are closed, so the caller receives at most one state
 * before the flow completes. The block then suspends until it is cancelled.
 */
package com.dradera.evlalor.data

import com.dradera.evlalor.data.upload.core.repository.network.DefaultEvlaLorRepository
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import uploadstate.UploadError
import uploadstate.UploadIdle
import uploadstate.UploadLoading
import uploadstate.UploadState
import uploadstate.UploadSuccess

class EvlaLorImageUploaderFlow(
    private val repository: DefaultEvlaLorRepository,
) {

    /**
     * Uploads an image from an InputStream. The InputStream and the channel
     * are closed as soon as a state has been forwarded.
     */
    fun uploadImage(stream: InputStream): Flow<UploadState> = channelFlow {
        // collectLatest cancels a block that is still running when the repository emits again, so
        // a newer state interrupts the previous one at the awaitCancellation below.
        repository.uploadImage(stream).collectLatest { uiState ->
            val mappedState = when (uiState) {
                // Idle and Loading are matched by equality and passed through, while Success and
                // Error are rebuilt from their fields.
                UploadIdle -> UploadIdle
                is UploadSuccess -> UploadSuccess(responseData = uiState.responseData)
                UploadLoading -> UploadLoading
                is UploadError -> UploadError(message = uiState.message)
            }

            // trySend never suspends; it returns a failure result instead, for example once the
            // channel has been closed below.
            trySend(mappedState)
            stream.close()
            close()
            // Keeps the producer suspended after the close until the flow's scope or a newer
            // upstream state cancels it.
            awaitCancellation()
        }
    }.flowOn(Dispatchers.IO)
}
