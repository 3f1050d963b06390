/*
 * Joins a query string and an upload state into one ImageUpScaleUiState through its invoke
 * operator.
 */
package com.dradera.evlalor.core.ui

import uistate.ImageUpScaleUiState
import uploadstate.UploadState

class UiStateCombiner(
) {
    operator fun invoke(
        query: String,
        state: UploadState
    ): ImageUpScaleUiState = ImageUpScaleUiState(query, state)
}
