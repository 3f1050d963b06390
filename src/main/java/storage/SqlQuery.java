/*
 * Holds a SELECT and a fixed-size array of string arguments. Callers fill the array by 1-based
 * index, and Database.query reads it through getArgs. acquire allocates a new object on every
 * call.
 */
package storage;

import java.util.ArrayList;
import java.util.List;

/** A SELECT and its string arguments, bound 1-based like Room's RoomSQLiteQuery. */
public final class SqlQuery {
    public final String sql;
    private final String[] args;

    private SqlQuery(int argCount, String sql) {
        this.sql = sql;
        this.args = new String[argCount];
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(argCount, sql);
    }

    public void bindString(int index, String value) {
        // Index 1 writes args[0]; index 0 or an index above argCount throws
        // ArrayIndexOutOfBoundsException. Unbound slots stay null.
        args[index - 1] = value;
    }

    public String[] getArgs() {
        List<String> out = new ArrayList<>();
        for (String a : args) {
            out.add(a);
        }
        return out.toArray(new String[0]);
    }

    /** Nothing pooled: kept for the DAO's acquire/release pairing. */
    public void release() {
    }
}
