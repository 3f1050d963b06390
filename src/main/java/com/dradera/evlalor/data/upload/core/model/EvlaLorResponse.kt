/*
 * Models the upload response JSON with three nullable fields, and each field is mapped to its JSON
 * key for Gson. The secondary constructor accepts a field count and a marker but ignores both,
 * forwarding only the three values. The companion's writer encodes every field as a nullable
 * element at descriptor indices 0 to 2, using ResponseDataSerializer.INSTANCE for the nested data.
 * Keep stops code shrinking from removing or renaming the class.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.dradera.evlalor.data.upload.core.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.SerializationConstructorMarker
import app.upscale.serializers.ResponseDataSerializer

@Serializable
@Keep
data class EvlaLorResponse(
    @b_2("data")
    val responseData: ResponseData?,
    @b_2("response_message")
    val responseMessage: String?,
    @b_2("response_status")
    val responseStatus: String?,
) {
    /** The constructor app.upscale.serializers.EvlaLorResponseSerializer builds with ([seen] = fields read). */
    constructor(
        seen: Int,
        responseData: ResponseData?,
        responseMessage: String?,
        responseStatus: String?,
        marker: SerializationConstructorMarker?,
    ) : this(responseData, responseMessage, responseStatus)

    companion object {
        /** Writes the three elements in descriptor order (all nullable). */
        @JvmStatic
        fun `write$Self$evlalor_release`(self: EvlaLorResponse, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Index 0 must match the descriptor's first element. A null responseData is still
            // written as null rather than skipped, because no default-value check comes first.
            output.encodeNullableSerializableElement(serialDesc, 0, ResponseDataSerializer.INSTANCE, self.responseData)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.responseMessage)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.responseStatus)
        }
    }
}
