package retrofit;

/**
 * Retrofit's converter (request body from a value, or a value from a response body), raw, under
 * the name the JSON converters use.
 */
@SuppressWarnings("rawtypes")
public interface Converter extends retrofit2.Converter {
}
