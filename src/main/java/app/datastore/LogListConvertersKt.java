/*
 * Decodes a stored JSON log list into a List of Long with Gson. A null input, or JSON that decodes
 * to null, gives an empty list, so the result is never null.
 */
package app.datastore;

import java.util.List;

import kotlin.collections.EmptyList;

public final class LogListConvertersKt {

    public static List toLogList(String value) {
        List list;
        if (value != null) {
            com.google.gson.reflect.TypeToken item = new ContactLogListType();
            list = (List) new com.google.gson.Gson().fromJson(value, item.getType());
            if (list != null) {
                return list;
            }
        }
        list = EmptyList.INSTANCE;
        return list;
    }
}
