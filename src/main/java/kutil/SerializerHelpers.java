/*
 * One stateless forwarder, so generated serializer code can wrap a KSerializer in
 * kotlinx.serialization's nullable form.
 */
package kutil;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * kotlinx.serialization helpers under the name the generated serializers use.
 */
public final class SerializerHelpers {
    private SerializerHelpers() {
    }

    /**
     * The serializer that also accepts and writes null.
     */
    public static KSerializer nullable(KSerializer serializer) {
        // getNullable is the Java accessor of the nullable extension property.
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
