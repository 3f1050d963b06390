package com.dradera.evlalor.data.upload.core.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Every field may be null, including the UUID and each metadata entry.
 */
@Serializable
@Keep
data class ResponseData(
    @b_2("info")
    val info: Info?,
    @b_2("metadata")
    val metadata: List<String?>?,
    @b_2("UUID")
    val uUID: String?,
) {
    /** [uUID] under the JSON key's spelling, as the upload worker reads it. */
    @get:JvmName("getUuidKey")
    val UUID: String? get() = uUID
}
