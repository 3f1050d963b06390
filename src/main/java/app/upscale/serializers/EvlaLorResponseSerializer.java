/*
 * Converts the upload response model to and from any kotlinx.serialization format through three
 * nullable elements: the nested response data, a message and a status. The static block builds the
 * single instance and the descriptor once. deserialize accepts elements in whatever order the
 * decoder reports them and records in a bitmask which ones appeared. serialize hands the field
 * writing to the model's own write method, between beginStructure and endStructure.
 */
package app.upscale.serializers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import helpers.AdHelper;

import kotlinx.serialization.KSerializer;

import com.dradera.evlalor.data.upload.core.model.EvlaLorResponse;
import com.dradera.evlalor.data.upload.core.model.ResponseData;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EvlaLorResponseSerializer implements GeneratedSerializer {
    public static final EvlaLorResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        EvlaLorResponseSerializer instance = new EvlaLorResponseSerializer();
        INSTANCE = instance;
        // The order of the addElement calls fixes indices 0, 1 and 2, and both childSerializers
        // and deserialize rely on these indices.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dradera.evlalor.data.upload.core.model.EvlaLorResponse", instance, 3);
        // The false flag marks each element as required rather than optional.
        serialDescriptor.addElement("responseData", false);
        serialDescriptor.addElement("responseMessage", false);
        serialDescriptor.addElement("responseStatus", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Each child serializer is wrapped as nullable, so a null value is accepted for all three
        // elements.
        KSerializer responseDataSerializer = AdHelper.nullable(ResponseDataSerializer.INSTANCE);
        StringSerializer strings = StringSerializer.INSTANCE;
        return new KSerializer[]{responseDataSerializer, AdHelper.nullable(strings), AdHelper.nullable(strings)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // Bits 1, 2 and 4 record elements 0, 1 and 2. For example, input with a message and a
        // status but no data ends with 6, which is passed to the model constructor as the presence
        // mask.
        boolean decoding = true;
        int i = 0;
        ResponseData responseData = null;
        String str = null;
        String str2 = null;
        while (decoding) {
            int p = input.decodeElementIndex(desc);
            // A -1 index marks the end of the structure. Any index above 2 is rejected with
            // UnknownFieldException.
            if (p != -1) {
                if (p == 0) {
                    // The current value is passed as the previous value, which the library uses
                    // when the same element appears more than once.
                    responseData = (ResponseData) input.decodeNullableSerializableElement(desc, 0, ResponseDataSerializer.INSTANCE, responseData);
                    i |= 1;
                } else if (p == 1) {
                    str = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str);
                    i |= 2;
                } else if (p == 2) {
                    str2 = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                } else {
                    throw new UnknownFieldException(p);
                }
            } else {
                decoding = false;
            }
        }
        input.endStructure(desc);
        // The trailing null fills the serialization-constructor marker parameter.
        return new EvlaLorResponse(i, responseData, str, str2, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EvlaLorResponse value = (EvlaLorResponse) obj;
        Intrinsics.checkNotNull(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        EvlaLorResponse.write$Self$evlalor_release(value, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
