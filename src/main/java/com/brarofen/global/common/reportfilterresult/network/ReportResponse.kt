package com.brarofen.global.common.reportfilterresult.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * status is nullable, so a reply without that field still parses.
 */
@Serializable
@Keep
data class ReportResponse(
    @SerializedName("status")
    val status: Boolean?
)
