package com.dradera.recoverdata.saved.docs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradera.recoverdata.saved.sort.SortType
import comparator.FileComparator
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.AdUtils

class SavedDocsViewModel : ViewModel(){
    /**
     * Starts as an empty list, so observers get no null before the first scan.
     */
    private val fileList = MutableLiveData<List<File>>(emptyList())
    private val results = ArrayList<File>()
    private val scanning = MutableLiveData(false)
    fun getSortedList(sortType: SortType){
        viewModelScope.launch {
            val target = fileList
            val a = results.run {
                withContext(Dispatchers.Main){
                    when (sortType){
                        // NAME_DESC below uses the same comparator code as LATEST, so both orders
                        // come out the same.
                        SortType.LATEST -> sortedWith(FileComparator(8))
                        SortType.OLDEST -> sortedWith(FileComparator(9))
                        SortType.NAME_ASC -> sortedWith(FileComparator(10))
                        SortType.NAME_DESC -> sortedWith(FileComparator(8))
                        SortType.SIZE_LARGE -> sortedWith(FileComparator(7))
                        SortType.AZ_ASC -> sortedWith(FileComparator(12))
                        SortType.AZ_DESC -> sortedWith(FileComparator(11))
                    }
                }
            }
            target.g(a)
        }
    }
    fun searchDir(sortType: SortType, dir: File){
        viewModelScope.launch {
            // The sort runs on the Main dispatcher over the shared results list, the same thread
            // that clears it in startScanning, so a sort does not overlap a clear.
            val a = results.run {
                withContext(Dispatchers.Main){
                    when (sortType){
                        SortType.LATEST -> sortedWith(FileComparator(8))
                        SortType.OLDEST -> sortedWith(FileComparator(9))
                        SortType.NAME_ASC -> sortedWith(FileComparator(10))
                        SortType.NAME_DESC -> sortedWith(FileComparator(8))
                        SortType.SIZE_LARGE -> sortedWith(FileComparator(7))
                        SortType.AZ_ASC -> sortedWith(FileComparator(12))
                        SortType.AZ_DESC -> sortedWith(FileComparator(11))
                    }
                }
            }
            fileList.g(a)
        }

    }

    fun startScanning(sortType: SortType){
        viewModelScope.launch {
            val dir = AdUtils.getSavedDir()
            // The saved directory is created when missing so the later scan starts from an
            // existing folder.
            if (!dir.exists()) dir.mkdirs()
            withContext(Dispatchers.Main){
                results.clear()
                scanning.f(true)
            }
            // searchDir launches its own coroutine and returns at once, so the block below may
            // publish results before that sorted list is posted.
            searchDir(sortType, dir)
            withContext(Dispatchers.Main){
                // This posts the results list itself, not a copy, so a later clear also empties
                // what observers hold.
                fileList.f(results)
                scanning.f(false)
            }
        }
    }
}
