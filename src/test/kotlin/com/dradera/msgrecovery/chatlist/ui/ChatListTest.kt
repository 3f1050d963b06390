/*
 * Feeds notifications straight into NotificationListener.onNotificationPosted and reads back what
 * LocalChatsRepository kept, blocking on its flow and suspend calls. It then checks the chat
 * list's per-sender rows, a sender's chat, and the effect of opening and deleting chats.
 * Notification access is granted through the secure setting before each test. The flow is: post
 * the messages, wait until they are stored, launch, pass the splash and paywall, open the messages
 * tab, then act on its rows.
 */
package com.dradera.msgrecovery.chatlist.ui

import android.app.Notification
import android.content.ComponentName
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dradera.msgrecovery.core.NotificationListener
import com.dradera.msgrecovery.data.chat.repo.LocalChatsRepository
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.testing.AppRun
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The WhatsApp tab: messages the listener kept, one row per sender, one sender's chat, delete. */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    /**
     * The application is taken once per test instance.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The getter calls getInstance on every use.
     */
    private val repository get() = LocalChatsRepository.getInstance(app)

    @Before
    fun device() {
        // The value is the flattened component name, in the form the system stores for enabled
        // listeners.
        AppRun.device(onboarded = true, storage = true)
        // The user gave the app notification access in the system settings.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationListener::class.java).flattenToString())
    }

    private fun post(listener: NotificationListener, pkg: String, title: String, text: String, time: Long) {
        val notification = Notification.Builder(app, "messages").setContentTitle(title).setContentText(text).build()
        listener.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification, Process.myUserHandle(), null, time))
    }

    /**
     * first() takes the flow's current list of that sender's messages.
     */
    private fun messages(user: String) = runBlocking { repository.getAllMessagesOfUser(user).first() }
    private fun unread(user: String) = runBlocking { repository.getUnreadCount(user) }

    /** The chat list's rows: sender, last message, unread count (blank when not shown). */
    private fun rows(a: MainActivity): List<Triple<String, String, String>> {
        // Returns an empty list while the chat list is not on screen.
        val list = a.findViewById<RecyclerView>(R.id.users_list) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            val count = row.findViewById<TextView>(R.id.tv_unread_count)
            Triple(row.findViewById<TextView>(R.id.tv_sender_name).text.toString(),
                row.findViewById<TextView>(R.id.tv_last_message).text.toString(),
                if (count.visibility == View.VISIBLE) count.text.toString() else "")
        }
    }

    private fun row(a: MainActivity, sender: String): View {
        val list = a.findViewById<RecyclerView>(R.id.users_list)
        // first() throws if no laid-out row shows that sender.
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_sender_name).text.toString() == sender }
    }

    /** The list's view is up and the load it started has landed. */
    private fun reloaded(a: MainActivity) = a.findViewById<RecyclerView>(R.id.users_list)
        ?.let { FragmentManager.findFragment<ChatListFragment>(it).viewModel.isRefreshing.value == false } == true

    @Test
    fun keptMessagesAreListedPerSenderOpenedAsReadAndDeleted() {
        // Creates the service and runs its onCreate, as the system would before posting to it.
        val listener = Robolectric.setupService(NotificationListener::class.java)
        post(listener, "com.whatsapp", "Alice", "See you at six", 1000L)
        post(listener, "com.whatsapp", "Bob", "Hi there", 2000L)
        post(listener, "com.whatsapp", "Alice", "I am late", 3000L)
        // This post comes from a package other than com.whatsapp, and the two-row check below
        // expects no row for it.
        post(listener, "com.example.mail", "Carol", "Invoice", 4000L)
        // Storing happens asynchronously, so the test waits until the repository holds Alice's 2
        // and Bob's 1.
        assertTrue(AppRun.until { messages("Alice").size == 2 && messages("Bob").size == 1 })

        AppRun.launch().use { c ->
            val a = c.get()
            AppRun.passSplash(a)
            AppRun.click(a, R.id.premiumCloseButton)
            AppRun.click(a, R.id.msg_recovery_nav_graph)
            assertTrue(AppRun.until { rows(a).size == 2 })
            assertEquals(setOf(Triple("Alice", "I am late", "2"), Triple("Bob", "Hi there", "1")), rows(a).toSet())

            row(a, "Alice").performClick()
            assertTrue(AppRun.until { a.findViewById<RecyclerView>(R.id.messages_list)?.childCount == 2 })
            val shown = a.findViewById<RecyclerView>(R.id.messages_list).let { list ->
                (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_message).text.toString() }
            }
            // The chat lists messages oldest first.
            assertEquals(listOf("See you at six", "I am late"), shown)
            // Opening Alice's chat marks only her messages as read.
            assertTrue(AppRun.until { unread("Alice") == 0 })
            assertEquals(1, unread("Bob"))

            a.onBackPressedDispatcher.onBackPressed()
            // The list reloads on return (loadChats); a reload that lands later clears a selection made before it.
            assertTrue(AppRun.until { reloaded(a) && rows(a).toSet() == setOf(Triple("Alice", "I am late", ""), Triple("Bob", "Hi there", "1")) })

            // Select Bob's chat with a long press, delete it, confirm.
            row(a, "Bob").performLongClick()
            // Lets the selection show the delete icon before it is clicked.
            AppRun.idle()
            AppRun.click(a, R.id.iv_delete)
            // pos_btn is the confirm button of the delete dialog.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.pos_btn).performClick()
            // The delete removes Bob's messages from the repository, not only his row.
            assertTrue(AppRun.until { messages("Bob").isEmpty() && rows(a).map { it.first } == listOf("Alice") })
            // Alice's two messages are untouched.
            assertEquals(2, messages("Alice").size)
        }
    }
}
