/*
 * Room's implementation of `Database`. It builds the open helper from `ChatOpenHelperCallback` and
 * two schema identity strings, creates the `ChatDao` lazily and only once, and tracks invalidation
 * for the `Chat` table. `clearAllTables` empties that table and then compacts the file.
 * `onOpenDatabase` wires the opened database into Room's tracker and any registered callbacks.
 */
package com.dradera.msgrecovery.data.chat.local;

import android.content.Context;

import chatdata.ChatDao;
import chatdata.ChatOpenHelperCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

public final class Database_Impl extends Database {

    /**
     * `volatile` makes the unlocked read in `chatDao` see a fully published instance.
     */
    public volatile ChatDao dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Tracks only the `Chat` table, with no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Chat");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new ChatOpenHelperCallback(this), "ca56285bdd9de68cd4db49899d9b0332", "41a4d22ace3519b8d494da04b7957449");
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        Configuration helperConfiguration = new Configuration(context, configuration.name, openHelper, false, false);
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    @Override
    public final List getAutoMigrations(Map specs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        map.put(ChatDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ChatDao chatDao() {
        // Fast path: once the DAO exists, no locking is needed.
        if (dao != null)
            return dao;
        ChatDao instance;
        synchronized (this) {
            // Checked again under the lock so that two threads racing here create only one
            // `ChatDao`.
            if (this.dao == null)
                this.dao = new ChatDao(this);
            instance = this.dao;
        }
        return instance;
    }

    @Override
    public final void clearAllTables() {
        // Room rejects this call on the main thread, because it does blocking writes.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Chat`");
            super.setTransactionSuccessful();
        } finally {
            // After the transaction, the WAL is checkpointed first. `VACUUM` runs only outside any
            // enclosing transaction, because SQLite forbids it inside one.
            super.endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by the open-helper callback once the database is open: starts invalidation tracking. */
    public final void onOpenDatabase(SupportSQLiteDatabase db) {
        // The database must be stored before the tracker is initialised. Callbacks then see an
        // open database whose tracking is active.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
