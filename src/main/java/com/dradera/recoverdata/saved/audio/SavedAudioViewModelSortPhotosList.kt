/*
 * Maps each SortType to a SortComparator argument and returns a newly sorted list. Because
 * sortedWith builds a new list, foundFiles keeps its own order.
 */
package com.dradera.recoverdata.saved.audio

import sorting.SortComparator
import com.dradera.recoverdata.saved.sort.SortType
import com.dradera.recoverdata.core.FileInfo
import java.io.File

// The comparator's argument selects which ordering it applies.
internal fun SavedAudioViewModel.sortPhotosList(sortType: SortType): List<FileInfo> = when (sortType) {
    // DEFAULT and DATE_OLDEST pass the same argument, so both give the same order.
    SortType.DEFAULT -> foundFiles.sortedWith(SortComparator(2))
    SortType.NAME_AZ -> foundFiles.sortedWith(SortComparator(3))
    SortType.NAME_ZA -> foundFiles.sortedWith(SortComparator(4))
    SortType.DATE_OLDEST -> foundFiles.sortedWith(SortComparator(2))
    SortType.DATE_NEWEST -> foundFiles.sortedWith(SortComparator(1))
    SortType.SIZE_LARGEST -> foundFiles.sortedWith(SortComparator(6))
    SortType.SIZE_SMALLEST -> foundFiles.sortedWith(SortComparator(5))
}
