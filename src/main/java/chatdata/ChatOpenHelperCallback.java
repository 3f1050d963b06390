/*
 * Defines the single Chat table for Room's open helper. The helper calls these hooks to create the
 * file, drop it for a rebuild, check that the stored layout still matches, and, last, hand the
 * opened database to Database_Impl. CREATE_CHAT and the TableInfo built in onValidateSchema
 * describe the same seven columns and must change together. The hash row written next to the table
 * is what Room compares on later opens.
 */
package chatdata;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dradera.msgrecovery.data.chat.local.Database_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Creates, drops and checks the "Chat" table of the message-recovery database (what Room's
 * annotation processor writes into Database_Impl).
 */
public final class ChatOpenHelperCallback extends RoomOpenHelper.Delegate {
    static final String IDENTITY_HASH = "ca56285bdd9de68cd4db49899d9b0332";
    static final String CREATE_CHAT = "CREATE TABLE IF NOT EXISTS `Chat` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user` TEXT NOT NULL, `name` TEXT NOT NULL, `message` TEXT NOT NULL, `time` INTEGER NOT NULL, `app` TEXT NOT NULL, `isRead` INTEGER NOT NULL)";

    public final Database_Impl database;

    public ChatOpenHelperCallback(Database_Impl database) {
        // Schema version 1. Room compares it with the version stored in the file and runs
        // migrations or a rebuild when the two differ.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Any column changed here must also change in onValidateSchema, or every open of a file
        // made by this statement fails validation.
        db.execSQL(CREATE_CHAT);
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one hash row. A repeated creation
        // overwrites that row instead of adding a second one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only Chat is dropped; room_master_table stays, and its hash row is overwritten by the
        // next createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `Chat`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Passes the opened database to Database_Impl so Room can finish its own open steps;
        // skipping this call leaves them undone.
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
        // Sized for the seven columns of CREATE_CHAT.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(7);
        // The arguments are name, SQL type, not-null, primary-key position, default value and
        // origin. Position 1 marks id as the only key column, and 0 marks columns outside the key.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("user", new TableInfo.Column("user", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("app", new TableInfo.Column("app", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets mean Chat is expected to have no foreign keys and no indices, so
        // adding either to the table without adding it here fails validation.
        TableInfo expected = new TableInfo("Chat", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, "Chat");
        // TableInfo equality covers name, columns, foreign keys and indices. Any drift, such as a
        // file without isRead, takes this branch, and the message then shows both layouts.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "Chat(chatmodel.Chat).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
