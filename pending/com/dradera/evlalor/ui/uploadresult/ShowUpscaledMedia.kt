package com.dradera.evlalor.ui.uploadresult

import android.widget.ImageView
import app.ads.SliderLoadListener
import com.bumptech.glide.Glide

/**
 * The result screen's view-created work (the coroutine its onViewCreated launches; the Java
 * `EvlaLorResultFragment$onViewCreated$1$1` runs it for [ResultViewCreatedAction]): loads the media
 * row, shows the picked image as "before" and the server's first result as "after", and turns
 * reporting back on once the result has loaded.
 */
suspend fun EvlaLorResultFragment.showUpscaledMedia() {
    val image = viewModel.getMediaById(navArgs.dbId)
    // The fragment may have been detached while the row was read.
    if (!isAdded) return
    currentMedia = image
    val slider = binding?.imageResult ?: return
    slider.setForegroundImage(image.inputImage ?: "")
    val url = image.resultImages.urls.firstOrNull() ?: return
    Glide.with(slider.context)
        .load(url)
        .listener(SliderLoadListener(slider) {
            binding?.ivReportImage?.apply { post { isEnabled = true } }
        })
        .into(slider.binding.backgroundImage as ImageView)
}
