/*
 * Serializes the info model, which has no elements. The descriptor is built with a count of zero,
 * and childSerializers returns an empty array. deserialize only accepts a structure that ends
 * straight away. Encoding still opens and closes a structure around the model's write method, the
 * same way the other serializers do.
 */
package app.upscale.serializers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.KSerializer;

import com.dradera.evlalor.data.upload.core.model.Info;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class InfoSerializer implements GeneratedSerializer {
    public static final InfoSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        InfoSerializer instance = new InfoSerializer();
        INSTANCE = instance;
        // A count of 0 with no addElement calls gives the descriptor no element indices at all.
        descriptor = new PluginGeneratedSerialDescriptor("com.dradera.evlalor.data.upload.core.model.Info", instance, 0);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean decoding = true;
        // The type has no fields, so any element index is unexpected.
        while (decoding) {
            int p = input.decodeElementIndex(desc);
            // -1 is the decoder's end-of-structure signal, and it must be the first thing the
            // decoder reports.
            if (p == -1) {
                decoding = false;
            } else {
                throw new UnknownFieldException(p);
            }
        }
        input.endStructure(desc);
        // The presence mask is 0 because no element can be read, and the null fills the
        // serialization-constructor marker.
        return new Info(0, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Info value = (Info) obj;
        // A null value fails here, with the given name in the message, before any structure is
        // opened on the encoder.
        Intrinsics.checkNotNull(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Info.write$Self$evlalor_release(value, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
