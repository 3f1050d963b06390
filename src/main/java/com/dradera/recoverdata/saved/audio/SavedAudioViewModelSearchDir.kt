/*
 * Does the same sort-and-post step as getSortedList: it sorts on the main dispatcher, then posts
 * the new list to _scanResults.
 */
package com.dradera.recoverdata.saved.audio

import com.dradera.recoverdata.saved.sort.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SavedAudioViewModel.searchDirSorted(sortType:SortType) {
    val sortPhotosList = withContext(Dispatchers.Main) {
        sortPhotosList(sortType)
    }
    _scanResults.postValue(sortPhotosList)
}
