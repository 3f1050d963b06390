/*
 * Value of one conversation's summary. As a data class, its equality and hashCode cover only the
 * six constructor fields, so id and key, always equal to user, never affect them.
 */
package chatlist.ui.support

/**
 * One conversation in the recovered-chats list: its newest message and how many are unread.
 * [user] is the conversation key; [id] and [key] name the same key for the Java callers.
 */
data class ChatSummary(
    @JvmField val user: String,
    @JvmField val senderName: String,
    @JvmField val lastMessage: String,
    @JvmField val lastMessageTime: Long,
    @JvmField val app: String,
    @JvmField val messageCount: Int
) {
    @JvmField
    val id: String = user

    @JvmField
    val key: String = user
}
