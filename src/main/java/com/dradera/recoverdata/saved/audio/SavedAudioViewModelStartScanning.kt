/*
 * Makes sure the audio directory exists and clears old results. It then runs searchDir while the
 * scanning flag is raised, publishes the results and lowers the flag.
 */
package com.dradera.recoverdata.saved.audio

import utils.AdUtils
import com.dradera.recoverdata.saved.sort.SortType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SavedAudioViewModel.startScanning(sortType: SortType) {
    val audioDir = AdUtils.getAudioDir()

    if (!audioDir.exists()) {
        audioDir.mkdirs()
    }

    // Assigning .value needs the main thread, so the clear and the flag change both switch there
    // first.
    withContext(Dispatchers.Main) {
        foundFiles.clear()
        _scanningState.value = true
    }

    searchDir(sortType,audioDir)

    withContext(Dispatchers.Main) {
        // This publishes an unsorted copy of foundFiles.
        _scanResults.value = ArrayList(foundFiles)
        _scanningState.value = false
    }
}
