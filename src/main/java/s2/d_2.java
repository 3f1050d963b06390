/*
 * Turns an OkHttp response body into an object with one Gson type adapter. The reader comes from
 * the Gson instance, so that instance's reader settings apply; the adapter reads a single value,
 * and any input left after it fails the conversion.
 */
package s2;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit.Converter;

/**
 * Reads a response body as JSON into a value through one type adapter; the whole body must be one
 * JSON document. The body is closed either way.
 */
public final class d_2 implements Converter {
    public final Gson gson;
    public final TypeAdapter adapter;

    public d_2(Gson gson, TypeAdapter adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        // The argument must be a ResponseBody; anything else throws ClassCastException before the
        // try, so nothing is closed then.
        ResponseBody body = (ResponseBody) value;
        JsonReader jsonReader = this.gson.newJsonReader(body.charStream());
        try {
            Object result = this.adapter.read(jsonReader);
            // A body of "{}{}" fails here: after the first object the peek sees a second one and
            // the exception is thrown.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            body.close();
        }
    }
}
