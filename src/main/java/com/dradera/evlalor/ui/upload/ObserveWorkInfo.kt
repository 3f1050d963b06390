package com.dradera.evlalor.ui.upload

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.collectLatest
import java.util.UUID

/**
 * Phương thức quan sát thông tin của một công việc Worker trong hệ thống.
 *
 * Hệ thống sẽ lắng nghe trạng thái của Worker thông qua WorkManager, và tự động cập nhật các trạng thái
 * xử lý (loading, lỗi, hoàn tất) để UI phản hồi đúng.
 */
internal suspend fun UploadImageDialogViewModel.observeWorkInfo(workId: UUID) {
    // collectLatest cancels handling of an older WorkInfo when a newer one arrives, so the latest
    // state always wins.
    workManager.getWorkInfoByIdFlow(workId)
        .collectLatest { workInfo ->
            when (workInfo?.state) {
                WorkInfo.State.RUNNING -> {
                    _isProcessing.value = true
                }

                // On success the error is cleared and the dialog moves from processing to saving.
                WorkInfo.State.SUCCEEDED -> {
                    _errorMessage.value = null
                    _isProcessing.value = false
                    _isSaving.value = true
                }

                // FAILED clears both flags and shows the upscale error; any state not listed here
                // (ENQUEUED, BLOCKED) falls back to resetState.
                WorkInfo.State.FAILED -> {
                    UploadImageDialogViewModel.showUploadError(this@observeWorkInfo)
                }

                // Cancellation stops both flags but leaves the error message as it was.
                WorkInfo.State.CANCELLED -> {
                    _isProcessing.value = false
                    _isSaving.value = false
                }

                else -> {
                    resetState()
                }
            }
        }
}
