/*
 * Serializes the report response for kotlinx.serialization as a structure with a single nullable
 * boolean element, status. The static block creates the shared instance and a descriptor for that
 * element. deserialize reads element indices until the decoder signals the end, and serialize
 * hands the writing of fields to the response class.
 */
package app.report.network;

import com.brarofen.global.common.reportfilterresult.network.ReportResponse;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kutil.SerializerHelpers;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import serialinternal.SerializerArrays;

public final class ReportResponseSerializer implements GeneratedSerializer {
    public static final ReportResponseSerializer INSTANCE;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        ReportResponseSerializer reportResponseSerializer = new ReportResponseSerializer();
        INSTANCE = reportResponseSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.brarofen.global.common.reportfilterresult.network.ReportResponse", reportResponseSerializer, 1);
        // The second argument is isOptional; false records status as a required element.
        pluginGeneratedSerialDescriptor.addElement("status", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One child serializer per element, in element order; status accepts null.
        return new KSerializer[]{SerializerHelpers.nullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = ReportResponseSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // reading drops to 0 once decodeElementIndex returns −1, the end of the structure;
        // seenFields is a bit mask whose bit 0 is set when status is read, and it goes to the
        // response constructor.
        int reading = 1;
        int seenFields = 0;
        Boolean status = null;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                // Only index 0 exists; any other index throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Each occurrence is assigned again, so with a repeated status key the later value
                // is kept.
                status = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BooleanSerializer.INSTANCE, status);
                seenFields = 1;
                continue;
            }
            reading = 0;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If status never appeared, seenFields stays 0 and status stays null.
        return new ReportResponse(seenFields, status, null);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReportResponse response = (ReportResponse) value;
        // A null value throws NullPointerException here, before anything is written.
        Intrinsics.checkNotNullParameter(response, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = ReportResponseSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        ReportResponse.write$Self$common_release(response, compositeEncoder, serialDescriptor);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return SerializerArrays.EMPTY;
    }
}
