package com.dradera.evlalor.data.upload.core.repository.network

/** What the upscale repository emits for one upload. */
typealias UploadResult = uploadstate.UploadState
