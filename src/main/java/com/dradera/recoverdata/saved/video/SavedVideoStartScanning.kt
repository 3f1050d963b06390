/*
 * Lists the saved-video directory on the IO dispatcher, turns each non-directory entry into an
 * unselected FileInfo, then sorts the list and publishes it to _files with compareAndSet. If the
 * list changed during the scan, the whole scan runs again. _isScanning brackets the cycle.
 */
package com.dradera.recoverdata.saved.video

import utils.AdUtils
import android.util.Log
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.saved.sort.SortType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savedVideoStartScanning(viewModel: SavedVideoViewModel, sortType: SortType) {
    viewModel._isScanning.value = true
    val savedFiles = viewModel._files
    var currentFiles: List<FileInfo>
    var sortedList: List<FileInfo>
    do {
        // Captured before scanning so a concurrent change makes compareAndSet fail and triggers a
        // rescan.
        currentFiles = savedFiles.value
        val path = AdUtils.getSavedVideoDirectory()
        val listFiles = withContext(Dispatchers.IO) {
            val videoFileList = mutableListOf<FileInfo>()
            val directory = path
            val files = directory.listFiles()
            // A null listing publishes an empty list.
            if (files != null) {
                for (file in files) {
                    if (file.isDirectory) {
                        continue
                    }
                    val lastModified = try {
                        val dir = File(file.path)
                        dir.lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }
                    Log.d(
                        "TAG_FILE_VIDEO",
                        "directory: ${file.name}" + "directory path" + file.path
                    )
                    // Every regular file is added, with no check of its type and no duplicate
                    // check.
                    videoFileList.add(
                        FileInfo(
                            name = file.name,
                            path = file.path,
                            length = file.length(),
                            date = lastModified,
                            selected = false
                        )
                    )
                }
            }

            videoFileList
        }
        sortedList = viewModel.sortFiles(sortType, listFiles)
    } while (!savedFiles.compareAndSet(currentFiles, sortedList))
    viewModel._isScanning.value = false

}
