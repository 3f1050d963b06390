/*
 * Returns photoList sorted with comparator a_2(19). On an exception it returns the unsorted
 * photoList, and on OutOfMemoryError it returns toFallbackList.
 */
package com.dradera.recoverdata.recovery.photo

import androidx.viewpager.widget.a_2
import com.dradera.recoverdata.core.FileInfo
import lists.toFallbackList

fun PhotoRecoveryViewModel.sortByDateOldestFirst(): List<FileInfo> = try {
    photoList.sortedWith(a_2(19))
} catch (e: Exception) {
    photoList
} catch (e: OutOfMemoryError) {
    photoList.toFallbackList()
}
