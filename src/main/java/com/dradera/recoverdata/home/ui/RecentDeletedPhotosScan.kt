/*
 * Functions that run RecentDeletedPhotosViewModel's home photo scan and edit its results. Every
 * change goes through publish, which sets the full list, its first five items and the count
 * together, so all three always come from one list. The scan runs in viewModelScope on the IO
 * dispatcher and republishes after each find. The recovered-mark edits rebuild the list from files
 * and publish the copy.
 */
package com.dradera.recoverdata.home.ui

import android.graphics.BitmapFactory
import android.os.Environment
import androidx.lifecycle.viewModelScope
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.utils.getSizeInMb
import com.dradera.recoverdata.utils.isImage
import java.io.File
import java.util.Stack
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * How many of the newest finds the home strip shows (`images`): the adapter draws its fifth item
 * as the "+N" tile. `files` holds them all.
 */
const val RECENT_DELETED_STRIP_SIZE = 5

/** Starts the home deleted-photo scan on the IO dispatcher (RecentDeletedPhotosViewModel.startScanningImages). */
fun launchScanningImages(viewModel: RecentDeletedPhotosViewModel) {
    viewModel.viewModelScope.launch(Dispatchers.IO) {
        viewModel.scanDeletedImages()
    }
}

/** Clears the recovered mark of the listed files (their recovered copies were deleted). */
fun launchMakeFilesUnRecovered(viewModel: RecentDeletedPhotosViewModel, files: List<FileInfo>) {
    viewModel.viewModelScope.launch(Dispatchers.Default) {
        // A listed file matches an entry by path, or by name with the Recovered_ prefix removed:
        // Recovered_IMG1.jpg clears the mark on an entry named IMG1.jpg. Only entries marked
        // recovered change.
        val names = files.map { it.name.removePrefix("Recovered_") }.toSet()
        val paths = files.map { it.path }.toSet()
        val updated = viewModel.files.value.map {
            if (it.isRecovered && (it.path in paths || it.name in names)) it.copy(isRecovered = false) else it
        }
        viewModel.publish(updated)
    }
}

/** Marks the files at the given positions of `files` as recovered and republishes the list. */
fun markPositionsRecovered(viewModel: RecentDeletedPhotosViewModel, positions: List<Int>) {
    val current = viewModel.files.value
    // Positions outside the list match nothing and are ignored. This runs on the caller's thread.
    val updated = current.mapIndexed { index, info ->
        if (index in positions) info.copy(isRecovered = true) else info
    }
    viewModel.publish(updated)
}

private fun RecentDeletedPhotosViewModel.publish(list: List<FileInfo>) {
    mutableFiles.value = list
    mutableImages.value = list.take(RECENT_DELETED_STRIP_SIZE)
    mutableCount.value = list.size
}

/**
 * Walks external storage depth-first (an explicit stack, not recursion) for image files that still
 * decode and are larger than 1000 bytes, skipping the app's own `Recovered_` copies. Results are
 * published newest first as they are found; `loading`/`scanning` is true while the walk runs.
 */
suspend fun RecentDeletedPhotosViewModel.scanDeletedImages() {
    mutableLoading.value = true
    val found = ArrayList<FileInfo>()
    // Cleared at the start, under its lock, so a rescan does not keep the last run's entries.
    synchronized(results) { results.clear() }
    val stack = Stack<File>()
    stack.push(Environment.getExternalStorageDirectory())
    while (stack.isNotEmpty()) {
        // listFiles gives null for a directory that can't be read, and such a directory is
        // skipped.
        val entries = stack.pop().listFiles() ?: continue
        for (file in entries) {
            if (file.isDirectory) {
                stack.push(file)
                continue
            }
            // The cheap name and size checks run before isImage and the decode. A file of exactly
            // 1000 bytes is skipped.
            if (file.name.startsWith("Recovered_") || file.length() <= 1000L || !file.isImage()) continue
            // inJustDecodeBounds reads only the header, so no pixels are loaded. A file it can't
            // parse leaves the width and height at -1 and is dropped.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            try {
                BitmapFactory.decodeFile(file.path, options)
            } catch (e: Exception) {
                continue
            } catch (e: OutOfMemoryError) {
                continue
            }
            if (options.outWidth == -1 || options.outHeight == -1) continue
            val info = FileInfo(
                name = file.name,
                path = file.path,
                length = file.length(),
                sizeMbs = file.getSizeInMb(),
                date = file.lastModified(),
            )
            found.add(info)
            synchronized(results) { results.add(info) }
            publish(found.sortedByDescending { it.date })
        }
    }
    // The final publish also covers a walk that finds nothing, giving an empty list and a count of
    // 0.
    publish(found.sortedByDescending { it.date })
    mutableLoading.value = false
}
