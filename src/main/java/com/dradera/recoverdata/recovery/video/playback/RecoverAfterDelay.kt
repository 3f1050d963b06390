/*
 * Waits one second, then passes the selected files to MainActivity.recoverData and sends each
 * callback result to a new PlaybackStateCallback for the fragment.
 */
package com.dradera.recoverdata.recovery.video.playback

import androidx.fragment.app.FragmentActivity
import com.dradera.recoverdata.core.MainActivity
import kotlinx.coroutines.delay

internal suspend fun recoverAfterDelay(
    requireActivity: FragmentActivity,
    selectedFiles: ArrayList<MultimediaData>,
    fragment: RecoveryVideoPlayerFragment,
) {
    delay(1000)
    (requireActivity as MainActivity).recoverData(1, selectedFiles, callback = { PlaybackStateCallback(fragment).invoke(it) })
}
