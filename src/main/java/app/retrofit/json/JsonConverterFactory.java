/*
 * Builds Retrofit request and response converters that share one Gson instance, each paired with
 * the TypeAdapter that Gson supplies for the declared type.
 */
package app.retrofit.json;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.datastore.d_2;

import com.google.gson.reflect.TypeToken;

import retrofit.Converter;
import retrofit.ConverterFactory;

public final class JsonConverterFactory extends ConverterFactory {
    public final Gson gson;

    public JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public final Converter requestBodyConverter(Type type) {
        // TypeToken keeps generic arguments, so a type such as List<String> gets an adapter for
        // its elements rather than for a raw List.
        TypeToken typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        return new JsonRequestBodyConverter(gson, gson.getAdapter(typeToken));
    }

    @Override
    public final Converter responseBodyConverter(Type type, Annotation[] annotations, d_2 retrofit) {
        // The annotations and retrofit arguments are ignored; only the type picks the adapter.
        TypeToken typeToken = TypeToken.get(type);
        Gson gson = this.gson;
        return new s2.d_2(gson, gson.getAdapter(typeToken));
    }
}
