/*
 * Drives the notification listener service directly with hand-built status-bar notifications, then
 * reads back what the local chats repository stored for each sender. post turns a sender, a
 * message and a post time into a notification and passes it to onNotificationPosted. messagesOf
 * polls the repository, because the test does not wait on the store. The test checks that a
 * repeated identical post is kept once and that another app's notification leaves nothing.
 */
package com.dradera.msgrecovery.core

import android.app.Notification
import android.os.Process
import android.service.notification.StatusBarNotification
import com.dradera.msgrecovery.data.chat.repo.LocalChatsRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** WhatsApp's message notifications reach the app's listener and are kept in the Chat table. */
@RunWith(RobolectricTestRunner::class)
class NotificationListenerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds the status-bar notification with id 1, no tag and post time time, so two calls with
     * equal arguments look like the same message posted twice.
     */
    private fun post(listener: NotificationListener, pkg: String, title: String, text: String, time: Long) {
        val notification = Notification.Builder(app, "messages")
            .setContentTitle(title)
            .setContentText(text)
            .build()
        listener.onNotificationPosted(
            StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, time)
        )
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about five seconds in all. It returns as soon as at
     * least expected messages exist, or else whatever the last read gave; with expected 0 the
     * first read returns at once.
     */
    private fun messagesOf(user: String, expected: Int): List<String> {
        val repository = LocalChatsRepository.getInstance(app)
        var messages = emptyList<String>()
        for (i in 0 until 100) {
            messages = runBlocking { repository.getAllMessagesOfUser(user).first() }.map { it.message }
            if (messages.size >= expected) break
            Thread.sleep(50)
        }
        return messages
    }

    @Test
    fun whatsappMessagesAreKeptOnceAndOtherAppsAreIgnored() {
        val listener = Robolectric.setupService(NotificationListener::class.java)
        post(listener, "com.whatsapp", "Alice", "See you at six", 1000L)
        // WhatsApp posts the same message again when the conversation updates.
        post(listener, "com.whatsapp", "Alice", "See you at six", 1000L)
        post(listener, "com.whatsapp", "Alice", "I am late", 2000L)
        post(listener, "com.example.mail", "Bob", "Hello", 3000L)

        assertEquals(setOf("See you at six", "I am late"), messagesOf("Alice", 2).toSet())
        // Asking for 3 makes messagesOf wait its full time, so a size still of 2 shows the
        // duplicate post was never stored, even late.
        assertEquals(2, messagesOf("Alice", 3).size)
        // This runs after the full wait above, so a late write of Bob's message would already show
        // here.
        assertEquals(emptyList<String>(), messagesOf("Bob", 0))
    }
}
