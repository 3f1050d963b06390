/*
 * Chooses a comparator a_2 code for each SortType and sorts photoList with it. sortedWith builds a
 * new list and leaves photoList unchanged. Every branch follows the same pattern: an Exception
 * returns photoList itself, and an OutOfMemoryError returns toFallbackList. DEFAULT and
 * DATE_OLDEST both delegate to sortByDateOldestFirst on IO. Because when is used as an expression,
 * it must cover every SortType, so adding a new type needs a branch here.
 */
package com.dradera.recoverdata.recovery.photo

import androidx.viewpager.widget.a_2
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.saved.sort.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lists.toFallbackList

suspend fun PhotoRecoveryViewModel.sortPhotosList(sortType: SortType): List<FileInfo> {
    return when (sortType) {
        SortType.DEFAULT -> {
            // DEFAULT and DATE_OLDEST give the same order because both use a_2(19).
            withContext(Dispatchers.IO) {
                sortByDateOldestFirst()
            }
        }
        SortType.NAME_AZ -> {
            try {
                photoList.sortedWith(a_2(20))
            } catch (e: Exception) {
                // This returns the live photoList reference rather than a copy, so it can still
                // change if a scan is running.
                photoList
            } catch (e: OutOfMemoryError) {
                photoList.toFallbackList()
            }
        }
        SortType.NAME_ZA -> {
            try {
                photoList.sortedWith(a_2(21))
            } catch (e: Exception) {
                photoList
            } catch (e: OutOfMemoryError) {
                photoList.toFallbackList()
            }
        }
        SortType.DATE_OLDEST -> withContext(Dispatchers.IO) {
            sortByDateOldestFirst()
        }
        SortType.DATE_NEWEST -> {
            try {
                photoList.sortedWith(a_2(18))
            } catch (e: Exception) {
                photoList
            } catch (e: OutOfMemoryError) {
                photoList.toFallbackList()
            }
        }
        SortType.SIZE_LARGEST -> {
            try {
                photoList.sortedWith(a_2(23))
            } catch (e: Exception) {
                photoList
            } catch (e: OutOfMemoryError) {
                photoList.toFallbackList()
            }
        }
        SortType.SIZE_SMALLEST -> {
            try {
                photoList.sortedWith(a_2(22))
            } catch (e: Exception) {
                photoList
            } catch (e: OutOfMemoryError) {
                photoList.toFallbackList()
            }
        }
    }
}
