/*
 * Holds the shared Gson factory for java.util.Date: it matches the exact Date class only and
 * writes in US English with DateFormat's default date and time styles.
 */
package adapters;

import java.text.DateFormat;
import java.util.Date;

/**
 * Shared adapter factories. DATE_FACTORY: java.util.Date in the default date and time style.
 */
public final class TypeAdapters {
    public static final DateAdapterFactory DATE_FACTORY =
            new DateAdapterFactory(Date.class, new DateStyleFactory(DateType.DEFAULT, DateFormat.DEFAULT, DateFormat.DEFAULT), 0);

    private TypeAdapters() {
    }
}
