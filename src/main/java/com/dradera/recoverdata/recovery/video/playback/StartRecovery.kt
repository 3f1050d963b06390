/*
 * Checks free space on the data partition. If any is left, it runs the delayed recovery on the IO
 * dispatcher and then starts the recovering animation. Otherwise it closes the recovering dialog
 * and shows a no-free-space toast.
 */
package com.dradera.recoverdata.recovery.video.playback

import android.os.Environment
import android.os.StatFs
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.c_2
import app.navigation.FragmentAnimationListener
import com.airbnb.lottie.LottieAnimationView
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startRecovery(
    fragment: RecoveryVideoPlayerFragment,
    requireActivity: FragmentActivity,
    selectedFiles: ArrayList<MultimediaData>,
) {

    val stat = StatFs(Environment.getDataDirectory().absolutePath)
    val availableBlocks = stat.availableBlocksLong
    val blockSize = stat.blockSizeLong
    // Converts bytes to megabytes: 2,560 free blocks of 4,096 bytes give 10,485,760 bytes, which
    // is 10.0 MB.
    val availableSpaceMb = availableBlocks.toFloat() * blockSize / (1024.0f * 1024.0f)

    // Only a completely full partition fails this check, because any free block gives a positive
    // value.
    if (availableSpaceMb > 0.0f) {
        // withContext suspends until recoverAfterDelay returns, so the animation below starts only
        // after its one-second wait and the recoverData call.
        withContext(Dispatchers.IO) {
            recoverAfterDelay(requireActivity, selectedFiles, fragment)
        }
        c_2.v(fragment.recoveringFilesBsBinding.group as Group)
        c_2.X(fragment.recoveringFilesBsBinding.lottieView as LottieAnimationView)
        (fragment.recoveringFilesBsBinding.lottieView as LottieAnimationView).apply {
            addAnimatorListener(
                FragmentAnimationListener(
                    fragment,
                    0,
                ),
            )
            playAnimation()
        }

    } else {
        fragment.recoveringDialog?.dismiss()
        Toast.makeText(
            requireActivity,
            fragment.getString(R.string.no_free_space),
            Toast.LENGTH_SHORT,
        ).show()
    }

}
