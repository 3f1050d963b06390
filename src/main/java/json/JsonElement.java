/*
 * Base type of the JSON tree nodes. toString() writes the node through a lenient JsonWriter into a
 * StringWriter and returns the resulting JSON text.
 */
package json;

import adapters.Streams;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonWriter;

import com.google.gson.Strictness;

import java.io.IOException;
import java.io.StringWriter;

public abstract class JsonElement {
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            Strictness strictness = Strictness.LENIENT;
            // Lenient writing lets the text include values a strict writer rejects, such as NaN or
            // infinite numbers.
            jsonWriter.setStrictness(strictness);
            TypeAdapters.JSON_ELEMENT.getClass();
            Streams.write(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // A StringWriter does no real I/O, so an IOException here is treated as impossible.
            throw new AssertionError(e);
        }
    }
}
