/*
 * Declares typed encode calls that each take a field descriptor and a value. Each returns a
 * ValueEncoder, so calls can be chained, and each may throw IOException.
 */
package app.codec;

import java.io.IOException;

public interface ValueEncoder {
    ValueEncoder encodeBoolean(FieldDescriptor field, boolean value) throws IOException;

    ValueEncoder encodeInt(FieldDescriptor field, int value) throws IOException;

    ValueEncoder encodeLong(FieldDescriptor field, long value) throws IOException;

    ValueEncoder encodeObject(FieldDescriptor field, Object value) throws IOException;
}
