/*
 * Models the data object inside the upload response: an info object, a list of nullable metadata
 * strings, and an identifier, each mapped to its JSON key. A second property exposes the
 * identifier through a JVM getter named getUuidKey, which returns the same value as uUID. As in
 * the response class, the secondary constructor drops its count and marker. The companion writer
 * encodes all three fields as nullable elements in descriptor order. It takes the list's
 * serializer from the child-serializer array and the info serializer from InfoSerializer.INSTANCE.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.dradera.evlalor.data.upload.core.model

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.SerializationConstructorMarker
import app.upscale.serializers.InfoSerializer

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

    /** The constructor app.upscale.serializers.ResponseDataSerializer builds with ([seen] = fields read). */
    constructor(
        seen: Int,
        info: Info?,
        metadata: List<String?>?,
        uUID: String?,
        marker: SerializationConstructorMarker?,
    ) : this(info, metadata, uUID)

    companion object {
        /** Element serializers by descriptor index; slot 1 is the metadata list's. */
        @JvmField
        val `$childSerializers`: Array<KSerializer<*>?> =
            arrayOf(null, ListSerializer(String.serializer().nullable), null)

        /** Writes the three elements in descriptor order (all nullable). */
        @JvmStatic
        fun `write$Self$evlalor_release`(self: ResponseData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The cast changes only the static type; the serializer object is used as it is.
            output.encodeNullableSerializableElement(serialDesc, 0, InfoSerializer.INSTANCE as KSerializer<Info>, self.info)
            @Suppress("UNCHECKED_CAST")
            output.encodeNullableSerializableElement(serialDesc, 1, `$childSerializers`[1] as KSerializer<List<String?>>, self.metadata)
            // The identifier is written at index 2 from uUID, the same value the UUID getter
            // returns.
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.uUID)
        }
    }
}
