/*
 * Opens the upscale media SQLite database and exposes the few operations a DAO uses. getInstance
 * gives every caller one shared helper. Writes, transactions and compiled statements go to the
 * writable database, and queries go to the readable one. Transactions keep the platform order:
 * beginTransaction, then setTransactionSuccessful only after the work succeeded, then
 * endTransaction, which commits or rolls back.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import sqlite.SqlStatement;

/**
 * The app's upscale media database ("Media" table: id, imageUri, appliedFilter, status, images,
 * uuid), one per process.
 */
public final class Database extends SQLiteOpenHelper {
    public static final String NAME = "upscale_media.db";
    private static final int VERSION = 1;
    /**
     * Volatile, so a thread that reads it as non-null outside the lock sees a fully built helper.
     */
    private static volatile Database instance;

    public Database(Context context, String name) {
        // The application context is kept when there is one, so the long-lived helper does not
        // hold an activity.
        super(context.getApplicationContext() != null ? context.getApplicationContext() : context, name, null, VERSION);
    }

    public static Database getInstance(Context context) {
        Database db = instance;
        if (db == null) {
            synchronized (Database.class) {
                // The second check inside the lock makes sure only the first of two racing callers
                // creates the helper. Only that first caller's context is ever used.
                db = instance;
                if (db == null) {
                    db = new Database(context, NAME);
                    instance = db;
                }
            }
        }
        return db;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Media` (`id` TEXT NOT NULL, `imageUri` TEXT, `appliedFilter` TEXT, "
                + "`status` INTEGER NOT NULL, `images` TEXT NOT NULL, `uuid` TEXT, PRIMARY KEY(`id`))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table with all its rows and recreates it empty.
        db.execSQL("DROP TABLE IF EXISTS `Media`");
        onCreate(db);
    }

    /** Throws when the database can no longer be opened for writing. */
    public void checkThread() {
        // getWritableDatabase opens or creates the file on first use, so this call can itself
        // throw.
        SQLiteDatabase db = getWritableDatabase();
        if (!db.isOpen()) {
            throw new IllegalStateException("Database is closed");
        }
    }

    public void beginTransaction() {
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }

    public SqlStatement compileStatement(String sql) {
        return new SqlStatement(getWritableDatabase().compileStatement(sql));
    }

    public Cursor query(SqlQuery query) {
        return getReadableDatabase().rawQuery(query.sql, query.getArgs());
    }
}
