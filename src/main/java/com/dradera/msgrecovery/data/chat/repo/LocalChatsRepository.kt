/*
 * Thin suspend and Flow wrapper over the Room chat DAO, shared as one instance by the notification
 * listener and the chat screens. Each call forwards to the DAO. Only getUsersLastChat adds a
 * fallback value.
 */
package com.dradera.msgrecovery.data.chat.repo

import android.content.Context
import androidx.room.Room
import chatmodel.Chat
import com.dradera.msgrecovery.data.chat.local.Database
import kotlinx.coroutines.flow.Flow

/**
 * The recovered WhatsApp messages, kept in the Room "Chat" table.
 */
class LocalChatsRepository(@JvmField val database: Database) {

    /**
     * A getter, not a stored field, so each call asks the database for its DAO.
     */
    private val dao get() = database.chatDao()

    suspend fun insert(chat: Chat): Long = dao.insert(chat)

    /**
     * A row matches on user, message and time. Title and package are not compared.
     */
    suspend fun contains(chat: Chat): Boolean = dao.exists(chat.user, chat.message, chat.time)

    fun getUsers(): Flow<List<Chat>> = dao.getUsers()

    fun getAllMessagesOfUser(user: String): Flow<List<Chat>> = dao.getAllMessagesOfUser(user)

    /** The newest message of a conversation; an empty row when it has none left. */
    suspend fun getUsersLastChat(user: String): Chat =
        dao.getUsersLastChat(user) ?: Chat(user, user, "", 0L, "")

    suspend fun getUnreadCount(user: String): Int = dao.getUnreadCount(user)

    suspend fun markAllRead(user: String): Int = dao.markAllRead(user)

    /** Deletes every message of the given conversations. */
    @JvmName("deleteChatsOfUsers")
    suspend fun deleteChats(users: List<String>): Int = dao.deleteChatsByUsers(users)

    /** Deletes the messages with the given ids; answers how many went. */
    @JvmName("deleteChatsById")
    suspend fun deleteChats(ids: List<Int>): Int = dao.deleteChatsByIds(ids)

    /**
     * Runs the same DAO query as deleteChatsOfUsers, under a different name.
     */
    suspend fun deleteChatsByUserNames(users: List<String>): Int = dao.deleteChatsByUsers(users)

    companion object {
        const val DATABASE_NAME = "chat_database"

        @Volatile
        private var instance: LocalChatsRepository? = null

        /** One repository over one database for the whole process. */
        @JvmStatic
        fun getInstance(context: Context): LocalChatsRepository =
            instance ?: synchronized(this) {
                // The second null check inside the lock makes two threads that both passed the
                // first check build only one database. Using the application context keeps no
                // activity alive.
                instance ?: LocalChatsRepository(
                    Room.databaseBuilder(context.applicationContext, Database::class.java, DATABASE_NAME).build()
                ).also { instance = it }
            }
    }
}
