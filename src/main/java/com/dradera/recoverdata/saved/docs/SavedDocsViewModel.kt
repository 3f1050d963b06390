/*
 * Scans and sorts the saved-documents list for SavedDocsViewModel. startScanning makes sure the
 * saved directory exists, clears results and raises scanning.i on the main thread, runs searchDir,
 * then sorts results and passes them to fileList.g before lowering the flag. The sort step picks a
 * FileComparator code for each SortType; sortedWith returns a new list and leaves results
 * unchanged.
 */
package com.dradera.recoverdata.saved.docs

import com.dradera.recoverdata.saved.sort.SortType
import comparator.FileComparator
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.AdUtils

    /**
     * Re-sorts the current results without rescanning, reading them on the main thread, where
     * startScanning also clears them.
     */
    internal suspend fun SavedDocsViewModel.getSortedList(sortType: SortType){
        run {
            val target = fileList
            val a = results.run {
                withContext(Dispatchers.Main){
                    when (sortType){
                        SortType.DATE_NEWEST -> sortedWith(FileComparator(8))
                        SortType.DATE_OLDEST -> sortedWith(FileComparator(9))
                        SortType.NAME_AZ -> sortedWith(FileComparator(12))
                        SortType.NAME_ZA -> sortedWith(FileComparator(11))
                        SortType.SIZE_LARGEST -> sortedWith(FileComparator(7))
                        SortType.SIZE_SMALLEST -> sortedWith(FileComparator(10))
                        // DEFAULT uses the same comparator code as DATE_OLDEST, so both give the
                        // same order.
                        SortType.DEFAULT -> sortedWith(FileComparator(9))
                    }
                }
            }
            target.g(a)
        }
    }
    /**
     * Same sort as getSortedList; startScanning calls it from a block already on the main thread.
     */
    internal suspend fun SavedDocsViewModel.searchDirSorted(sortType: SortType){
        run {
            val a = results.run {
                withContext(Dispatchers.Main){
                    when (sortType){
                        SortType.DATE_NEWEST -> sortedWith(FileComparator(8))
                        SortType.DATE_OLDEST -> sortedWith(FileComparator(9))
                        SortType.NAME_AZ -> sortedWith(FileComparator(12))
                        SortType.NAME_ZA -> sortedWith(FileComparator(11))
                        SortType.SIZE_LARGEST -> sortedWith(FileComparator(7))
                        SortType.SIZE_SMALLEST -> sortedWith(FileComparator(10))
                        SortType.DEFAULT -> sortedWith(FileComparator(9))
                    }
                }
            }
            fileList.g(a)
        }

    }

    internal suspend fun SavedDocsViewModel.startScanning(sortType: SortType){
        run {
            val dir = AdUtils.getSavedDir()
            // Creates the directory and any missing parents before searchDir walks it.
            if (!dir.exists()) dir.mkdirs()
            withContext(Dispatchers.Main){
                results.clear()
                scanning.i(true)
            }
            // Runs outside withContext, on the caller's dispatcher, between the clear and the
            // sort.
            searchDir(sortType, dir)
            withContext(Dispatchers.Main){
                // This posts a sorted copy of the results list in the chosen order.
                searchDirSorted(sortType)
                // The flag is lowered only after the sorted list is handed over, in the same
                // main-thread block.
                scanning.i(false)
            }
        }
    }
