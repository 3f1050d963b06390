/*
 * Sorts the found files on the main dispatcher with sortPhotosList, then posts the sorted copy to
 * _scanResults for observers.
 */
package com.dradera.recoverdata.saved.audio

import com.dradera.recoverdata.saved.sort.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SavedAudioViewModel.getSortedList(sortType: SortType) {
    val sortPhotosList = withContext(Dispatchers.Main) {
        sortPhotosList(sortType)
    }
    _scanResults.postValue(sortPhotosList)

}
