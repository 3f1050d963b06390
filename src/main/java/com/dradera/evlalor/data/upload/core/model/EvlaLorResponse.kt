package com.dradera.evlalor.data.upload.core.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * All fields are nullable, so a response missing any key still deserializes; callers must handle
 * null.
 */
@Serializable
@Keep
data class EvlaLorResponse(
    @b_2("data")
    val responseData: ResponseData?,
    @b_2("response_message")
    val responseMessage: String?,
    @b_2("response_status")
    val responseStatus: String?,
)
