/*
 * Caches one compiled statement per SQL string; the lock covers each call, and after the first
 * call the same object is always handed out.
 */
package dao;

import sqlite.SqlStatement;
import storage.Database;

/** One SQL statement of the media DAO, compiled on first use: a() takes it, c() gives it back. */
public class StatementHolder {
    public final Database db;
    private final String sql;
    private SqlStatement statement;

    public StatementHolder(Database db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public synchronized SqlStatement a() {
        if (statement == null) {
            statement = db.compileStatement(sql);
        }
        return statement;
    }

    public synchronized void c(SqlStatement used) {
        // Only the bindings are cleared; the compiled statement stays for reuse.
        used.clearBindings();
    }
}
