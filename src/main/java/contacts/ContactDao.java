package contacts;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.datastore.ContactItem;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

/** The Room DAO of the contacts table (what Room generates for {@link app.datastore.ContactDao}). */
public final class ContactDao implements app.datastore.ContactDao {
    private static final String COLUMNS = "`id`, `phone`, `timestamp`, `logList`, `note`";

    public final RoomDatabase database;
    private final ContactConverters converters = new ContactConverters();

    public ContactDao(RoomDatabase database) {
        this.database = database;
    }

    public ContactConverters getConverters() {
        return converters;
    }

    @Override
    public Flow<List<ContactItem>> getAll() {
        return CoroutinesRoom.createFlow(database, false, new String[]{"contacts"},
                () -> query("SELECT " + COLUMNS + " FROM contacts", new Object[0]));
    }

    @Override
    public ContactItem findContactByName(String phone) {
        List<ContactItem> found = query("SELECT " + COLUMNS + " FROM contacts WHERE phone = ? LIMIT 1", new Object[]{phone});
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public void insert(ContactItem contact) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = database.compileStatement(
                    "INSERT OR REPLACE INTO `contacts` (" + COLUMNS + ") VALUES (?,?,?,?,?)");
            bindLong(statement, 1, contact.id);
            bindString(statement, 2, contact.phone);
            bindLong(statement, 3, contact.timestamp);
            bindString(statement, 4, converters.fromLogList(contact.logList));
            bindString(statement, 5, contact.note);
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void delete(ContactItem contact) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            SupportSQLiteStatement statement = database.compileStatement("DELETE FROM `contacts` WHERE `id` = ?");
            bindLong(statement, 1, contact.id);
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            database.compileStatement("DELETE FROM `contacts`").executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private List<ContactItem> query(String sql, Object[] args) {
        List<ContactItem> result = new ArrayList<>();
        try (Cursor cursor = database.query(sql, args)) {
            while (cursor.moveToNext()) {
                result.add(new ContactItem(
                        cursor.isNull(0) ? null : cursor.getLong(0),
                        cursor.isNull(1) ? null : cursor.getString(1),
                        cursor.isNull(2) ? null : cursor.getLong(2),
                        converters.toLogList(cursor.isNull(3) ? null : cursor.getString(3)),
                        cursor.isNull(4) ? null : cursor.getString(4)));
            }
        }
        return result;
    }

    private static void bindLong(SupportSQLiteStatement statement, int index, Long value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value);
        }
    }

    private static void bindString(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
