/*
 * Converts java.util.Date values to and from JSON strings for Gson. Writing always uses US
 * English, so the text does not depend on the device language. Reading tries US English, then the
 * device's default locale with the same styles, then ISO 8601, and hands the first successful
 * parse to dateType to build the result class.
 */
package adapters;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;
import java.util.Locale;

/**
 * Reads and writes dates of one DateType as strings in a java.text.DateFormat date and time
 * style (US English). Reading also accepts the default locale's format and ISO 8601; null stays
 * null.
 */
public final class DateStyleFactory extends TypeAdapter<Date> {
    public final DateType dateType;
    public final int dateStyle;
    public final int timeStyle;

    public DateStyleFactory(DateType dateType, int dateStyle, int timeStyle) {
        this.dateType = dateType;
        this.dateStyle = dateStyle;
        this.timeStyle = timeStyle;
    }

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        // A new DateFormat is built on each call, because DateFormat instances keep mutable state
        // and are not meant to be shared across threads.
        DateFormat format = DateFormat.getDateTimeInstance(this.dateStyle, this.timeStyle, Locale.US);
        out.value(format.format(value));
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null must be consumed with nextNull, or the reader stays on it; it reads back as
        // a null Date.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        // The US format is tried first, so text written by this adapter reads back even when the
        // device language differs. The default-locale format then accepts dates in the device's
        // own style.
        for (DateFormat format : new DateFormat[]{
                DateFormat.getDateTimeInstance(this.dateStyle, this.timeStyle, Locale.US),
                DateFormat.getDateTimeInstance(this.dateStyle, this.timeStyle)}) {
            try {
                return this.dateType.deserialize(format.parse(text));
            } catch (ParseException ignored) {
                // next format
            }
        }
        try {
            // ISO 8601 is the last resort. When it fails too, a JsonSyntaxException reports the
            // text and the JSON path where it was found.
            return this.dateType.deserialize(ISO8601Utils.parse(text, new ParsePosition(0)));
        } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing '" + text + "' as Date; at path " + in.getPreviousPath(), e);
        }
    }
}
