/*
 * Gives Room an insert statement and binds a WorkTag's two fields to it. kind selects the SQL when
 * Room first asks for the query: only 7 is defined, and any other kind fails at that point. bind
 * always casts the entity to WorkTag, whatever the kind.
 */
package workdao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.work.impl.model.WorkTag

/** The insertion adapters of the work DAOs; kind 7 inserts WorkTag rows. */
class IndexedAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String = when (kind) {
        // OR IGNORE makes SQLite skip a row that breaks a uniqueness constraint instead of failing
        // the insert.
        7 -> "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"
        else -> throw IllegalArgumentException("No insertion adapter of kind $kind")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        // Any other entity type throws ClassCastException here.
        val tag = entity as WorkTag
        // Placeholders are 1-based and follow the column order above: tag first, then
        // work_spec_id.
        statement.bindString(1, tag.tag)
        statement.bindString(2, tag.workSpecId)
    }
}
