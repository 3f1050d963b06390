/*
 * Resets the scan state and walks the external storage root on IO. When searchDir returns, it
 * posts photoList itself (not a copy) and the final count.
 */
package com.dradera.recoverdata.recovery.photo

import android.os.Environment
import com.dradera.recoverdata.saved.sort.SortType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PhotoRecoveryViewModel.startScanningImages(sortType: SortType) {
    val path = Environment.getExternalStorageDirectory().absolutePath.toString()
    val imageDir = File(path)
    // Setting value directly needs the main thread, which getSortedList provides by launching on
    // Dispatchers.Main.
    scanning.value = true
    count = 0
    photoList.clear()
    withContext(Dispatchers.IO) {
        searchDir(imageDir, sortType)
    }

    resultLiveData.postValue(photoList)
    countLiveData.postValue(count)
}
