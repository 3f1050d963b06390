/*
 * Chooses between a full rescan and a re-sort of the documents already found. Both paths publish
 * through sortedFilesData, and only the rescan path touches scanJob and the scanning flags.
 */
package com.dradera.recoverdata.recovery.docs

import androidx.lifecycle.viewModelScope
import com.dradera.recoverdata.saved.sort.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.DocsRecoveryViewModel

/**
 * With rescan set, a new scan job is started and stored in scanJob, which the scan checks for
 * cancellation; otherwise the current list is only re-sorted.
 */
class DocsRecoveryViewModelGetSortedList(
    private val rescan: Boolean,
    private val viewModel: DocsRecoveryViewModel,
    private val sortType: SortType
) {
    suspend operator fun invoke() {
        if (rescan) {
            // Re-scan
            viewModel.scanJob = viewModel.viewModelScope.launch(Dispatchers.Main) {
                DocsRecoveryViewModelStartScanning(viewModel,sortType)()
            }

        } else {
            // Just sort existing list
            val sortedList = viewModel.sortFiles(sortType)
            // postValue, since this may be called off the main thread.
            viewModel.sortedFilesData.postValue(sortedList)
        }
    }
}
