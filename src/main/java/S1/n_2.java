/*
 * A base database that maps Room's abstract hooks onto short methods. Room calls the final
 * overrides, which call e, f, g, i and j, wrapping or unwrapping the configuration types on the
 * way. The class also clears every tracked table, and it starts tracking once the delegate reports
 * the database open.
 */
package S1;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RoomDatabase under R8's name, with the short member names a generated database implements:
 * e = createInvalidationTracker, f = createOpenHelper, g = getAutoMigrations,
 * i = getRequiredAutoMigrationSpecs, j = getRequiredTypeConverters.
 */
public abstract class n_2 extends RoomDatabase {

    public abstract j_2 e();

    public abstract W1.c_2 f(c_2 config);

    @SuppressWarnings("rawtypes")
    public List g(LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @SuppressWarnings("rawtypes")
    public Set i() {
        return new HashSet<>();
    }

    @SuppressWarnings("rawtypes")
    public Map j() {
        return new HashMap<>();
    }

    @Override
    protected final InvalidationTracker createInvalidationTracker() {
        return e();
    }

    @Override
    protected final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Wraps the Room config in c_2 for f, then unwraps the helper from the W1.c_2 that f
        // returns.
        return f(new c_2(config)).a;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // g receives a copy of the spec map, so it cannot change Room's own map.
        return g(new LinkedHashMap<>(autoMigrationSpecs));
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return i();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return j();
    }

    /** Empties every table the invalidation tracker knows (the generated clearAllTables). */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless main-thread queries are allowed.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so a failure leaves every table as it was.
            beginTransaction();
            // The tracker must be the j_2 that e() returns; the cast reads the table names it
            // stored.
            for (String table : ((j_2) getInvalidationTracker()).tables) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            // The transaction ends in finally, rolling back if setTransactionSuccessful was never
            // reached.
            endTransaction();
            // A full WAL checkpoint writes pending pages into the main file before VACUUM, and the
            // cursor is closed at once.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Called by the open-helper delegate once the database is open: starts invalidation tracking. */
    public final void onOpenDatabase(SupportSQLiteDatabase db) {
        // The database is stored before tracking starts, because the tracker works through it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        // mCallbacks is null when no callbacks were registered.
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
