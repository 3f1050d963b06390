/*
 * Either starts a new scan on the main dispatcher, keeping its job in scanJob so it can be
 * cancelled, or re-sorts the already collected photoList on a background dispatcher and posts the
 * sorted list.
 */
package com.dradera.recoverdata.recovery.photo

import androidx.lifecycle.viewModelScope
import com.dradera.recoverdata.saved.sort.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun PhotoRecoveryViewModel.getSortedList(startScanning: Boolean, mContext:android.content.Context, sortType: SortType) {
    if (startScanning) {
        scanJob = viewModelScope.launch(Dispatchers.Main) {
            startScanningImages(sortType)
        }
    } else {
        // The sort runs on Default, and postValue hands the result back to resultLiveData
        // observers on the main thread.
        resultLiveData.postValue(
            withContext(Dispatchers.Default) { sortPhotosList(sortType) })
    }
}
