package contacts;

import app.datastore.LogListConvertersKt;

import com.google.gson.Gson;

import java.util.List;

/** Room type converters of the contacts table: a contact's send log (a list of times) is stored as JSON text. */
public final class ContactConverters {

    public String fromLogList(List<Long> logList) {
        return logList == null ? null : new Gson().toJson(logList);
    }

    @SuppressWarnings("unchecked")
    public List<Long> toLogList(String value) {
        return (List<Long>) LogListConvertersKt.toLogList(value);
    }
}
