package app.upscale.serializers;

import checks.Intrinsics;

import codec.SchemaSerializer;
import codec.SerializerArrays;
import codec.TextSerializer;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;

import descriptors.TypeDescriptor;

import helpers.AdHelper;

import serial.ValueSerializer;

import com.dradera.evlalor.data.upload.core.model.EvlaLorResponse;
import com.dradera.evlalor.data.upload.core.model.ResponseData;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The element indices fixed in the descriptor below are the ones deserialize matches and the mask
 * bits it sets.
 */
public final class EvlaLorResponseSerializer implements SchemaSerializer {
    public static final EvlaLorResponseSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        EvlaLorResponseSerializer instance = new EvlaLorResponseSerializer();
        INSTANCE = instance;
        // Insertion order gives indices: responseData 0, responseMessage 1, responseStatus 2. The
        // count 3 must match the number of elements added.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dradera.evlalor.data.upload.core.model.EvlaLorResponse", instance, 3);
        serialDescriptor.addElement("responseData", false);
        serialDescriptor.addElement("responseMessage", false);
        serialDescriptor.addElement("responseStatus", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // All three children are nullable, listed in descriptor index order.
        ValueSerializer responseDataSerializer = AdHelper.nullable(ResponseDataSerializer.INSTANCE);
        TextSerializer strings = TextSerializer.INSTANCE;
        return new ValueSerializer[]{responseDataSerializer, AdHelper.nullable(strings), AdHelper.nullable(strings)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
        boolean decoding = true;
        // Bit mask of fields seen: 1 responseData, 2 responseMessage, 4 responseStatus. Input with
        // only responseData and responseStatus gives 5.
        int i = 0;
        ResponseData responseData = null;
        String str = null;
        String str2 = null;
        while (decoding) {
            int p = input.decodeElementIndex(desc);
            // -1 ends the structure. Any index outside 0 to 2 throws UnknownFieldException.
            if (p != -1) {
                if (p == 0) {
                    responseData = (ResponseData) input.decodeNullableElement(desc, 0, ResponseDataSerializer.INSTANCE, responseData);
                    i |= 1;
                } else if (p == 1) {
                    str = (String) input.decodeNullableElement(desc, 1, TextSerializer.INSTANCE, str);
                    i |= 2;
                } else if (p == 2) {
                    str2 = (String) input.decodeNullableElement(desc, 2, TextSerializer.INSTANCE, str2);
                    i |= 4;
                } else {
                    throw new UnknownFieldException(p);
                }
            } else {
                decoding = false;
            }
        }
        input.endStructure(desc);
        // Fields absent from the input stay null, and the mask tells the constructor which ones
        // arrived.
        return new EvlaLorResponse(i, responseData, str, str2, null);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        EvlaLorResponse value = (EvlaLorResponse) obj;
        // A null value fails here, before any structure is begun.
        Intrinsics.checkNotNull(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        EvlaLorResponse.write$Self$evlalor_release(value, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
