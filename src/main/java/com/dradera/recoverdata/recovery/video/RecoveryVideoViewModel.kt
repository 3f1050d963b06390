package com.dradera.recoverdata.recovery.video

/**
 * The video recovery view model under the name the video player screens use (Kotlin callers;
 * the Java callbacks name VideoRecoveryViewModel directly).
 */
typealias RecoveryVideoViewModel = VideoRecoveryViewModel
