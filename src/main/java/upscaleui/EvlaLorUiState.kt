package upscaleui

import status.ImageUpScaleStatus

/** The upscale screen's state: the last download event (null before any) and the upscale status. */
data class EvlaLorUiState(
    val downloadEvent: Any?,
    val status: ImageUpScaleStatus,
)
