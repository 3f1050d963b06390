/*
 * Builds the SQL statement and binds the columns Room uses to insert one entity, choosing the
 * contacts or Media table by kind. createQuery supplies the statement text, and bind fills its
 * numbered placeholders in the same column order, so the two switches must stay aligned. Contacts
 * use INSERT OR REPLACE, so a row with an existing id overwrites the old one. Media uses INSERT OR
 * ABORT, so a duplicate id makes the insert fail.
 */
package app.datastore;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.ImageConverters;
import dao.MediaDao;
import model.MediaItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Insertion adapter shared by two tables: kind 0 writes contacts, any other kind writes Media rows.
 */
public final class ContactInsertionAdapter extends EntityInsertionAdapter {
    /**
     * 0 selects the contacts table and owner must be a contacts.ContactDao; any other value selects
     * Media and owner must be a MediaDao.
     */
    public final int kind;
    /**
     * Used only for its type in bind. The cast in each branch throws ClassCastException if owner
     * does not match kind.
     */
    public final Object owner;

    public ContactInsertionAdapter(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `contacts` (`id`,`phone`,`timestamp`,`logList`,`note`) VALUES (?,?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `Media` (`id`,`imageUri`,`appliedFilter`,`status`,`images`,`uuid`) VALUES (?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                ContactItem value = (ContactItem) entity;
                Long id = value.id;
                // A null id is bound as NULL. The binding order here (id, phone, timestamp,
                // logList, note) must match the placeholders 1 to 5 in createQuery.
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, id);
                }

                String phone = value.phone;
                if (phone == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, phone);
                }

                Long timestamp = value.timestamp;
                if (timestamp == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, timestamp);
                }

                // The log list is stored as a Gson JSON array string, for example
                // [1700000000000,1700000100000]. A null list is bound as NULL rather than as an
                // empty array.
                List logList = value.logList;
                String logJson;
                if (logList == null) {
                    logJson = null;
                } else {
                    ((contacts.ContactDao) this.owner).getClass();
                    logJson = new com.google.gson.Gson().toJson(logList);
                    Intrinsics.checkNotNullExpressionValue(logJson, "toJson(...)");
                }

                if (logJson == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, logJson);
                }

                String note = value.note;
                if (note == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, note);
                }
                return;
            }
            default: {
                MediaItem media = (MediaItem) entity;
                // id, status and images are bound with no null check, while imageUri,
                // appliedFilter and uuid fall back to NULL.
                statement.bindString(1, media.id);
                String imageUri = media.imageUri;
                if (imageUri == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, imageUri);
                }

                String appliedFilter = media.appliedFilter;
                if (appliedFilter == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, appliedFilter);
                }

                statement.bindLong(4, media.status);
                ((MediaDao) this.owner).getClass();
                // The image list is turned into one string by ImageConverters before it is bound
                // to column 5.
                statement.bindString(5, ImageConverters.fromImages(media.images));
                String uuid = media.uuid;
                if (uuid == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, uuid);
                }
                return;
            }
        }
    }
}
