/*
 * Packs the result screen's loading flag, optional message resource id, empty flag and image path
 * into one EvlaLorResultUiState.
 */
package com.dradera.evlalor.ui.uploadresult

import app.upscale.result.EvlaLorResultUiState

fun EvlaLorResultViewModel.buildUiState(
    isLoading: Boolean,
    errorMessage: Int?,
    isEmpty: Boolean,
    imagePath: String,
): EvlaLorResultUiState {
    // Arguments are passed by position, so their order must match the constructor's parameters.
    return EvlaLorResultUiState(
        isLoading,
        errorMessage,
        isEmpty,
        imagePath
    )
}
