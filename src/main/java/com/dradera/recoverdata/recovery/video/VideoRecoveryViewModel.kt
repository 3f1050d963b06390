package com.dradera.recoverdata.recovery.video

import utils.AdUtils
import android.os.Environment
import android.support.v4.media.session.b_2
import androidx.lifecycle.D_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.saved.sort.SortType
import com.dradera.recoverdata.utils.isAlreadyRecovered
import helpers.fallbackList
import java.io.File
import java.util.Stack
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VideoRecoveryViewModel : ViewModel() {
    val files: MutableLiveData<List<FileInfo>> = D_2<List<FileInfo>>()
    /** The file list under the name the video pager screen observes (the same LiveData). */
    val actionLiveData: MutableLiveData<List<FileInfo>> get() = files
    var fileList = ArrayList<FileInfo>()
    val foundCountLiveData = MutableLiveData(0)
    val scanningLiveData = MutableLiveData(false)
    var foundCount = 0
    @JvmField
    var scanJob: Job? = null

    // The same data under the names the video scan screen and its callbacks use.

    /** Whether a scan runs; the screen sets it false when the user pauses. */
    val isScanning: MutableLiveData<Boolean> get() = scanningLiveData

    /** The found videos (scan order while scanning, then the chosen order). */
    val fileUpdates: MutableLiveData<List<FileInfo>> get() = files

    /** The running count of videos found. */
    val scanProgress: MutableLiveData<Int> get() = foundCountLiveData

    /** How many videos the scan found. */
    val fileCount: Int get() = foundCount

    /** The found videos, as the handlers read them (a field; the same LiveData as [files]). */
    @JvmField
    val itemsLiveData: D_2<List<FileInfo>> = files as D_2<List<FileInfo>>

    /** Cancels the scan and forgets what it found (leaving the screen). */
    fun clearResults() {
        scanJob?.cancel()
        fileList = ArrayList()
        foundCount = 0
        files.value = emptyList()
        foundCountLiveData.value = 0
        scanningLiveData.value = false
    }

    /**
     * Marks the videos at these positions of the shown list as recovered (the list then shows
     * them so and they can no longer be selected).
     */
    fun setSelectedItems(positions: List<Int>) {
        val shown = files.value ?: return
        val paths = positions.mapNotNull { shown.getOrNull(it)?.path }.toSet()
        for (index in fileList.indices) {
            if (fileList[index].path in paths) {
                fileList[index] = fileList[index].copy(isRecovered = true, selected = false)
            }
        }
        files.postValue(ArrayList(fileList))
    }

    /** Starts a new scan of the storage (cancelling a running one). */
    fun startScanning(sortType: SortType) {
        scanJob?.cancel()
        getSortedList(sortType, true)
    }

    /** Posts the videos already found in [sortType]'s order. */
    fun applySort(sortType: SortType) {
        getSortedList(sortType)
    }


    fun reset() {
        scanningLiveData.value = true
        foundCountLiveData.value = 0
        fileList = ArrayList()
        files.value = emptyList<FileInfo>()
    }


    /**
     * This posts once per index, so three indexes give three posts of the same list. An index
     * outside the shown list is skipped.
     */
    fun markRecovered(removeIndexes: List<Int>) {
        val shown = files.value ?: return
        for (index in removeIndexes) {
            val path = shown.getOrNull(index)?.path ?: continue
            val at = fileList.indexOfFirst { it.path == path }
            if (at < 0) continue
            fileList[at] = fileList[at].copy(isRecovered = true)
            files.postValue(fileList)
        }
    }

    private fun VideoRecoveryViewModel.getSortedList(sortType: SortType, startScanning: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            if (startScanning) {
                // The scan is launched on viewModelScope's main dispatcher rather than IO, so the
                // direct .value writes in startScanning run on the main thread. scanJob holds this
                // inner job, and searchDir checks it for cancellation.
                scanJob = viewModelScope.launch {
                    scanStorage(sortType)
                }
            } else {
                val sortList = sortVideosList(sortType)
                files.postValue(sortList)
            }
        }
    }

    private fun sortByLatest(): List<FileInfo> = try {
        fileList.sortedByDescending { it.time }
    } catch (e: Exception) {
        fileList
    } catch (e: OutOfMemoryError) {
        fileList.fallbackList()
    }

    // one branch per SortType
    private suspend fun sortVideosList(sortType: SortType) = withContext(Dispatchers.IO) {
        // DEFAULT and DATE_NEWEST both give newest-first order.
        when (sortType) {
            SortType.DEFAULT -> sortByLatest()

            SortType.DATE_OLDEST -> {
                try {
                    fileList.sortedBy { it.time }
                } catch (e: Exception) {
                    fileList
                } catch (e: OutOfMemoryError) {
                    fileList.fallbackList()
                }
            }

            SortType.SIZE_LARGEST -> {
                try {
                    fileList.sortedByDescending { it.size }
                } catch (e: Exception) {
                    fileList
                } catch (e: OutOfMemoryError) {
                    fileList.fallbackList()
                }
            }

            SortType.DATE_NEWEST -> sortByLatest()

            SortType.SIZE_SMALLEST -> {
                try {
                    fileList.sortedBy { it.size }
                } catch (e: Exception) {
                    fileList
                } catch (e: OutOfMemoryError) {
                    fileList.fallbackList()
                }
            }

            SortType.NAME_AZ -> {
                try {
                    fileList.sortedBy { it.name }
                } catch (e: Exception) {
                    fileList
                } catch (e: OutOfMemoryError) {
                    fileList.fallbackList()
                }
            }

            SortType.NAME_ZA -> {
                try {
                    fileList.sortedByDescending { it.name }
                } catch (e: Exception) {
                    fileList
                } catch (e: OutOfMemoryError) {
                    fileList.fallbackList()
                }
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    // scans external storage for video files
    private suspend fun scanStorage(sortType: SortType) {
        foundCount = 0
        val root = File(Environment.getExternalStorageDirectory().absolutePath)
        fileList.clear()

        scanningLiveData.value = true
        searchDir(root, sortType)

        // A cancelled scan throws here, before the final list, count and scanning flag are
        // published.
        coroutineContext.ensureActive()
        files.value = fileList
        foundCountLiveData.value = foundCount
        scanningLiveData.value = false
    }

    private suspend fun searchDir(root: File, sortType: SortType) = withContext(Dispatchers.IO) {
        val stack = Stack<File>()
        stack.push(root)
        val videoFormats = listOf(".mp4", ".3gp", ".mkv", ".ts")

        while (stack.isNotEmpty()) {
            val list = stack.pop().listFiles() ?: continue

            for (i in list) {
                // spin while the flag is set
                while (b_2.f) {

                }
                ensureActive()

                if (i.isDirectory) {
                    stack.push(i)
                    continue
                } else {
                    val fileName = i.name
                    // endsWith is case-sensitive, so "clip.MP4" is skipped.
                    if (!videoFormats.any { fileName.endsWith(it) }) {
                        continue
                    }

                    // Names containing "Recovered" are skipped, and that includes outputs named
                    // "Recovered_<name>".
                    if (fileName.contains("Recovered")) {
                        continue
                    }

                    val modifiedTime = try {
                        File(i.path).lastModified()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // An unreadable time becomes 0, which sorts as the oldest.
                        0L
                    }

                    // Only the first 101 matches (counts 0 through 100) are stored, but every
                    // match is counted. For example, 250 videos give 101 entries and a count of
                    // 250.
                    if (foundCount <= 100) {
                        val imageAbsolutePath = AdUtils.getRecoveredDirectory().absolutePath
                        val isRepaired = isAlreadyRecovered(
                            imageAbsolutePath,
                            "Recovered_${i.name}"
                        )
                        val fileData =
                            FileInfo(
                                fileName,
                                i.path,
                                length = i.length(),
                                0.0,
                                modifiedTime,
                                false,
                                isRepaired,
                                false
                            )
                        fileList.add(fileData)
                        files.postValue(ArrayList(fileList))
                    }
                    foundCount++
                    foundCountLiveData.postValue(foundCount)
                }
            }
        }
        // startScanning defaults to false here, so this sorts the stored entries and posts them
        // instead of starting a new scan.
        getSortedList(sortType)
        scanningLiveData.postValue(false)
    }

    fun countRecovered(): Int = fileList.count { it.isRecovered }

    /** How many found videos are already recovered (the list's tap handler's name). */
    fun getRecoveredCount(): Int = countRecovered()

    /** The found videos, as the player screens read them. */
    val liveFiles: MutableLiveData<List<FileInfo>> get() = files

    /** Marks the videos at these positions recovered (the player recovered the shown one). */
    fun selectIndices(indices: List<Int>) = markRecovered(indices)
}
