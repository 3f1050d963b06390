/*
 * Bundles the media table's two statements over one database, each compiling its SQL only when
 * first taken; the status update binds status as argument 1 and id as argument 2.
 */
package dao;

import storage.Database;

/** The media table's statements: insert-or-replace, and "status = ? WHERE id = ?" (used to mark a row stopped). */
public final class MediaDao {
    public final Database db;
    public final MediaInsertAdapter insertAdapter;
    public final StatementHolder statusStatement;

    public MediaDao(Database db) {
        this.db = db;
        this.insertAdapter = new MediaInsertAdapter(db);
        this.statusStatement = new StatementHolder(db, "UPDATE `Media` SET `status` = ? WHERE `id` = ?");
    }
}
