/*
 * Stores and reads media rows through the wrapped DAO and its database. Writes run inside a
 * transaction whose success mark is set only after the statement executes, and each prepared
 * statement is handed back in a finally block. The lookup binds the id into a single-row query and
 * closes its cursor and query on every path. The remaining methods delegate: the field-based
 * insert and save go through insert, getMediaById turns a missing row into an exception, and
 * stopWork forwards to updateStatus.
 */
package app.media.data;

import android.database.Cursor;

import dao.MediaDao;
import dao.MediaInsertAdapter;

import model.MediaItem;

import sqlite.SqlStatement;

import storage.Database;
import storage.SqlQuery;

import z8.f_2;

import media.MediaMetadata;

public final class MediaRepositoryImpl implements MediaRepository {
    public final MediaDao mediaDao;

    public MediaRepositoryImpl(MediaDao mediaDao) {
        f_2.e(mediaDao, "mediaDao");
        this.mediaDao = mediaDao;
    }

    @Override // app.media.data.MediaRepository
    public void insert(MediaItem mediaItem) {
        MediaDao dao = this.mediaDao;
        Database db = dao.db;
        db.checkThread();
        // setTransactionSuccessful is reached only when binding and execution return normally, and
        // endTransaction runs in the outer finally either way, so an insert that throws ends the
        // transaction without the success mark.
        db.beginTransaction();
        try {
            MediaInsertAdapter insertAdapter = dao.insertAdapter;
            SqlStatement statement = insertAdapter.a();
            try {
                insertAdapter.d(statement, mediaItem);
                statement.execute();
            } finally {
                // Placed in finally so c runs even when binding or execution throws.
                insertAdapter.c(statement);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public MediaItem findById(String id) {
        f_2.e(id, "id");
        MediaDao dao = this.mediaDao;
        SqlQuery query = SqlQuery.acquire(1, "SELECT * FROM MEDIA WHERE ID = ?");
        query.bindString(1, id);
        dao.db.checkThread();
        Cursor cursor = dao.db.query(query);
        try {
            int idColumn = R4.b_2.u(cursor, "id");
            int imageUriColumn = R4.b_2.u(cursor, "imageUri");
            int appliedFilterColumn = R4.b_2.u(cursor, "appliedFilter");
            int statusColumn = R4.b_2.u(cursor, "status");
            int imagesColumn = R4.b_2.u(cursor, "images");
            int uuidColumn = R4.b_2.u(cursor, "uuid");
            MediaItem mediaItem = null;
            // Only the first row is read, and when no row matches the method returns null.
            if (cursor.moveToFirst()) {
                // imageUri, appliedFilter and uuid may be SQL NULL and stay null, while id, status
                // and images are read without a null check.
                mediaItem = new MediaItem(cursor.getString(idColumn), cursor.isNull(imageUriColumn) ? null : cursor.getString(imageUriColumn), cursor.isNull(appliedFilterColumn) ? null : cursor.getString(appliedFilterColumn), cursor.getInt(statusColumn), converters.ImageConverters.toImages(cursor.getString(imagesColumn)), cursor.isNull(uuidColumn) ? null : cursor.getString(uuidColumn));
            }
            return mediaItem;
        } finally {
            // The cursor is closed before the query is released, on both the return and the
            // exception path.
            cursor.close();
            query.release();
        }
    }

    @Override // app.media.data.MediaRepository
    public void updateStatus(String id) {
        MediaDao dao = this.mediaDao;
        dao.db.checkThread();
        SqlStatement statement = dao.statusStatement.a();
        // The statement is bound before the transaction opens: index 1 gets the fixed value 3 and
        // index 2 gets the id.
        statement.bindLong(1, 3);
        statement.bindString(2, id);
        try {
            dao.db.beginTransaction();
            try {
                statement.execute();
                dao.db.setTransactionSuccessful();
            } finally {
                dao.db.endTransaction();
            }
        } finally {
            // The statement is handed back whether the transaction commits or throws.
            dao.statusStatement.c(statement);
        }
    }

    /** A repository over the app's upscale media database. */
    public static MediaRepositoryImpl create(android.content.Context context) {
        return new MediaRepositoryImpl(new MediaDao(Database.getInstance(context)));
    }

    @Override
    public void insert(String id, String originalUri, String filter, int status, MediaMetadata metadata, String s3Uuid) {
        insert(new MediaItem(id, originalUri, filter, status, metadata, s3Uuid));
    }

    @Override
    public void save(MediaItem item) {
        insert(item);
    }

    @Override
    public MediaItem getMediaById(String id) {
        MediaItem item = findById(id);
        // findById returns null for an unknown id, and this wrapper turns that null into
        // NoSuchElementException carrying the id.
        if (item == null) {
            throw new java.util.NoSuchElementException("No media with id " + id);
        }
        return item;
    }

    @Override
    public void stopWork(String tag) {
        // The tag is passed on unchanged as the row id.
        updateStatus(tag);
    }
}
