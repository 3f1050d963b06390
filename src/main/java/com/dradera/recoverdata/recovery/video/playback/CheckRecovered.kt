/*
 * Sets up the recover button, unlock text and heading of the video player depending on whether the
 * selected video already has a recovered copy, and returns early when the fragment's binding is
 * null.
 */
package com.dradera.recoverdata.recovery.video.playback

import android.support.v4.media.session.b_2
import com.bumptech.glide.c_2
import utils.AdUtils
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.utils.isAlreadyRecovered
import java.io.File

internal suspend fun checkRecovered(fragment: RecoveryVideoPlayerFragment, selectedPath: String) {
    fragment.binding ?: return
    // The copy is looked up by name in the recovery directory, so "/x/clip.mp4" is checked as
    // "Recovered_clip.mp4".
    val isRecovered = isAlreadyRecovered(
        AdUtils.recoveryDirectory().absolutePath,
        "Recovered_" + File(selectedPath).name,
    )


    if (isRecovered) {
        c_2.t(fragment.recoverBtn)
        c_2.t(fragment.unlockWithTxt)
        c_2.t(fragment.heading)
    } else {
        c_2.X(fragment.recoverBtn)
        if (b_2.d) {
            c_2.t(fragment.unlockWithTxt)
            c_2.X(fragment.heading)
            fragment.heading.text = fragment.getString(R.string.recover_video)
        } else {
            c_2.X(fragment.unlockWithTxt)
            c_2.X(fragment.heading)
        }
    }
}
