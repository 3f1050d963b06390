/*
 * A coroutine DAO over a RoomDatabase. Writes run through CoroutinesRoom.execute inside a
 * transaction and reads run without one, while the two list queries return flows that rerun
 * whenever the Chat table is invalidated. Reads close their cursor and release their pooled query
 * when done. update shares the binding and transaction steps among the three modifying statements.
 */
package chatdata

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import chatmodel.Chat
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * Data access for the "Chat" table, written the way Room's processor writes a DAO implementation:
 * parameterised statements, suspend calls through [CoroutinesRoom.execute], and flows that
 * re-query whenever the table is invalidated.
 */
class ChatDao(private val db: RoomDatabase) {

    /**
     * The statement also opens its own transaction, so the insert commits only if executeInsert
     * returns; finally always ends the transaction and closes the statement. The result is the new
     * row id, which SQLite reports as -1 when no row was inserted.
     */
    suspend fun insert(chat: Chat): Long = CoroutinesRoom.execute(db, true, Callable {
        val stmt = db.compileStatement(
            "INSERT INTO `Chat` (`user`,`name`,`message`,`time`,`app`,`isRead`) VALUES (?,?,?,?,?,?)"
        )
        stmt.bindString(1, chat.user)
        stmt.bindString(2, chat.name)
        stmt.bindString(3, chat.message)
        stmt.bindLong(4, chat.time)
        stmt.bindString(5, chat.app)
        // Booleans are stored as 1 or 0, and readChats turns them back by testing for non-zero.
        stmt.bindLong(6, if (chat.isRead) 1L else 0L)
        db.beginTransaction()
        try {
            val id = stmt.executeInsert()
            db.setTransactionSuccessful()
            id
        } finally {
            db.endTransaction()
            stmt.close()
        }
    })

    /** One row per conversation: its newest message, newest conversation first. */
    fun getUsers(): Flow<List<Chat>> {
        // SQLite fills a group's bare columns from the row holding MAX(time). If a user has "hi"
        // at 100 and "bye" at 200, the row carries "bye" and 200. ORDER BY then sorts on the
        // aliased time.
        val sql = "SELECT `id`, `user`, `name`, `message`, MAX(`time`) AS `time`, `app`, `isRead` FROM `Chat` GROUP BY `user` ORDER BY `time` DESC"
        // The query is acquired inside the Callable so each rerun gets a fresh one, because
        // readChats releases it after reading.
        return CoroutinesRoom.createFlow(db, false, arrayOf(Chat.TABLE), Callable { readChats(RoomSQLiteQuery.acquire(sql, 0)) })
    }

    fun getAllMessagesOfUser(user: String): Flow<List<Chat>> {
        val sql = "SELECT * FROM `Chat` WHERE `user` = ? ORDER BY `time` ASC"
        return CoroutinesRoom.createFlow(db, false, arrayOf(Chat.TABLE), Callable {
            val query = RoomSQLiteQuery.acquire(sql, 1)
            query.bindString(1, user)
            readChats(query)
        })
    }

    suspend fun getUsersLastChat(user: String): Chat? = CoroutinesRoom.execute(db, false, Callable {
        val query = RoomSQLiteQuery.acquire("SELECT * FROM `Chat` WHERE `user` = ? ORDER BY `time` DESC LIMIT 1", 1)
        query.bindString(1, user)
        // A user with no messages gives an empty list, and so null.
        readChats(query).firstOrNull()
    })

    suspend fun getUnreadCount(user: String): Int = CoroutinesRoom.execute(db, false, Callable {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `Chat` WHERE `user` = ? AND `isRead` = 0", 1)
        query.bindString(1, user)
        val cursor = db.query(query, null)
        try {
            // COUNT always yields one row; the 0 covers an empty cursor.
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        } finally {
            cursor.close()
            query.release()
        }
    })

    /** The last message from this conversation already stored, to skip a notification's repeats. */
    suspend fun exists(user: String, message: String, time: Long): Boolean = CoroutinesRoom.execute(db, false, Callable {
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM `Chat` WHERE `user` = ? AND `message` = ? AND `time` = ?", 3)
        query.bindString(1, user)
        query.bindString(2, message)
        query.bindLong(3, time)
        val cursor = db.query(query, null)
        try {
            // All three fields must match exactly, so the same text at another time still counts
            // as new.
            cursor.moveToFirst() && cursor.getInt(0) > 0
        } finally {
            cursor.close()
            query.release()
        }
    })

    /**
     * Returns how many rows changed.
     */
    suspend fun markAllRead(user: String): Int = update("UPDATE `Chat` SET `isRead` = 1 WHERE `user` = ?", listOf(user))

    /**
     * Ids are widened to Long so update binds them as integers rather than text.
     */
    suspend fun deleteChatsByIds(ids: List<Int>): Int = update(
        "DELETE FROM `Chat` WHERE `id` IN (" + placeholders(ids.size) + ")", ids.map { it.toLong() }
    )

    suspend fun deleteChatsByUsers(users: List<String>): Int = update(
        "DELETE FROM `Chat` WHERE `user` IN (" + placeholders(users.size) + ")", users
    )

    private suspend fun update(sql: String, args: List<Any>): Int = CoroutinesRoom.execute(db, true, Callable {
        val stmt = db.compileStatement(sql)
        // Long arguments bind as integers and anything else as its toString text; bind indexes
        // start at 1.
        args.forEachIndexed { i, arg ->
            if (arg is Long) stmt.bindLong(i + 1, arg) else stmt.bindString(i + 1, arg.toString())
        }
        db.beginTransaction()
        try {
            val count = stmt.executeUpdateDelete()
            db.setTransactionSuccessful()
            count
        } finally {
            db.endTransaction()
            stmt.close()
        }
    })

    /**
     * For example, placeholders(3) gives "?,?,?".
     */
    private fun placeholders(count: Int): String = List(count) { "?" }.joinToString(",")

    private fun readChats(query: RoomSQLiteQuery): List<Chat> {
        val cursor: Cursor = db.query(query, null)
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent; the
            // getUsers query keeps the name time through its alias.
            val id = cursor.getColumnIndexOrThrow("id")
            val user = cursor.getColumnIndexOrThrow("user")
            val name = cursor.getColumnIndexOrThrow("name")
            val message = cursor.getColumnIndexOrThrow("message")
            val time = cursor.getColumnIndexOrThrow("time")
            val app = cursor.getColumnIndexOrThrow("app")
            val isRead = cursor.getColumnIndexOrThrow("isRead")
            val result = ArrayList<Chat>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(
                    Chat(
                        cursor.getInt(id), cursor.getString(user), cursor.getString(name),
                        cursor.getString(message), cursor.getLong(time), cursor.getString(app),
                        cursor.getInt(isRead) != 0
                    )
                )
            }
            return result
        } finally {
            // The cursor is closed and the query returned to Room's pool even when reading throws,
            // so the query must not be used afterwards.
            cursor.close()
            query.release()
        }
    }
}
