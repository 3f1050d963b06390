/*
 * Supplies Room with the SQL that creates and drops the contacts table. When the database opens,
 * it hands it to AppDatabase so that invalidation tracking can start.
 */
package Q6;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dradera.recoverdata.nosave.view.AppDatabase;

/**
 * The schema of the WhatsApp-direct history database (version 1): the "contacts" table of
 * numbers messaged, with their send log (JSON list of times) and note.
 */
public final class e_2 extends RoomOpenHelper.Delegate {
    private final AppDatabase database;

    public e_2(AppDatabase database) {
        // 1 is the schema version this delegate reports to Room.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a repeated create harmless. Only phone is NOT NULL; timestamp,
        // logList and note may hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contacts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `phone` TEXT NOT NULL, `timestamp` INTEGER, `logList` TEXT, `note` TEXT)");
        // The unique index allows one row per phone, so inserting a phone that is already stored
        // fails unless the insert replaces or ignores conflicts.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_contacts_phone` ON `contacts` (`phone`)");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Room calls this when it rebuilds the schema destructively; every contacts row is lost.
        db.execSQL("DROP TABLE IF EXISTS `contacts`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // This starts the invalidation tracker for the freshly opened database.
        database.onOpenDatabase(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Reports success without inspecting the table, so any existing file passes this check.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
