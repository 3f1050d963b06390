/*
 * Runs one full documents scan. It resets the count and list, raises isScanningData, and walks
 * external storage on the IO dispatcher. It then publishes the final sorted list and count and
 * lowers the flag. It must start on the main thread, as GetSortedList's launch ensures.
 */
package com.dradera.recoverdata.recovery.docs

import com.dradera.recoverdata.saved.sort.SortType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import viewmodel.DocsRecoveryViewModel

class DocsRecoveryViewModelStartScanning(
    private val viewModel: DocsRecoveryViewModel,
    private val sortType: SortType
) {

    suspend operator fun invoke() {
        // Count and list are reset before the walk, so a rescan never keeps older results.
        viewModel.foundCount = 0
        // The walk starts at the root of the primary shared storage.
        val rootDir = android.os.Environment.getExternalStorageDirectory().absolutePath.toString()
        val rootFile = File(rootDir)

        viewModel.fileList.clear()
        viewModel.isScanningData.value = true

        // The walk runs on IO; the flags around it are set with value, which needs the main
        // thread.
        withContext(Dispatchers.IO) {
            DocsRecoveryViewModelSearchDir(rootFile, viewModel = viewModel,sortType)()
        }

        // Stops here if the job was cancelled during the walk, leaving isScanningData true.
        coroutineContext.ensureActive()
        // A final post is still needed: if no document is found, the walk never posts, and this is
        // the only post of the empty list and count 0.
        val sortedList = viewModel.sortFiles(sortType)
        viewModel.sortedFilesData.postValue(sortedList)
        // Set with value because execution is back on the main thread after withContext.
        viewModel.foundCountData.value = viewModel.foundCount


        viewModel.isScanningData.value = false
    }
}
