/*
 * Supplies the SQL that Room's SharedSQLiteStatement compiles and reuses. The SQL is chosen by
 * kind, and createQuery runs only when the statement is first compiled, so an unknown kind fails
 * there and not at construction.
 */
package workdao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The shared statements of the work DAOs; kind 23 deletes the tags of one work spec. */
class IndexedStatement(database: RoomDatabase, private val kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = when (kind) {
        // The single ? takes the work spec id, which is bound before each run.
        23 -> "DELETE FROM worktag WHERE work_spec_id=?"
        else -> throw IllegalArgumentException("No statement of kind $kind")
    }
}
