/*
 * Bridges Retrofit's Converter.Factory to two simpler abstract methods: requests lose their
 * parameter and method annotations, and responses get the Retrofit instance wrapped in a d_2.
 */
package retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import app.datastore.d_2;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * A Retrofit converter factory whose subclasses answer by type alone for request bodies, and by
 * type, annotations and the Retrofit holder for response bodies. The real Retrofit calls are
 * routed to those two methods.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class ConverterFactory extends retrofit2.Converter.Factory {
    public abstract Converter requestBodyConverter(Type type);

    public abstract Converter responseBodyConverter(Type type, Annotation[] annotations, d_2 retrofit);

    @Override
    public retrofit2.Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // A null from the subclass tells Retrofit to try the next factory.
        return (retrofit2.Converter) requestBodyConverter(type);
    }

    @Override
    public retrofit2.Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
            Retrofit retrofit) {
        // A fresh d_2 wraps the Retrofit instance on every lookup.
        return (retrofit2.Converter) responseBodyConverter(type, annotations, new d_2(retrofit));
    }
}
