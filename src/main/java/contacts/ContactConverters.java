/*
 * Moves the send log to and from its text column: Gson writes the list as a JSON array, e.g. a
 * list of 1 and 2 becomes "[1,2]", and reading is handed to LogListConvertersKt.
 */
package contacts;

import com.google.gson.Gson;

import java.util.List;

import app.datastore.LogListConvertersKt;

/** Room type converters of the contacts table: the send log is stored as a JSON list. */
public final class ContactConverters {

    public static String fromLogList(List<Long> logList) {
        return logList == null ? null : new Gson().toJson(logList);
    }

    @SuppressWarnings("unchecked")
    public static List<Long> toLogList(String value) {
        return (List<Long>) LogListConvertersKt.toLogList(value);
    }
}
