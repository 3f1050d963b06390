package com.dradera.recoverdata.recovery.video

/**
 * The video recovery view model under the name the video player screens use. Kotlin callers
 * only: Java does not see type aliases, so Java callers must name VideoRecoveryViewModel.
 */
typealias RecoveryVideoViewModel = VideoRecoveryViewModel
