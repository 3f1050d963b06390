package com.dradera.recoverdata.recovery.photo

import android.content.Context
import androidx.lifecycle.D_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.saved.sort.SortType
import helpers.fallbackList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.dradera.recoverdata.recovery.photo.startScanningImages as scanImages

class PhotoRecoveryViewModel : ViewModel() {
    val items = ArrayList<Any>()
    val files = MutableLiveData<List<Any>>()

    /** The scanned images as the preview reads them: the list the scan screen shows, [resultLiveData]. */
    val images: MutableLiveData<List<FileInfo>>
        get() = resultLiveData
    val fileList = ArrayList<FileInfo>()
    val foundCountLiveData = MutableLiveData(0)

    /** The screen's name for the running count of images found (the scan posts [countLiveData]). */
    val filesCount: MutableLiveData<Int> get() = countLiveData

    /** The screen's name for [scanning] (the screen also writes false to it to pause). */
    val isScanning: MutableLiveData<Boolean> get() = scanning

    /** The screen's name for the found images, [resultLiveData]. */
    val filesList: MutableLiveData<List<FileInfo>> get() = resultLiveData

    /** How many of the found images are already recovered (they count as chosen for select-all). */
    val recoveredImageCount: Int get() = photoList.count { it.isRecovered }

    /** The screen's name for how many images the scan found, [count]. */
    val scannedCount: Int get() = count
    val scanningLiveData = MutableLiveData(true)
    var foundCount = 0
    @JvmField
    var scanJob: Job? = null

    /** Positions (in the list) of the files chosen for the last recovery. */
    var selectedPositions: List<Int> = emptyList()

    /** Paths of the files chosen for the last recovery (offered for upscaling afterwards). */
    @JvmField
    val selectedPaths = ArrayList<String>()

    /** The recovered images the multi-image upscale pages through ([selectedPaths]); setting it replaces them. */
    var recoveredFiles: List<String>
        get() = selectedPaths
        set(value) {
            val copy = value.toList()
            selectedPaths.clear()
            selectedPaths.addAll(copy)
        }

    /** The scan's hits, in scan order (the extension files' list). */
    val photoList = ArrayList<FileInfo>()

    /** How many images the running scan found so far. */
    var count = 0

    /** The found images as the screen shows them (posted during the scan and after sorting). */
    val resultLiveData = MutableLiveData<List<FileInfo>>()
    val countLiveData = MutableLiveData<Int>()

    /** True while a scan runs. */
    val scanning = D_2<Boolean>()

    /** [scanning] under the name the scan screen's Java handlers use (resume writes true to it). */
    @JvmField
    val scanRunning: D_2<Boolean> = scanning

    /**
     * Starts a scan of external storage in the background, kept in [scanJob] so cancel can stop it
     * (the scan itself is the suspend startScanningImages in StartScanningImages.kt).
     */
    fun startScanningImages(sortType: SortType) {
        scanJob = viewModelScope.launch(Dispatchers.Main) {
            scanImages(sortType)
        }
    }

    /** Re-sorts the found images in the order picked on the sort sheet (GetSortedList.kt, no new scan). */
    fun applySort(context: Context, sortType: SortType) {
        viewModelScope.launch { getSortedList(false, context, sortType) }
    }

    /** Posts the found images in the given order. */
    suspend fun sortResults(sortType: SortType) {
        resultLiveData.postValue(sortPhotosList(sortType))
    }


    fun reset() {
        scanningLiveData.value = true
        foundCountLiveData.value = 0
        files.value = emptyList<FileInfo>()
        fileList.clear()
    }


    /**
     * Indexes are positions in fileList, and one outside it throws. An empty index list or an
     * empty fileList changes nothing and posts nothing.
     */
    fun markRecovered(removeIndexes: List<Int>) {
        if (removeIndexes.isNotEmpty()) {
            if (fileList.isNotEmpty()) {
                for (index in removeIndexes) {
                    fileList[index] = fileList[index].copy(isRecovered = true)
                }
                // This posts the same mutable fileList instance, so later changes to fileList show
                // through the posted value.
                files.postValue(fileList)
            }
        }
    }

    private fun getSortedList(sortType: SortType) {
        viewModelScope.launch {
            val sortedList = when (sortType) {

                SortType.DATE_NEWEST -> {
                    // If the sort throws, the list stays in its current order. An OutOfMemoryError
                    // is handled separately through fallbackList.
                    try {
                        fileList.sortedByDescending { it.time }
                    } catch (e: Exception) {
                        fileList
                    } catch (e: OutOfMemoryError) {
                        fileList.fallbackList()
                    }
                }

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
                        fileList.sortedBy { it.size }
                    } catch (e: Exception) {
                        fileList
                    } catch (e: OutOfMemoryError) {
                        fileList.fallbackList()
                    }
                }

                SortType.SIZE_SMALLEST -> {
                    try {
                        fileList.sortedByDescending { it.size }
                    } catch (e: Exception) {
                        fileList
                    } catch (e: OutOfMemoryError) {
                        fileList.fallbackList()
                    }
                }

                else -> {
                    try {
                        fileList.sortedBy { it.name }
                    } catch (e: Exception) {
                        fileList
                    } catch (e: OutOfMemoryError) {
                        fileList.fallbackList()
                    }
                }
            }

            // items is reused: it is cleared, refilled and handed to files as the same instance
            // each time.
            items.clear()
            items.addAll(sortedList)

            // This is set directly, not posted, because viewModelScope.launch runs on the main
            // thread.
            files.value = items
        }
    }


    fun countRecovered(): Int = fileList.count { it.isRecovered }
}
