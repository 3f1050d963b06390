/*
 * Converts the response data model through three nullable elements: a nested info object, a
 * metadata list and a text identifier. The static block builds the instance and the descriptor
 * once. Both childSerializers and deserialize take the list serializer from index 1 of the model's
 * own child serializer array, so that array and this descriptor must keep the same element
 * positions. Decoding gathers elements in any order, keeps a presence bitmask, and hands
 * everything to the model's constructor.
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

import com.dradera.evlalor.data.upload.core.model.Info;
import com.dradera.evlalor.data.upload.core.model.ResponseData;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ResponseDataSerializer implements GeneratedSerializer {
    public static final ResponseDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        ResponseDataSerializer instance = new ResponseDataSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dradera.evlalor.data.upload.core.model.ResponseData", instance, 3);
        serialDescriptor.addElement("info", false);
        serialDescriptor.addElement("metadata", false);
        // The name is used exactly as written because it is the key that formats match when
        // reading and writing.
        serialDescriptor.addElement("uUID", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only index 1 of the model's array is used here. The info and identifier elements use
        // InfoSerializer and StringSerializer directly.
        KSerializer[] modelSerializers = ResponseData.$childSerializers;
        return new KSerializer[]{AdHelper.nullable(InfoSerializer.INSTANCE), AdHelper.nullable(modelSerializers[1]), AdHelper.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        KSerializer[] modelSerializers = ResponseData.$childSerializers;
        boolean decoding = true;
        int i = 0;
        Info info = null;
        List metadata = null;
        String str = null;
        while (decoding) {
            // -1 ends the loop, and any index other than 0 to 2 raises UnknownFieldException.
            int p = input.decodeElementIndex(desc);
            if (p != -1) {
                if (p == 0) {
                    info = (Info) input.decodeNullableSerializableElement(desc, 0, InfoSerializer.INSTANCE, info);
                    // Bits 1, 2 and 4 stand for info, metadata and the identifier. For instance,
                    // input holding only metadata leaves the mask at 2.
                    i |= 1;
                } else if (p == 1) {
                    metadata = (List) input.decodeNullableSerializableElement(desc, 1, modelSerializers[1], metadata);
                    i |= 2;
                } else if (p == 2) {
                    str = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, str);
                    i |= 4;
                } else {
                    throw new UnknownFieldException(p);
                }
            } else {
                decoding = false;
            }
        }
        input.endStructure(desc);
        // The mask tells the model constructor which elements were present, and the trailing null
        // fills the serialization-constructor marker.
        return new ResponseData(i, info, metadata, str, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResponseData value = (ResponseData) obj;
        // A null value fails here, with the name in the message, before any structure is opened on
        // the encoder.
        Intrinsics.checkNotNull(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        ResponseData.write$Self$evlalor_release(value, output, desc);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
