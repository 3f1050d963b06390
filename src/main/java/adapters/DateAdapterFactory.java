/*
 * Lets Gson use this factory's adapter when it asks for the configured class. create returns the
 * adapter on a match and null otherwise, and null tells Gson to ask its next factory. Kind 0 wants
 * the exact class; any other kind also accepts subclasses.
 */
package adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Hands out one adapter for one class. Kind 0: only for exactly that class (not subclasses).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class DateAdapterFactory implements TypeAdapterFactory {
    public final Class type;
    public final TypeAdapter adapter;
    public final int kind;

    public DateAdapterFactory(Class type, TypeAdapter adapter, int kind) {
        this.type = type;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        Class<? super T> rawType = typeToken.getRawType();
        // For example, with type java.util.Date, a request for java.sql.Timestamp matches only
        // when kind is not 0.
        boolean matches = this.kind == 0 ? rawType == this.type : this.type.isAssignableFrom(rawType);
        return matches ? (TypeAdapter<T>) this.adapter : null;
    }

    @Override
    public String toString() {
        return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
    }
}
