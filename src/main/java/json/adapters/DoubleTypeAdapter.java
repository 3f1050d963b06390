/*
 * Gson adapter that reads a JSON number, or JSON null, as a Double. It writes any Number as a JSON
 * double, and Java null maps to JSON null both ways.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter<Number> {
    @Override
    public final Number read(JsonReader jsonReader) throws IOException {
        if(jsonReader.peek() == JsonToken.NULL){
            jsonReader.nextNull();
            return null;
        }
        // nextDouble also parses a numeric string token, so "2.5" in quotes reads as 2.5.
        return jsonReader.nextDouble();
    }

    @Override
    public final void write(JsonWriter jsonWriter, Number aDouble) throws IOException {
        if(aDouble == null){
            jsonWriter.nullValue();
        }else {
            jsonWriter.value(aDouble.doubleValue());
        }
    }
}
