package com.brarofen.global.common.ads.customad.ui

import app.imagead.AdViewModel as CustomAdSharedViewModel
import kotlinx.coroutines.delay

/**
 * Waits 500 ms and then emits AD_DISMISSED, so collectors hear about the dismissal half a second
 * after this is called.
 */
internal suspend fun CustomAdSharedViewModel.updateEventAfterDelay() {
    delay(500)
    events.emit(AdEvent.AD_DISMISSED)
}
