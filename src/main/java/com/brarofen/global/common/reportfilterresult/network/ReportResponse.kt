/*
 * A serializable model of the report server's reply, holding one nullable boolean status under the
 * key "status" for both Gson and kotlinx serialization. The extra constructor drops its seen count
 * and marker and keeps only the status, and the companion writes that status to an encoder.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.brarofen.global.common.reportfilterresult.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.SerializationConstructorMarker

@Serializable
@Keep
data class ReportResponse(
    @SerializedName("status")
    val status: Boolean?
) {
    /** The constructor app.report.network.ReportResponseSerializer builds with ([seen] = fields read). */
    constructor(seen: Int, status: Boolean?, marker: SerializationConstructorMarker?) : this(status)

    companion object {
        /** Writes status (nullable) as element 0. */
        @JvmStatic
        fun `write$Self$common_release`(self: ReportResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // A null status is still written as element 0 through the nullable element call rather
            // than failing the encode.
            output.encodeNullableSerializableElement(serialDesc, 0, Boolean.serializer(), self.status)
        }
    }
}
