/*
 * Serializes an object to JSON with Gson into an in-memory buffer, then wraps the bytes as an
 * OkHttp request body. The body uses one media type, built once in the static initializer and
 * shared by all instances.
 */
package app.retrofit.json;

import okio.Buffer;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import k9.l;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit.Converter;

import com.google.gson.stream.JsonWriter;

public final class JsonRequestBodyConverter implements Converter {
    public static final MediaType MEDIA_TYPE;
    public final Gson gson;
    public final TypeAdapter adapter;

    static {
        MediaType.Companion companion = MediaType.Companion;
        MEDIA_TYPE = l.U("application/json; charset=UTF-8");
    }

    public JsonRequestBodyConverter(Gson gson, TypeAdapter typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    public final Object convert(Object obj) throws java.io.IOException {
        // The whole payload goes into this buffer before the body is created, so the body holds a
        // fixed set of bytes.
        Buffer buffer = new Buffer();
        q9.g_2 sink = new q9.g_2(buffer, 0);
        Charset charset = StandardCharsets.UTF_8;
        // The writer encodes UTF-8 to match the charset that MEDIA_TYPE declares.
        OutputStreamWriter out = new OutputStreamWriter(sink, charset);
        JsonWriter jsonWriter = this.gson.newJsonWriter(out);
        this.adapter.write(jsonWriter, obj);
        // Closing the JsonWriter flushes it and closes the writer beneath it, pushing any buffered
        // characters into the buffer; reading the buffer before this step could miss output.
        jsonWriter.close();
        // readByteString takes every byte the buffer holds at this point, leaving the buffer
        // empty.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString(buffer.size()));
    }
}
