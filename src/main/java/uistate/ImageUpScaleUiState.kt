package uistate

import uploadstate.UploadState

/** A search/filter query paired with the upload state it is shown with. */
data class ImageUpScaleUiState(
    val query: String,
    val uploadState: UploadState,
)
