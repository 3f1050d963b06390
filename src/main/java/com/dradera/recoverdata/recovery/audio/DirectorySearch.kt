/*
 * Finds audio files under rootDir by walking its tree depth-first with an explicit stack, so deep
 * folders do not deepen the call stack. Each file whose name ends in .mp3, .flac, .wav or .ogg, in
 * any letter case, becomes a FileInfo in the view model's allFiles. After each match the count and
 * a freshly sorted list are posted, so observers see results while the walk is still running.
 */
package com.dradera.recoverdata.recovery.audio

import android.support.v4.media.session.ScanState
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.saved.sort.SortType
import com.dradera.recoverdata.utils.isAlreadyRecovered
import utils.AdUtils
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import viewmodel.AudioRecoveryViewModel
import java.io.File
import java.util.Stack

suspend fun searchDir(rootDir: File, viewModel: AudioRecoveryViewModel, sortType: SortType) {
    val mp3Ext = ".mp3"
    val flacExt = ".flac"
    val wavExt = ".wav"
    val oggExt = ".ogg"
    val stack = Stack<File>()
    stack.push(rootDir)

    while (!stack.isEmpty()) {
        val current = stack.pop()

        // listFiles returns null for folders it cannot read, and those folders are skipped.
        val fileList = current.listFiles() ?: continue

        for (file in fileList) {
            // Wait while scanning is paused
            while (ScanState.isPaused) {
            }
            // Each entry first checks whether the coroutine was cancelled, and throws
            // CancellationException if it was, which ends the walk.
            coroutineContext.ensureActive()
            if (file.isDirectory) {
                // Subfolders are pushed and handled after the rest of this listing.
                stack.push(file)
            } else if (
                file.name.endsWith(mp3Ext, ignoreCase = true)
                || file.name.endsWith(flacExt, ignoreCase = true)
                || file.name.endsWith(wavExt, ignoreCase = true)
                || file.name.endsWith(oggExt, ignoreCase = true)
            ) {
                // The check is case-sensitive, so "recovered.mp3" is still listed and
                // "Recovered_song.mp3" is not.
                if (!file.name.contains("Recovered")) {
                    val lastModified = try {
                        File(file.path).lastModified()
                    } catch (e: Exception) {
                        // If reading the timestamp throws, the date falls back to 0L.
                        e.printStackTrace()
                        0L
                    }
                    // For song.mp3, the name "Recovered_song.mp3" is checked against the audio
                    // recovery directory.
                    val foundFile = FileInfo(
                        name = file.name,
                        path = file.path,
                        length = file.length(),
                        date = lastModified,
                        selected = false,
                        isRecovered = isAlreadyRecovered(
                            AdUtils.audioRecoveryDir().absolutePath,
                            "Recovered_" + file.name
                        )
                    )
                    // The whole list is re-sorted for every match, with postValue so it is safe
                    // off the main thread.
                    viewModel.allFiles.add(foundFile)
                    viewModel.fileCount++
                    viewModel.sortedFiles.postValue(AudioRecoveryViewModel.sortFiles(viewModel, sortType))
                    viewModel.countLiveData.postValue(viewModel.fileCount)
                }
            }
        }
    }
}
