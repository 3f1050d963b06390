package com.dradera.evlalor.ui.upload

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Dừng Worker mới nhất theo tag đã lưu.
 */
fun UploadImageDialogViewModel.stopLatestWork() {
    // Runs in viewModelScope, so the stop request is dropped if the ViewModel is cleared first.
    viewModelScope.launch {
        mediaRepository.stopWork(latestTag)
    }
}
