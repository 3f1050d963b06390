/*
 * Walks the storage tree from rootDir depth-first with an explicit stack and appends each document
 * it finds to the view model's fileList. After each match it posts the re-sorted list and the
 * running count. The walk honours the shared pause flag and stops with a CancellationException
 * when its job is cancelled. StartScanning clears the list and count first and runs this walk on
 * Dispatchers.IO.
 */
package com.dradera.recoverdata.recovery.docs

import android.support.v4.media.session.ScanControl
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.saved.sort.SortType
import com.dradera.recoverdata.utils.isAlreadyRecovered
import utils.AdUtils
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import viewmodel.DocsRecoveryViewModel
import java.io.File
import java.util.Stack

class DocsRecoveryViewModelSearchDir(
    private val rootDir: File,
    private val viewModel: DocsRecoveryViewModel,
    private val sortType: SortType
) {

    /**
     * Adds to fileList without clearing it, so the caller must clear the list first, as
     * StartScanning does.
     */
    suspend operator fun invoke() {

        // Matches use case-sensitive endsWith, so "notes.txt" is found but "NOTES.TXT" is not;
        // ".xls" does not match "a.xlsx", which has its own check.
        val extension = ".pdf"
        val textExtension = ".txt"
        val docExtension = ".doc"
        val pptExtension = ".ppt"
        val pptxExtension = ".pptx"
        val docxExtension = ".docx"
        val xlsExtension = ".xlsx"
        // Only the ".xls" test also rejects names containing "Recovered": "report.xls" is listed,
        // "Recovered_report.xls" is not, but "Recovered_report.pdf" still is.
        val oldxlsExtension = ".xls"
        // A stack, so directories are walked depth-first; unreadable directories give null from
        // listFiles and are skipped.
        val queue = Stack<File>()
        // The root is the only starting point; each subdirectory is pushed as it is met, with no
        // depth limit, hidden folders included.
        queue.push(rootDir)

        // Collect results into the view model's list
        val localFiles = viewModel.fileList

        // Ends when every reachable directory has been listed, or earlier when ensureActive
        // throws.
        while (queue.isNotEmpty()) {
            val currentDir = queue.pop()
            val files = currentDir.listFiles() ?: continue

            // listFiles gives no guaranteed order, so the order in which files are found varies;
            // the order shown comes from sortFiles alone.
            for (file in files) {
                // Spin while scanning is paused
                while (ScanControl.isPaused) {
                }
                // Throws CancellationException once this scan's job is cancelled, ending the walk
                // between files.
                coroutineContext.ensureActive()

                // A file is marked isRecovered when the recovered directory holds "Recovered_"
                // plus its name, so two same-named files in different folders share that flag.
                if (file.isDirectory) {
                    queue.push(file)
                } else if (file.name.endsWith(extension) ||
                    file.name.endsWith(textExtension) ||
                    file.name.endsWith(docExtension) ||
                    file.name.endsWith(pptExtension) ||
                    file.name.endsWith(docxExtension) ||
                    file.name.endsWith(pptxExtension) ||
                    file.name.endsWith(xlsExtension) ||
                            (file.name.endsWith(oldxlsExtension) && !file.name.contains("Recovered"))
                ) {


                    // On failure the timestamp falls back to 0L, so such files sort as oldest by
                    // date.
                    val lastModified = try {
                        // File.lastModified returns 0L for a file it cannot read, so the fallback
                        // only covers thrown exceptions.
                        File(file.path).lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0L
                    }


                    // Add new file to the list
                    localFiles.add(
                        FileInfo(
                            name = file.name,
                            path = file.path,
                            length = file.length(),
                            date = lastModified,
                            selected = false,
                            isRecovered = isAlreadyRecovered(
                                AdUtils.getRecoveredDir().absolutePath,
                                "Recovered_${file.name}"
                            ),
                        )
                    )
                    // Each match is posted at once, re-sorting the whole list every time, so the
                    // UI fills in as the walk goes.
                    viewModel.foundCount += 1
                    // Update live data
                    viewModel.sortedFilesData.postValue(viewModel.sortFiles(sortType))
                    // Counts are posted with postValue because this runs on Dispatchers.IO.
                    viewModel.foundCountData.postValue(viewModel.foundCount)


                }
            }
        }
    }
}
