/*
 * Shows or hides the recover button, unlock text and heading together, but only while the fragment
 * is visible, added and not detached. It then cancels the given scope whether or not the views
 * changed.
 */
package com.dradera.msgrecovery.video

import android.view.View
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal suspend fun VideoPlayerFragment.setRecoverControlsVisibility(scope: CoroutineScope, isControlsHidden: Boolean) {
    if (isVisible && isAdded && !isDetached) {
        recoverBtn.visibility = if (isControlsHidden) View.GONE else View.VISIBLE
        unlockWithTxt.visibility = if (isControlsHidden) View.GONE else View.VISIBLE
        heading.visibility = if (isControlsHidden) View.GONE else View.VISIBLE
        c_2.X(shareBtn)
    }
    scope.cancel()
}
