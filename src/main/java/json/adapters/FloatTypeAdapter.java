/*
 * Gson adapter for float fields that reads a JSON number, or JSON null, as a Float. It writes any
 * Number as a float value, and Java null maps to JSON null both ways.
 */
package json.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapter<Number> {
    @Override
    public final Number read(JsonReader jsonReader) throws IOException {
        if(jsonReader.peek() == JsonToken.NULL){
            jsonReader.nextNull();
            return null;
        }
        Number val = jsonReader.nextDouble();
        // Reading goes through double and then narrows, so values beyond float range become
        // infinity.
        return val.floatValue();
    }

    @Override
    public final void write(JsonWriter jsonWriter, Number aFloat) throws IOException {
        if(aFloat == null){
            jsonWriter.nullValue();
        } else if (aFloat instanceof Float) {
            jsonWriter.value(aFloat);
        }else {
            // Other Number types are narrowed first, so output matches what read produces; for
            // example, Double 1.23456789 is written as 1.2345679.
            jsonWriter.value(Float.valueOf(aFloat.floatValue()));
        }
    }
}
