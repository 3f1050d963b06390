/*
 * Wraps one compiled SQLiteStatement and forwards binds and execution. Indexes start at 1, and
 * bindings stay set until clearBindings, so a statement can be rebound and run again.
 */
package sqlite;

import android.database.sqlite.SQLiteStatement;

/** A compiled SQL statement of the media DAO (binds are 1-based). */
public final class SqlStatement {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    public void clearBindings() {
        // Resets all bound values to null, for reuse with new arguments.
        statement.clearBindings();
    }

    public void execute() {
        statement.execute();
    }

    /** Runs an UPDATE/DELETE; the number of rows changed. */
    public int executeUpdateDelete() {
        // Unlike execute, this reports the count, e.g. 0 when no row matched.
        return statement.executeUpdateDelete();
    }
}
