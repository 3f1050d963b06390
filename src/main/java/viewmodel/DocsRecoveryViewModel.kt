/*
 * Keeps the state of a document scan. fileList collects the files found.
 * DocsRecoveryViewModelGetSortedList, launched in viewModelScope, either scans (true) or re-sorts
 * (false) and fills the LiveData fields. Several getters expose these same objects under other
 * names, so a change made through any name shows up under all of them. Readers lock on fileList
 * while copying or counting.
 */
package viewmodel

import androidx.lifecycle.D_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.recovery.docs.DocsRecoveryViewModelGetSortedList
import com.dradera.recoverdata.saved.sort.SortType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The document recovery scan: every .pdf/.txt/.doc(x)/.ppt(x)/.xls(x) file on external storage
 * (see src/main/kotlin/.../recovery/docs), sorted as the user chose.
 */
class DocsRecoveryViewModel : ViewModel() {
    /** The running scan, cancelled to stop it. */
    var scanJob: Job? = null

    /** The files found, in scan order. */
    val fileList = ArrayList<FileInfo>()

    /** How many files the scan found. */
    var foundCount = 0

    /** The found files in the chosen order. */
    val sortedFilesData: MutableLiveData<List<FileInfo>> = D_2<List<FileInfo>>()
    /**
     * docsFound exposes this same object, read-only.
     */
    val foundCountData = MutableLiveData<Int>()
    /** Set when a scan starts and ends; no value before, so the screen hears no "ended" before its scan ran. */
    val isScanningData = MutableLiveData<Boolean>()

    // The same data under the names the docs screen and its callbacks read.

    /** The found files in the chosen order (Java reads it as a field). */
    @JvmField
    val foundFilesLiveData: D_2<List<FileInfo>> = sortedFilesData as D_2<List<FileInfo>>

    /** The sorted list, observed to fill the screen's list. */
    val selectionDataLiveData: LiveData<List<FileInfo>> get() = sortedFilesData

    /** Whether a scan runs (false once it ended). */
    val scanCompleteLiveData: LiveData<Boolean> get() = isScanningData

    /** The running count of documents found. */
    val docsFound: LiveData<Int> get() = foundCountData

    /** The found files in scan order, edited in place by the screen. */
    val itemsList: ArrayList<FileInfo> get() = fileList

    /** How many documents the last scan found. */
    val scanResultCode: Int get() = foundCount

    /** Starts a new scan of the storage; the results arrive in [sortedFilesData]. */
    fun startScanning(sortType: SortType) {
        // Cancelling first keeps an earlier scan from running beside the new one; a null job is
        // skipped.
        scanJob?.cancel()
        // The coroutine belongs to viewModelScope, so it is cancelled when the model is cleared;
        // the created object is invoked as a function inside it.
        viewModelScope.launch { DocsRecoveryViewModelGetSortedList(true, this@DocsRecoveryViewModel, sortType)() }
    }

    /** Posts the files already found in another order. */
    fun sort(sortType: SortType) {
        // Re-sorts the files already found without a new scan, also in viewModelScope.
        viewModelScope.launch { DocsRecoveryViewModelGetSortedList(false, this@DocsRecoveryViewModel, sortType)() }
    }

    /** A copy of the found files in [sortType]'s order (default: scan order). */
    fun sortFiles(sortType: SortType): List<FileInfo> {
        // Copying under the lock lets the sort run without holding it; DEFAULT returns this copy
        // unchanged.
        val files = synchronized(fileList) { ArrayList(fileList) }
        // The sorts are stable, so equal keys keep scan order; SIZE_LARGEST puts a 900-byte file
        // before a 120-byte one.
        return when (sortType) {
            SortType.DEFAULT -> files
            SortType.NAME_AZ -> files.sortedBy { it.name.lowercase() }
            SortType.NAME_ZA -> files.sortedByDescending { it.name.lowercase() }
            SortType.DATE_OLDEST -> files.sortedBy { it.date }
            SortType.DATE_NEWEST -> files.sortedByDescending { it.date }
            SortType.SIZE_LARGEST -> files.sortedByDescending { it.length }
            SortType.SIZE_SMALLEST -> files.sortedBy { it.length }
        }
    }

    /** How many found documents are already recovered. */
    fun getRecoveredCount(): Int = synchronized(fileList) { fileList.count { it.isRecovered } }

    override fun onCleared() {
        // Besides viewModelScope's own cancellation, this cancels whatever job is stored in
        // scanJob.
        scanJob?.cancel()
    }
}
