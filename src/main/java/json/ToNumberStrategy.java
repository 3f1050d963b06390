/*
 * Reads the next JSON number from a JsonReader and returns it as whatever Number type the strategy
 * picks.
 */
package json;

import com.google.gson.stream.JsonReader;

public interface ToNumberStrategy {
    Number readNumber(JsonReader jsonReader);
}
