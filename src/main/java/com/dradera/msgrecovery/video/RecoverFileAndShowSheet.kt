/*
 * Runs the copy on the IO dispatcher, then returns to the caller's context to prepare the
 * recovering sheet's views and play its animation with a FragmentAnimationListener attached.
 */
package com.dradera.msgrecovery.video

import com.bumptech.glide.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.navigation.FragmentAnimationListener
import java.io.File

internal suspend fun VideoPlayerFragment.recoverFileAndShowSheet(recoveredFile:File){
    withContext(Dispatchers.IO) {
        copyRecoveredFile(recoveredFile)
    }
    val view = recoveringFilesBsBinding
    c_2.v(view.group)
    c_2.X(view.animation)
    val listener = FragmentAnimationListener(this, 5)
    view.animation.addAnimatorListener(listener)
    view.animation.playAnimation()
}
