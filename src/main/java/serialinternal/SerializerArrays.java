/*
 * Exposes kotlinx.serialization's shared empty KSerializer array as one constant; the class has no
 * instances.
 */
package serialinternal;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * The shared empty serializer array (a class without type parameters).
 */
public final class SerializerArrays {
    public static final KSerializer[] EMPTY = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private SerializerArrays() {
    }
}
