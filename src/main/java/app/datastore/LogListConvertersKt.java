package app.datastore;

import java.util.List;

import kotlin.collections.EmptyList;

public final class LogListConvertersKt {

    /**
     * Null input, or JSON that parses to null, gives an empty list, so callers never get null
     * back.
     */
    public static List toLogList(String value) {
        List list;
        if (value != null) {
            d6.a_2 item = new ContactLogListType();
            list = (List) new W5.g_2().b(value, new d6.a_2<>(item.b));
            if (list != null) {
                return list;
            }
        }
        list = EmptyList.INSTANCE;
        return list;
    }
}
