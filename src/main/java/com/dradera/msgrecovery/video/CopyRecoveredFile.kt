/*
 * Copies a file into the recovery directory after a one-second pause, naming the copy with a
 * "Recovered_" prefix. It then asks the media scanner to index the new copy. The outcome goes to a
 * PlayerToggleListener: true when the copy already existed or was just made, false on an
 * IOException.
 */
package com.dradera.msgrecovery.video

import android.content.Intent
import android.net.Uri
import com.brarofen.global.common.FileUtils
import kotlinx.coroutines.delay
import utils.AdUtils
import java.io.File
import java.io.IOException

internal suspend fun VideoPlayerFragment.copyRecoveredFile(file: File) {
    delay(1000)
    val notifyPlayer = PlayerToggleListener(this)

    val destinationFolder = AdUtils.recoveryDirectory()
    // For example, "clip.mp4" becomes "Recovered_clip.mp4" in the recovery folder, the same name
    // updateRecoveredButtons checks for.
    val targetPath = "${destinationFolder.absolutePath}${File.separator}Recovered_${file.name}"
    val destinationFile = File(targetPath)

    try {
        if (!destinationFolder.exists()) {
            //if folder is not created, create it
            destinationFolder.mkdirs()
        }
        // An existing copy is never overwritten and still counts as success.
        if (!destinationFile.exists()) {
            //if file is not copied, copy it
            FileUtils.copyFile(file, destinationFile)

            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(destinationFile)
            mediaScanIntent.data = contentUri
            // With no context, no scan broadcast is sent, yet success is still reported.
            context?.sendBroadcast(mediaScanIntent)
            notifyPlayer(true)
        } else {
            //if file is already copied, nothing to copy
            notifyPlayer(true)
        }
    } catch (e: IOException) {
        e.printStackTrace()
        notifyPlayer(false)
    }

}
