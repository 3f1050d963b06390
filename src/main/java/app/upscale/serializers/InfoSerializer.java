package app.upscale.serializers;

import checks.Intrinsics;

import codec.SchemaSerializer;
import codec.SerializerArrays;

import coding.StructureDecoder;
import coding.StructureEncoder;
import coding.ValueDecoder;
import coding.ValueEncoder;

import descriptors.TypeDescriptor;

import serial.ValueSerializer;

import com.dradera.evlalor.data.upload.core.model.Info;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The model has no elements, so the descriptor count is 0 and the child list is empty.
 */
public final class InfoSerializer implements SchemaSerializer {
    public static final InfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        InfoSerializer instance = new InfoSerializer();
        INSTANCE = instance;
        descriptor = new PluginGeneratedSerialDescriptor("com.dradera.evlalor.data.upload.core.model.Info", instance, 0);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Returns a new empty array on each call rather than a shared one.
        return new ValueSerializer[0];
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        StructureDecoder input = decoder.beginStructure(desc);
        boolean decoding = true;
        // The type has no fields, so any element index is unexpected.
        while (decoding) {
            int p = input.decodeElementIndex(desc);
            if (p == -1) {
                decoding = false;
            } else {
                throw new UnknownFieldException(p);
            }
        }
        input.endStructure(desc);
        // The mask is always 0 here, since decoding succeeds only when no element index appears.
        return new Info(0, null);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        Info value = (Info) obj;
        // A null value fails here, before any structure is begun.
        Intrinsics.checkNotNull(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        StructureEncoder output = encoder.beginStructure(desc);
        // Even with no fields, writing still opens and closes a structure around the model's own
        // write.
        Info.write$Self$evlalor_release(value, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
