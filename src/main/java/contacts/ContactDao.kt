/*
 * Runs the contacts table's SQL by hand on the Room database. getAll returns a Flow that
 * re-queries whenever the contacts table is reported changed, while the one-shot read and the
 * writes must run off the main thread. Every write runs in a transaction and then asks the
 * invalidation tracker to refresh, which is what makes open getAll flows emit the new rows; read
 * maps one cursor row to a ContactItem for both queries.
 */
package contacts

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.datastore.ContactInsertionAdapter
import app.datastore.ContactItem
import kotlinx.coroutines.flow.Flow

/** The contacts table's data access, on the database's SQLite connection (Room's generated DAO). */
class ContactDao(private val db: RoomDatabase) : app.datastore.ContactDao {

    private val insertionAdapter = ContactInsertionAdapter(this, db, 0)

    /**
     * The false means the query is not wrapped in a transaction; the table list names what the
     * flow watches.
     */
    override fun getAll(): Flow<List<ContactItem>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("contacts")) { queryAll() }

    private fun queryAll(): List<ContactItem> =
        db.query("SELECT * FROM contacts", null).use { cursor ->
            val items = ArrayList<ContactItem>(cursor.count)
            while (cursor.moveToNext()) items.add(read(cursor))
            items
        }

    override fun findContactByName(phone: String): ContactItem? {
        db.assertNotMainThread()
        return db.query("SELECT * FROM contacts WHERE phone = ? LIMIT 1", arrayOf(phone)).use { cursor ->
            if (cursor.moveToFirst()) read(cursor) else null
        }
    }

    override fun insert(contact: ContactItem) {
        db.assertNotMainThread()
        // The generated insertion adapter of the contacts table (its kind 0).
        db.runInTransaction { insertionAdapter.insert(contact) }
        // Called after the transaction ends so observers re-read committed data.
        db.invalidationTracker.refreshVersionsAsync()
    }

    override fun delete(contact: ContactItem) {
        db.assertNotMainThread()
        db.runInTransaction {
            // A contact with no id is matched by phone, so every row with that phone is removed,
            // not just one.
            if (contact.id != null) {
                db.openHelper.writableDatabase.execSQL("DELETE FROM contacts WHERE id = ?", arrayOf(contact.id))
            } else {
                db.openHelper.writableDatabase.execSQL("DELETE FROM contacts WHERE phone = ?", arrayOf(contact.phone))
            }
        }
        db.invalidationTracker.refreshVersionsAsync()
    }

    override fun deleteAll() {
        db.assertNotMainThread()
        db.runInTransaction {
            db.openHelper.writableDatabase.execSQL("DELETE FROM contacts")
        }
        db.invalidationTracker.refreshVersionsAsync()
    }

    private fun read(cursor: Cursor): ContactItem {
        // Indexes are looked up by name on each call; a column absent from the result throws
        // rather than reading the wrong one.
        val id = cursor.getColumnIndexOrThrow("id")
        val phone = cursor.getColumnIndexOrThrow("phone")
        val time = cursor.getColumnIndexOrThrow("timestamp")
        val log = cursor.getColumnIndexOrThrow("logList")
        val note = cursor.getColumnIndexOrThrow("note")
        return ContactItem(
            if (cursor.isNull(id)) null else cursor.getLong(id),
            cursor.getString(phone),
            if (cursor.isNull(time)) null else cursor.getLong(time),
            ContactConverters.toLogList(if (cursor.isNull(log)) null else cursor.getString(log)),
            if (cursor.isNull(note)) null else cursor.getString(note),
        )
    }
}
