package com.dradera.evlalor.ui.uploadresult

import android.content.Context
import android.graphics.Bitmap
import com.brarofen.global.common.ImageQuality
import com.brarofen.global.common.saveBitmap
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R

/**
 * The message is set before loading starts so the downloading notice shows together with the
 * spinner. isLoading is cleared only inside the completion callback, so it stays true until
 * saveBitmap calls back with the saved path (null when saving failed).
 */
fun EvlaLorResultViewModel.downloadImage(
        bitmap: Bitmap,
        context: Context,
        originFilePath: String
    ) {
        errorMessage.value = R.string.downloading_upscaled_image
        isLoading.value = true

        bitmap.saveBitmap(
            context = context,
            originFilePath = originFilePath,
            quality = ImageQuality.HIGH,
        ) { path ->
            isLoading.value = false
            filePath.value = path
            isDownloadSucceeded.value = path != null
        }
    }
