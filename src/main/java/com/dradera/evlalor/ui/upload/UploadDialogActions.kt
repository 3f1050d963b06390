/*
 * View model extensions that the upload sheet calls, plus the filter name that every upscale
 * request sends.
 */
package com.dradera.evlalor.ui.upload

/**
 * What the upload sheet asks of its view model, in the sheet's terms: [startUpload] enqueues the
 * upscale work for the picked image under the media id [id]; [beginReupload] prepares a retry of
 * the upload [id] (its media row is marked stopped and the flags cleared; the retry then gets a new
 * id and request); [resetNavigationFlag] clears the "completed" state once the sheet has left.
 */
fun UploadImageDialogViewModel.startUpload(
    imageUri: String,
    path: String?,
    id: String,
    background: Boolean,
) {
    // The id is stored and the old error cleared before the upload starts, so the sheet shows no
    // earlier failure for the new upload.
    latestMediaId = id
    _errorMessage.value = null
    // The true argument marks this as a new request.
    uploadImage(id, true, imageUri, FILTER_IMAGE_UPSCALE)
}

suspend fun UploadImageDialogViewModel.beginReupload(id: String) {
    // stopWork suspends, and resetState runs only after it returns.
    mediaRepository.stopWork(id)
    resetState()
}

fun UploadImageDialogViewModel.resetNavigationFlag() {
    _isSaving.value = false
}

/** The only filter the upscale screens send. */
const val FILTER_IMAGE_UPSCALE = "IMAGE_UPSCALE"
