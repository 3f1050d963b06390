/*
 * Either starts a fresh scan or only re-sorts the current results.
 */
package com.dradera.recoverdata.recovery.audio

import androidx.lifecycle.viewModelScope
import com.dradera.recoverdata.saved.sort.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import viewmodel.AudioRecoveryViewModel

fun startSortedList(
    isScanning: Boolean,
    viewModel: AudioRecoveryViewModel,
    sortType: SortType
) {
    if (isScanning) {
        // The launched job is kept in scanJob.
        viewModel.scanJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
            scanStorage(viewModel, sortType)
        }
    } else {
        // Without a scan, the existing allFiles are re-sorted with the new sortType and posted.
        viewModel.sortedFiles.postValue(AudioRecoveryViewModel.sortFiles(viewModel, sortType))
    }
}
