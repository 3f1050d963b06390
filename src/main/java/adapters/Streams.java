/*
 * Serializes the app's own JSON tree to Gson's streaming writer by walking it recursively.
 * Primitives become numbers, booleans or strings, and arrays and objects open and close around
 * their written children. Both a null reference and JsonNull are written as JSON null.
 */
package adapters;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

import json.JsonArray;
import json.JsonElement;
import json.JsonNull;
import json.JsonObject;
import json.JsonPrimitive;

/** Writes a json.JsonElement tree to a JsonWriter (what Gson's Streams.write does for its own). */
public final class Streams {
    private Streams() {
    }

    public static void write(JsonWriter writer, JsonElement element) throws IOException {
        if (element == null || element instanceof JsonNull) {
            writer.nullValue();
        } else if (element instanceof JsonPrimitive) {
            Object value = ((JsonPrimitive) element).value;
            if (value instanceof Number) {
                writer.value((Number) value);
            } else if (value instanceof Boolean) {
                writer.value(((Boolean) value).booleanValue());
            } else {
                // Any other primitive value, such as a string or a character, is written as its
                // String.valueOf text.
                writer.value(String.valueOf(value));
            }
        } else if (element instanceof JsonArray) {
            writer.beginArray();
            for (Object item : (JsonArray) element) {
                write(writer, (JsonElement) item);
            }
            writer.endArray();
        } else if (element instanceof JsonObject) {
            writer.beginObject();
            // Members are written in the map's iteration order, and each key goes through
            // String.valueOf first.
            for (Object entry : ((JsonObject) element).members.entrySet()) {
                Map.Entry<?, ?> member = (Map.Entry<?, ?>) entry;
                writer.name(String.valueOf(member.getKey()));
                write(writer, (JsonElement) member.getValue());
            }
            writer.endObject();
        } else {
            // An element of any other subclass is refused with an exception rather than skipped.
            throw new IllegalArgumentException("Couldn't write " + element.getClass());
        }
    }
}
