package com.dradera.recoverdata.recovery.photo

/** The photo recovery view model under the name the preview, upscale and dialog screens use. */
typealias ImageRecoveryViewModel = PhotoRecoveryViewModel
