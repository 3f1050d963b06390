/*
 * Hides the recover button, unlock text and heading when isVisible is true and shows them when it
 * is false. It does this only while the fragment is visible, added and attached.
 */
package com.dradera.recoverdata.recovery.video.playback

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

fun updateControlsVisibility(
    uiScope: CoroutineScope,
    fragment: RecoveryVideoPlayerFragment,
    isVisible: Boolean,
) {
    if (fragment.isVisible && fragment.isAdded && !fragment.isDetached) {

        fragment.recoverBtn.visibility = if (isVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }
        fragment.unlockWithTxt.visibility = if (isVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }
        fragment.heading.visibility = if (isVisible) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    // Cancels the scope even when the guard skipped the update, so the scope cannot launch further
    // work.
    uiScope.cancel()
}
