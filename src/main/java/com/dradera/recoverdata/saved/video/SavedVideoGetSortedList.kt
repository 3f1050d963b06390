/*
 * Re-sorts the saved video list: when keepCurrent is true it calls startScanning for a fresh scan;
 * otherwise it sorts a copy of the current list and publishes it through a compareAndSet retry
 * loop.
 */
package com.dradera.recoverdata.saved.video

import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.saved.sort.SortType

fun savedVideoGetSortedList(keepCurrent: Boolean, viewModel: SavedVideoViewModel, sortType:SortType) {

    if (keepCurrent) {
        viewModel.startScanning(sortType)
    } else {
        val files = viewModel._files
        // Snapshot taken once; every retry sorts this same copy
        val filesSnapshot = files.value.toMutableList()
        var currentFiles: List<FileInfo>
        var sortedList: List<FileInfo>
        do {
            currentFiles = files.value
            sortedList = viewModel.sortFiles(sortType, filesSnapshot)
        } while (!files.compareAndSet(currentFiles, sortedList))
    }
}
