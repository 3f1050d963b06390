/*
 * Sets the control states from whether a "Recovered_" copy of the video already exists in the
 * recovery directory, the same name copyRecoveredFile writes. It returns early when binding is
 * null.
 */
package com.dradera.msgrecovery.video

import com.bumptech.glide.c_2
import com.brarofen.global.common.FileUtils
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import utils.AdUtils
import java.io.File

internal suspend fun VideoPlayerFragment.updateRecoveredButtons(videoPath:String) {
    binding ?: return
    val recoveryPath = AdUtils.recoveryDirectory().absolutePath
    val fileName = "Recovered_"+File(videoPath).name
    // If the copy exists, shareBtn gets one treatment and the recover controls another. Otherwise
    // the roles swap, and b_2.d decides how the unlock text and heading are handled.
    FileUtils.fileExists(recoveryPath, fileName).apply {
        if (this){
            c_2.X(shareBtn)
            c_2.t(recoverBtn)
            c_2.t(unlockWithTxt)
            c_2.t(heading)
        }
        else{
            c_2.t(shareBtn)
            c_2.X(recoverBtn)
            if (android.support.v4.media.session.b_2.d){
                c_2.t(unlockWithTxt)
                c_2.X(heading)
                // The heading text is replaced only in this branch.
                heading.text = getString(R.string.recovering_videos)
            } else{
                c_2.X(unlockWithTxt)
                c_2.X(heading)
                c_2.X(heading)
            }
        }
    }
}
