/*
 * Forwards to Room's query helper with no cancellation signal; maybeCopy lets Room copy the cursor
 * into memory.
 */
package roomutil

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.util.query as roomQuery
import roomquery.BoundQuery

/** Runs a [BoundQuery] on a Room database. */
object DbUtil {
    @JvmStatic
    fun query(db: RoomDatabase, query: BoundQuery, maybeCopy: Boolean): Cursor = roomQuery(db, query.query, maybeCopy, null)
}
