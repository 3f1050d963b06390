package com.dradera.recoverdata.saved.audio

import sorting.SortComparator
import com.dradera.recoverdata.saved.sort.SortType
import java.io.File

// The comparator's argument selects which ordering it applies.
internal fun SavedAudioViewModel.sortPhotosList(sortType: SortType): List<File> = when (sortType) {
    // sortedWith returns a new stable-sorted list, so foundFiles keeps its scan order and each
    // result is a separate list from it.
    SortType.ByTypeAscending -> foundFiles.sortedWith(SortComparator(2))
    SortType.ByTypeDescending -> foundFiles.sortedWith(SortComparator(3))
    SortType.BySizeAscending -> foundFiles.sortedWith(SortComparator(4))
    SortType.BySizeDescending -> foundFiles.sortedWith(SortComparator(2))
    SortType.ByNameAscending -> foundFiles.sortedWith(SortComparator(1))
    SortType.ByDateModifiedAscending -> foundFiles.sortedWith(SortComparator(6))
    SortType.ByDateModifiedDescending -> foundFiles.sortedWith(SortComparator(5))
}
