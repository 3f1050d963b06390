/*
 * Scans the saved-photo directory on the IO dispatcher, keeps only files whose image bounds can be
 * decoded, sorts them with the view model's sortFiles, and publishes the result to _files. The
 * list is captured before the scan and published with compareAndSet, so a change made during the
 * scan forces a full rescan. _isScanning is true for the whole cycle.
 */
package com.dradera.recoverdata.saved.photo

import utils.AdUtils
import android.graphics.BitmapFactory
import android.util.Log
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.saved.sort.SortType
import com.dradera.recoverdata.utils.getImageDimensions
import com.dradera.recoverdata.utils.getSizeInMb
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun savedPhotoStartScanning(viewModel: SavedPhotoViewModel, sortType: SortType) {
    viewModel._isScanning.value = true
    val files = viewModel._files
    var currentFiles: List<FileInfo>
    var sortedList: List<FileInfo>
    do {
        // Captured before the scan so the compareAndSet below fails, and the scan repeats, if
        // another writer replaced the list meanwhile.
        currentFiles = files.value
        val directory = AdUtils.getSavedPhotoDirectory()
        val listFiles = withContext(Dispatchers.IO) {
            val filesList = mutableListOf<FileInfo>()
            // A null result from listFiles gives an empty list, which is still sorted and
            // published.
            val files = directory.listFiles() ?: run {
                Log.d("TAG_EMPTY", "EMPTY LIST: ")
                return@withContext filesList
            }

            for (file in files) {
                if (file.isDirectory) continue

                // Flagged only when both sides are at least 16000, so 20000x8000 is allowed.
                // Unknown dimensions count as allowed. Flagged files are still listed.
                val imageAllowed = getImageDimensions(file)?.let { (width, height) ->
                    width < 16000 || height < 16000
                } ?: true

                if (!imageAllowed) {
                    println("Image resolution is not allowed")
                }

                // Bounds-only decoding reads the header without loading pixels. outWidth and
                // outHeight stay -1 when the file is not a decodable image, and the check below
                // uses that to filter such files out.
                val bitmapOptions = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }

                if (file.exists()) {
                    try {
                        BitmapFactory.decodeFile(file.path, bitmapOptions)
                        if (bitmapOptions.outWidth != -1 && bitmapOptions.outHeight != -1) {
                            val lastModified = try {
                                val dir = File(file.path)
                                dir.lastModified()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                0L
                            }
                            val fileInfo = FileInfo(
                                name = file.name,
                                path = file.path,
                                length = file.length(),
                                sizeMbs = file.getSizeInMb(),
                                date = lastModified,
                                selected = false,
                                isImageHasAllowedResolution = imageAllowed
                            )
                            // Duplicates are judged by FileInfo equality.
                            if (!filesList.contains(fileInfo)) {
                                filesList.add(fileInfo)
                            }
                        }
                    } catch (e: Exception) {
                        // Files that cannot be read as images are skipped
                    }
                }
            }
            filesList
        }
        sortedList = viewModel.sortFiles(sortType, listFiles)
    } while (!files.compareAndSet(currentFiles, sortedList))
    // Reached only after a successful publish, so the flag clears after the sorted list is
    // visible.
    viewModel._isScanning.value = false
}
