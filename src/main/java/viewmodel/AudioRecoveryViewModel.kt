/*
 * Keeps the state of an audio scan inside a ViewModel. allFiles collects the files found,
 * fileCount and the LiveData fields report the results, and startSortedList does the work: true
 * starts a scan, false only re-sorts. Readers lock on allFiles, as sortFiles and getRecoveredCount
 * do, so each copy or count is taken while no other holder of that lock changes the list. scanJob
 * is cancelled on a new scan and when the model is cleared.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.recovery.audio.startSortedList
import com.dradera.recoverdata.saved.sort.SortType
import kotlinx.coroutines.Job

/**
 * The audio recovery scan: every .mp3/.flac/.wav/.ogg file on external storage (see
 * recovery/audio/DirectorySearch.kt, ScanningJob.kt, SortedListStarter.kt), sorted as the user
 * chose.
 */
class AudioRecoveryViewModel : ViewModel() {
    /** The running scan, cancelled to stop it. */
    var scanJob: Job? = null

    /** The files found, in scan order. */
    val allFiles = ArrayList<FileInfo>()

    /** How many files the scan found. */
    var fileCount = 0

    /** The found files in the chosen order. */
    val sortedFiles = MutableLiveData<List<FileInfo>>()
    val countLiveData = MutableLiveData<Int>()
    /**
     * Starts as false, so the mediator's first callback sees no transition and stays silent.
     */
    val isScanning = MutableLiveData(false)

    /** The found files under the name the audio screen edits them by (the same list). */
    val audioFiles: ArrayList<FileInfo> get() = allFiles

    /** How many audio files the scan found. */
    val audioCount: Int get() = fileCount

    /** Fires once each time a running scan ends (isScanning going from true to false). */
    val scanFinished: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Kept in the closure, this remembers the previous scanning state between callbacks.
        var wasScanning = false
        addSource(isScanning) { scanning ->
            if (wasScanning && scanning == false) value = true
            // A null value counts as not scanning. Trace: false, then true, then false sets the
            // value to true once. The value then stays true, and, as with any LiveData, an
            // observer attached later receives it as well.
            wasScanning = scanning == true
        }
    }

    /** Posted when the selection changed outside the list (e.g. select all): the new count. */
    val selectionChanged = MutableLiveData<Int>()

    /** Posted when recovery of the selected files may start (the rewarded ad was watched). */
    val recoveryRequested = MutableLiveData<Boolean>()

    /** Starts a new scan of the storage; the results arrive in [sortedFiles]. */
    fun startScanning(sortType: SortType) {
        // Cancelling first keeps an earlier scan from running beside the new one; a null job is
        // skipped.
        scanJob?.cancel()
        startSortedList(true, this, sortType)
    }

    /** Posts the files already found in another order. */
    fun sort(sortType: SortType) {
        // Passing false re-sorts the files already found without starting a new scan.
        startSortedList(false, this, sortType)
    }

    /** How many found files are already recovered. */
    fun getRecoveredCount(): Int = synchronized(allFiles) { allFiles.count { it.isRecovered } }

    override fun onCleared() {
        // Stops a scan that is still running, so it does not outlive the model.
        scanJob?.cancel()
    }

    companion object {
        /** A copy of the found files in [sortType]'s order (default: scan order). */
        @JvmStatic
        fun sortFiles(viewModel: AudioRecoveryViewModel, sortType: SortType): List<FileInfo> {
            // The copy is taken under the same lock as getRecoveredCount, and the sorting then
            // runs outside it, so the lock is held only for the copy.
            val files = synchronized(viewModel.allFiles) { ArrayList(viewModel.allFiles) }
            // Each sorting case returns a new list. sortedBy is stable, so ties keep scan order.
            // Names are compared in lower case, so "b.mp3" and "A.mp3" come out A first. DEFAULT
            // returns the unsorted copy.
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
    }
}
