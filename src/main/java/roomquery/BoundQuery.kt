/*
 * Thin wrapper that forwards binds and release to a pooled RoomSQLiteQuery; instances come only
 * from acquire.
 */
package roomquery

import androidx.room.RoomSQLiteQuery

/** A pooled Room query with its bound arguments (Room's RoomSQLiteQuery). */
class BoundQuery private constructor(@JvmField val query: RoomSQLiteQuery) {
    fun bindNull(index: Int) = query.bindNull(index)
    fun bindString(index: Int, value: String) = query.bindString(index, value)
    /**
     * Call once the query has run; the query returns to Room's pool and must not be used
     * afterwards.
     */
    fun release() = query.release()

    companion object {
        @JvmStatic
        fun acquire(argumentCount: Int, sql: String): BoundQuery = BoundQuery(RoomSQLiteQuery.acquire(sql, argumentCount))
    }
}
