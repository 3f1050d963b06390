/*
 * Builds an UploadImageDialogUiState from the three values, passing them positionally in the same
 * order.
 */
package com.dradera.evlalor.ui.upload

import evlalor.upload.UploadImageDialogUiState

fun uiState(
    isUploading: Boolean,
    errorResId: Int?,
    isCompleted: Boolean
): UploadImageDialogUiState = UploadImageDialogUiState(
    isUploading,
    errorResId,
    isCompleted
)
