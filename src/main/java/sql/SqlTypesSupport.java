/*
 * Detects at class load whether java.sql.Date exists and, if so, builds DateType handlers for
 * Timestamp and java.sql.Date. Otherwise both handlers are null, so callers must check
 * SUPPORTS_SQL_TYPES or the fields before use.
 */
package sql;

import adapters.DateType;

import java.util.Date;

/**
 * The java.sql date types, when the platform has them (SUPPORTS_SQL_TYPES); else both types are
 * null.
 */
public final class SqlTypesSupport {
    public static final boolean SUPPORTS_SQL_TYPES;
    public static final DateType TIMESTAMP_FACTORY;
    public static final DateType DATE_FACTORY;

    static {
        boolean supported;
        try {
            // Only loads the class to test for it; a missing class is caught and reported as
            // unsupported.
            Class.forName("java.sql.Date");
            supported = true;
        } catch (ClassNotFoundException e) {
            supported = false;
        }
        SUPPORTS_SQL_TYPES = supported;
        if (supported) {
            TIMESTAMP_FACTORY = new DateType(java.sql.Timestamp.class) {
                @Override
                public Date deserialize(Date date) {
                    // Copies only the millisecond time, so the result has no finer precision than
                    // the incoming Date.
                    return new java.sql.Timestamp(date.getTime());
                }
            };
            DATE_FACTORY = new DateType(java.sql.Date.class) {
                @Override
                public Date deserialize(Date date) {
                    return new java.sql.Date(date.getTime());
                }
            };
        } else {
            TIMESTAMP_FACTORY = null;
            DATE_FACTORY = null;
        }
    }

    private SqlTypesSupport() {
    }
}
