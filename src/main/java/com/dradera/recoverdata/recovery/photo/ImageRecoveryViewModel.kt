package com.dradera.recoverdata.recovery.photo

/**
 * The photo recovery view model under the name the preview, upscale and dialog screens use. Kotlin
 * callers only: Java does not see type aliases, so Java callers must name PhotoRecoveryViewModel.
 */
typealias ImageRecoveryViewModel = PhotoRecoveryViewModel
