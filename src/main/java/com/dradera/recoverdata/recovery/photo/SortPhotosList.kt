package com.dradera.recoverdata.recovery.photo

import androidx.viewpager.widget.a_2
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.saved.sort.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lists.toFallbackList

/**
 * Every branch returns photoList unsorted if sorting throws an Exception, and toFallbackList() on
 * OutOfMemoryError. sortedWith builds a new list, so photoList keeps its scan order.
 */
suspend fun PhotoRecoveryViewModel.sortPhotosList(sortType: SortType): List<FileInfo> {
    return when (sortType) {
        SortType.BY_DATE_NEWEST_FIRST -> {
            withContext(Dispatchers.IO) {
                sortByDateOldestFirst()
            }
        }
        SortType.BY_DATE_OLDEST_FIRST -> {
            try {
                photoList.sortedWith(a_2(20))
            } catch (e: Exception) {
                photoList
            } catch (e: OutOfMemoryError) {
                photoList.toFallbackList()
            }
        }
        SortType.BY_SIZE -> {
            try {
                photoList.sortedWith(a_2(21))
            } catch (e: Exception) {
                photoList
            } catch (e: OutOfMemoryError) {
                photoList.toFallbackList()
            }
        }
        SortType.BY_TYPE -> withContext(Dispatchers.IO) {
            sortByDateOldestFirst()
        }
        SortType.BY_RECOVERY_STATUS -> {
            try {
                photoList.sortedWith(a_2(18))
            } catch (e: Exception) {
                photoList
            } catch (e: OutOfMemoryError) {
                photoList.toFallbackList()
            }
        }
        SortType.SCANNED_FILES -> {
            try {
                photoList.sortedWith(a_2(23))
            } catch (e: Exception) {
                photoList
            } catch (e: OutOfMemoryError) {
                photoList.toFallbackList()
            }
        }
        SortType.DELETE -> {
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
