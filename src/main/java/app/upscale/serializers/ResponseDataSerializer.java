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

import com.dradera.evlalor.data.upload.core.model.Info;
import com.dradera.evlalor.data.upload.core.model.ResponseData;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Element indices: info 0, metadata 1, uUID 2. Deserialize and the mask bits depend on this order.
 */
public final class ResponseDataSerializer implements SchemaSerializer {
    public static final ResponseDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        ResponseDataSerializer instance = new ResponseDataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dradera.evlalor.data.upload.core.model.ResponseData", instance, 3);
        serialDescriptor.addElement("info", false);
        serialDescriptor.addElement("metadata", false);
        serialDescriptor.addElement("uUID", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // The metadata serializer comes from slot 1 of the model's own table, so the list element
        // type is defined there.
        ValueSerializer[] modelSerializers = ResponseData.$childSerializers;
        return new ValueSerializer[]{AdHelper.nullable(InfoSerializer.INSTANCE), AdHelper.nullable(modelSerializers[1]), AdHelper.nullable(TextSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
        ValueSerializer[] modelSerializers = ResponseData.$childSerializers;
        boolean decoding = true;
        // Bit mask of fields seen: 1 info, 2 metadata, 4 uUID. Input holding info and uUID gives
        // 5.
        int i = 0;
        Info info = null;
        List metadata = null;
        String str = null;
        while (decoding) {
            int p = input.decodeElementIndex(desc);
            // -1 ends the structure. Any index outside 0 to 2 throws UnknownFieldException.
            if (p != -1) {
                if (p == 0) {
                    info = (Info) input.decodeNullableElement(desc, 0, InfoSerializer.INSTANCE, info);
                    i |= 1;
                } else if (p == 1) {
                    metadata = (List) input.decodeNullableElement(desc, 1, modelSerializers[1], metadata);
                    i |= 2;
                } else if (p == 2) {
                    str = (String) input.decodeNullableElement(desc, 2, TextSerializer.INSTANCE, str);
                    i |= 4;
                } else {
                    throw new UnknownFieldException(p);
                }
            } else {
                decoding = false;
            }
        }
        input.endStructure(desc);
        // Absent fields stay null, and the mask records which ones arrived.
        return new ResponseData(i, info, metadata, str, null);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        ResponseData value = (ResponseData) obj;
        // A null value fails here, before any structure is begun.
        Intrinsics.checkNotNull(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        ResponseData.write$Self$evlalor_release(value, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
