/*
 * Watches posted notifications and turns each WhatsApp or WhatsApp Business message into a Chat
 * row through the process-wide repository. onNotificationPosted first filters with toChat and then
 * checks the user's recovery switch. The insert runs on a background scope under a mutex, so a
 * copy already stored is skipped. The companion's status field tracks whether the system has this
 * listener connected, so other code can read it.
 */
package com.dradera.msgrecovery.core

import android.app.Notification
import android.content.SharedPreferences
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import chatmodel.Chat
import com.dradera.msgrecovery.data.chat.repo.LocalChatsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Reads WhatsApp's message notifications and stores each message in the "Chat" table, so a
 * message the sender deletes later can still be read in the app.
 */
class NotificationListener : NotificationListenerService() {

    /**
     * Room calls run on the IO dispatcher. SupervisorJob keeps one failed insert from cancelling
     * the ones after it. The scope is cancelled in onDestroy.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // One message at a time: WhatsApp reposts a message when its conversation updates, and the
    // contains-then-insert below must see the earlier copy.
    private val storing = Mutex()

    /**
     * Lazy, because applicationContext is only usable once the service is attached. It is read on
     * every notification that passes toChat.
     */
    val preferences: SharedPreferences by lazy {
        applicationContext.getSharedPreferences("msg-rec-prefs", MODE_PRIVATE)
    }

    val repository: LocalChatsRepository by lazy { LocalChatsRepository.getInstance(applicationContext) }

    override fun onListenerConnected() {
        super.onListenerConnected()
        status = STATUS_CONNECTED
    }

    override fun onListenerDisconnected() {
        status = STATUS_DISCONNECTED
        super.onListenerDisconnected()
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        // Filtering comes first, so notifications from other apps never touch the preferences or
        // the database.
        val chat = toChat(sbn ?: return) ?: return
        // The user switched recovery off: keep nothing new.
        if (!preferences.getBoolean("isRecoveryOnNew", true)) return
        scope.launch {
            storing.withLock {
                // A duplicate is a row with the same user, message and time (see contains). A copy
                // posted with a different postTime therefore counts as new and is stored again.
                if (!repository.contains(chat)) repository.insert(chat)
            }
        }
    }

    override fun onDestroy() {
        // Cancelling also drops inserts still waiting on the mutex.
        scope.cancel()
        status = STATUS_DISCONNECTED
        super.onDestroy()
    }

    companion object {
        const val STATUS_DISCONNECTED = 0
        const val STATUS_CONNECTED = 1

        @JvmField
        var status: Int = STATUS_DISCONNECTED

        @JvmField
        val WHATSAPP_PACKAGES = listOf("com.whatsapp", "com.whatsapp.w4b")

        /** WhatsApp's own status lines, which are not messages. */
        private val SYSTEM_TEXTS = listOf(
            Regex("^\\d+ new messages?$"),
            Regex("^\\d+ messages? from \\d+ chats?$"),
            Regex("^Checking for new messages$", RegexOption.IGNORE_CASE),
            Regex("^WhatsApp Web is currently active$", RegexOption.IGNORE_CASE),
            Regex("^Incoming (voice|video) call$", RegexOption.IGNORE_CASE),
            Regex("^Missed (voice|video) call$", RegexOption.IGNORE_CASE)
        )

        /**
         * The message a WhatsApp notification carries, or null for other apps, group summaries
         * and WhatsApp's own status lines.
         */
        @JvmStatic
        fun toChat(sbn: StatusBarNotification): Chat? {
            // Both packages are accepted. The package name is also stored in the row's last field.
            if (sbn.packageName !in WHATSAPP_PACKAGES) return null
            val notification = sbn.notification ?: return null
            // Group summary notifications bundle the per-message notifications, which arrive on
            // their own, so summaries are skipped.
            if (notification.flags and Notification.FLAG_GROUP_SUMMARY != 0) return null
            val extras = notification.extras ?: return null
            val title = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()?.trim()
            val text = extras.getCharSequence(Notification.EXTRA_TEXT)?.toString()?.trim()
            // Trimming happens before the empty check, so a title or text made only of spaces is
            // dropped too.
            if (title.isNullOrEmpty() || text.isNullOrEmpty()) return null
            // Regex.matches needs the whole text to fit. "3 new messages" is dropped, but "3 new
            // messages today" would be stored.
            if (title == "WhatsApp" || SYSTEM_TEXTS.any { it.matches(text) }) return null
            // In a group the conversation is the group, the title names the sender.
            val conversation = extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE)?.toString()?.trim()
            // Example: the group "Team" with sender "Ann" gives user "Team" and title "Ann". A
            // one-to-one chat without a conversation title gives "Ann" for both.
            val user = if (conversation.isNullOrEmpty()) title else conversation
            return Chat(user, title, text, sbn.postTime, sbn.packageName)
        }
    }
}
