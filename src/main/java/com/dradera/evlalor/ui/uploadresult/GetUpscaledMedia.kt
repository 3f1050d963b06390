/*
 * Forwards a lookup by media id to the view model's media repository.
 */
package com.dradera.evlalor.ui.uploadresult

suspend fun EvlaLorResultViewModel.getMediaById(mediaId: String) =
        mediaRepository.getMediaById(mediaId)
