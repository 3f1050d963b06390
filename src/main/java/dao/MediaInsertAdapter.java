/*
 * Insert statement for the Media table: it compiles lazily through StatementHolder, and d fills
 * the six placeholders for one MediaItem, so a caller takes the statement with a(), binds it with
 * d and hands it back with c().
 */
package dao;

import converters.ImageConverters;
import model.MediaItem;
import sqlite.SqlStatement;
import storage.Database;

/** Writes one media row; a row with the same id is replaced (the worker saves each id several times). */
public final class MediaInsertAdapter extends StatementHolder {
    public MediaInsertAdapter(Database db) {
        super(db, "INSERT OR REPLACE INTO `Media` (`id`,`imageUri`,`appliedFilter`,`status`,`images`,`uuid`) VALUES (?,?,?,?,?,?)");
    }

    /** Binds the row's columns in the statement's order. */
    public void d(SqlStatement statement, MediaItem media) {
        statement.bindString(1, media.id);
        // Nullable text columns get an explicit NULL rather than a string.
        if (media.imageUri == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, media.imageUri);
        }
        if (media.appliedFilter == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, media.appliedFilter);
        }
        statement.bindLong(4, media.status);
        // Never NULL here, because ImageConverters writes an empty JSON array when images is null.
        statement.bindString(5, ImageConverters.fromImages(media.images));
        if (media.uuid == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, media.uuid);
        }
    }
}
