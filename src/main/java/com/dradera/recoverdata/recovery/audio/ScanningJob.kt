/*
 * Runs one full scan. On the main thread it clears allFiles and sets isScanning. It then walks
 * external storage on the IO dispatcher, and finally publishes the sorted list and count on the
 * main thread and clears isScanning.
 */
package com.dradera.recoverdata.recovery.audio

import android.os.Environment
import com.dradera.recoverdata.saved.sort.SortType
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import viewmodel.AudioRecoveryViewModel
import java.io.File

suspend fun scanStorage(viewModel: AudioRecoveryViewModel, sortType: SortType) {

    viewModel.fileCount = 0
    val rootDir =
        File(Environment.getExternalStorageDirectory().absolutePath.toString())

    withContext(Dispatchers.Main) {
        // Clearing on the main thread before the walk starts keeps old results from mixing with
        // new ones.
        clearFoundFiles(viewModel)
        viewModel.isScanning.value = true
    }

    withContext(Dispatchers.IO) {
        searchDir(rootDir, viewModel, sortType)
    }

    // If the scan was cancelled, this line throws, so the final publish is skipped.
    coroutineContext.ensureActive()

    withContext(Dispatchers.Main) {
        viewModel.sortedFiles.value = AudioRecoveryViewModel.sortFiles(viewModel, sortType)
        viewModel.countLiveData.value = viewModel.fileCount
        viewModel.isScanning.value = false
    }
}

private fun clearFoundFiles(viewModel: AudioRecoveryViewModel) {
    viewModel.allFiles.clear()
}
