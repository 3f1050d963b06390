/*
 * Walks WhatsApp media recovery end to end: chat notifications create Alice's messages, the
 * recovery switch starts the observer service, and files moved into WhatsApp's media folders are
 * copied into the app's cache. The test then stops the service and checks that its four folder
 * observers stop watching. It opens each kind of message's list and plays, deletes or recovers the
 * copies, comparing bytes with the originals. Robolectric neither runs a started service nor
 * delivers file events by itself, so the test builds the service from the start request and calls
 * each observer's onEvent by hand.
 */
package com.dradera.msgrecovery.core

import android.app.Notification
import android.content.ComponentName
import android.os.FileObserver
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.testing.AppRun
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import utils.AdUtils
import java.io.File

/** WhatsApp media kept before deletion: the observer service's copies and the lists of them. */
@RunWith(RobolectricTestRunner::class)
class WaMediaTest {
    /**
     * Robolectric's application for this test; its cacheDir holds the copies that the app keeps.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val media = "Android/media/com.whatsapp/WhatsApp/Media"

    /**
     * Folder where the app keeps its copies of one media kind, such as "Images" or "Videos", under
     * the "Wa Recovery" directory of the cache.
     */
    private fun cache(folder: String) = File(app.cacheDir, "Wa Recovery/$folder")

    /** WhatsApp moves a received file into its media folder; Android tells the folder's observer. */
    private fun receive(observer: Any?, folder: String, name: String, bytes: ByteArray) {
        // The file is written under .Shared first so that it reaches the media folder by a rename,
        // the move that a MOVED_TO event reports.
        val incoming = AppRun.external("$media/.Shared/$name").apply { writeBytes(bytes) }
        // The target folder is taken as the parent of a dummy "x" path. The rename must succeed,
        // or the observer would be told of a file that is not there.
        assertTrue(incoming.renameTo(File(AppRun.external("$media/$folder/x").parentFile, name)))
        (observer as FileObserver).onEvent(FileObserver.MOVED_TO, name)
    }

    /** Whether Android still tells the observer of its folder's events (Robolectric's watcher runs). */
    private fun watching(observer: Any?): Boolean =
        Shadow.extract<Any>(observer).let { s -> s.javaClass.getDeclaredField("watcherRunnable").apply { isAccessible = true }.get(s) != null }

    /**
     * Each call sets up a fresh listener and posts one WhatsApp notification from Alice. The four
     * texts, at distinct times, give her four stored messages, which later show as the four rows
     * of the messages list.
     */
    private fun chatMessage(text: String, time: Long) {
        val listener = Robolectric.setupService(NotificationListener::class.java)
        val notification = Notification.Builder(app, "messages").setContentTitle("Alice").setContentText(text).build()
        listener.onNotificationPosted(StatusBarNotification("com.whatsapp", "com.whatsapp", 1, null, 0, 0, notification, Process.myUserHandle(), null, time))
    }

    /**
     * Counts only the rows the RecyclerView has laid out, not its adapter's items. It returns an
     * empty list while the view is absent, so until-polls can start before the screen shows.
     */
    private fun children(a: MainActivity, id: Int): List<View> {
        val list = a.findViewById<RecyclerView>(id) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** The WhatsApp video player's player, once it shows. */
    private fun player(a: MainActivity): androidx.media3.exoplayer.ExoPlayer? {
        // Depth-first search through child fragment managers, because the player fragment may sit
        // inside nested navigation hosts.
        fun find(fm: androidx.fragment.app.FragmentManager): com.dradera.msgrecovery.video.VideoPlayerFragment? =
            fm.fragments.firstNotNullOfOrNull { it as? com.dradera.msgrecovery.video.VideoPlayerFragment ?: find(it.childFragmentManager) }
        // A player is returned only once its fragment is resumed, so callers wait for the screen
        // to be fully shown rather than merely added.
        return find(a.supportFragmentManager)?.takeIf { it.isResumed }?.exoPlayer
    }

    /** The shown views' ids, for a failure's message. */
    private fun screen(a: MainActivity): String {
        // Used only to make assertion failures readable: it lists the resource names of every
        // visible view.
        val ids = ArrayList<String>()
        fun walk(v: View) {
            // Hidden subtrees are skipped entirely, so the list reflects only what is on screen.
            if (!v.isShown) return
            // Ids of 0 or less, such as View.NO_ID, are skipped. getResourceEntryName throws for
            // ids with no resource name, so such ids are dropped rather than failing the walk.
            if (v.id > 0) runCatching { ids.add(a.resources.getResourceEntryName(v.id)) }
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return ids.joinToString(" ")
    }

    @Test
    fun movedFilesAreCopiedListedRecoveredAndDeleted() {
        AppRun.device(onboarded = true, storage = true)
        // Lists the app's listener as an enabled notification listener in secure settings, so code
        // that reads this setting finds access granted.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationListener::class.java).flattenToString())
        // The folder names must match the ones the observers watch, including the lower-case
        // "Whatsapp Documents"; each is created before the service starts.
        for (folder in listOf("WhatsApp Images", "WhatsApp Video", "Whatsapp Documents", "WhatsApp Audio")) {
            AppRun.external("$media/$folder/x").parentFile!!.mkdirs()
        }
        // One message per media kind; row order in the messages list follows these times, which
        // the loop below relies on.
        chatMessage("Photo", 1000L)
        chatMessage("Video (0:10)", 2000L)
        chatMessage("Voice message (0:05)", 3000L)
        chatMessage("report.pdf", 4000L)
        // The two photos have different lengths and contents, so a copy written under the wrong
        // name would fail the byte comparisons below.
        val photo1 = ByteArray(3000) { (it % 251).toByte() }
        val photo2 = ByteArray(2000) { (it % 13).toByte() }

        // The launched scenario is closed by use when the block ends, even after a failed
        // assertion.
        AppRun.launch().use { c ->
            val a = c.get()
            AppRun.passSplash(a)
            AppRun.click(a, R.id.premiumCloseButton)
            AppRun.click(a, R.id.msg_recovery_nav_graph)

            // The tab's switch turns the recovery on: the observer service is started.
            val switch = a.findViewById<View>(R.id.sw_is_recovery_on)
            // Marked pressed, as a finger would leave it, before the click toggles the switch.
            switch.isPressed = true
            switch.performClick()
            // Robolectric records the start request without running the service. The next lines
            // build the service from that same intent and run create and onStartCommand with flags
            // 0 and start id 1.
            val started = shadowOf(app).nextStartedService
            assertEquals(MediaObserverService::class.java.name, started.component!!.className)
            val running = Robolectric.buildService(MediaObserverService::class.java, started).create().startCommand(0, 1)
            val service = running.get()

            // Eight files arrive: three images, one video, two documents and two voice notes. Only
            // the first of each kind is byte-checked here; the rest fix the list sizes checked
            // later, 3, 1, 2 and 2.
            receive(service.imageObserver.observer, "WhatsApp Images", "IMG-1.jpg", photo1)
            receive(service.imageObserver.observer, "WhatsApp Images", "IMG-2.jpg", photo2)
            receive(service.imageObserver.observer, "WhatsApp Images", "IMG-3.jpg", byteArrayOf(7, 7))
            receive(service.videoObserver.observer, "WhatsApp Video", "VID-1.mp4", byteArrayOf(1, 2, 3))
            receive(service.docsObserver.observer, "Whatsapp Documents", "report.pdf", byteArrayOf(4, 5))
            receive(service.audioObserver.observer, "WhatsApp Audio", "PTT-1.opus", byteArrayOf(6))
            receive(service.docsObserver.observer, "Whatsapp Documents", "notes.txt", ByteArray(700) { (it % 17).toByte() })
            receive(service.audioObserver.observer, "WhatsApp Audio", "PTT-2.opus", ByteArray(900) { (it % 29).toByte() })
            assertArrayEquals(photo1, File(cache("Images"), "IMG-1.jpg").readBytes())
            assertArrayEquals(photo2, File(cache("Images"), "IMG-2.jpg").readBytes())
            assertArrayEquals(byteArrayOf(1, 2, 3), File(cache("Videos"), "VID-1.mp4").readBytes())
            assertArrayEquals(byteArrayOf(4, 5), File(cache("Docs"), "report.pdf").readBytes())
            assertArrayEquals(byteArrayOf(6), File(cache("Audios"), "PTT-1.opus").readBytes())

            // Turning the switch off stops the service, and with it each of its four observers.
            val observers = listOf(service.imageObserver.observer, service.videoObserver.observer,
                service.docsObserver.observer, service.audioObserver.observer)
            assertEquals(listOf(true, true, true, true), observers.map(::watching))
            switch.isPressed = true
            switch.performClick()
            // The stop is only recorded by Robolectric. running.destroy() then calls the service's
            // onDestroy, which is what releases the observers checked next.
            assertEquals(MediaObserverService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
            running.destroy()
            assertEquals(listOf(false, false, false, false), observers.map(::watching))

            // Alice's "Photo" message opens the kept photos.
            assertTrue(AppRun.until { children(a, R.id.users_list).size == 1 })
            children(a, R.id.users_list)[0].performClick()
            // Four rows, one per message posted earlier; row 0 is the photo message, which is
            // opened after the loop.
            assertTrue(screen(a), AppRun.until { children(a, R.id.messages_list).size == 4 })
            // Each other kind of message opens its own list, which shows exactly its copies.
            for ((at, name) in listOf(1 to "VID-1.mp4", 2 to "PTT-1.opus", 3 to "report.pdf")) {
                children(a, R.id.messages_list)[at].performClick()
                val folder = mapOf(1 to "Videos", 2 to "Audios", 3 to "Docs").getValue(at)
                // The video list holds its single copy; voice notes and documents each received
                // two files.
                val count = if (at == 1) 1 else 2
                assertTrue(name + ": " + screen(a), AppRun.until { children(a, R.id.recycler_view).size == count })
                if (at != 1) {
                    // Voice notes and documents: select one, delete it after confirming.
                    children(a, R.id.recycler_view)[0].performLongClick()
                    AppRun.idle()
                    AppRun.click(a, R.id.delete_button)
                    ShadowDialog.getLatestDialog().findViewById<View>(R.id.pos_btn).performClick()
                    // Both the cache folder and the list must drop to one, so the delete reached
                    // the file itself and not only the row.
                    assertTrue(folder, AppRun.until { cache(folder).list()!!.size == 1 && children(a, R.id.recycler_view).size == 1 })
                    // Select the other, recover it.
                    val kept = cache(folder).listFiles()!!.single()
                    children(a, R.id.recycler_view)[0].performLongClick()
                    AppRun.idle()
                    AppRun.click(a, R.id.watch_rewarded_ad)
                    // A recovered file is named "Recovered_" plus the cache copy's name; voice
                    // notes go to the audio recovery folder and documents to the documents one.
                    val recovered = File(if (at == 2) AdUtils.audioRecoveryDir() else AdUtils.documentsRecoveryDir(), "Recovered_" + kept.name)
                    assertTrue(folder + ": " + screen(a), AppRun.until { recovered.exists() })
                    assertArrayEquals(kept.readBytes(), recovered.readBytes())
                    // A condition that never holds makes until run for its whole limit, letting
                    // work queued by the recovery finish before navigating back.
                    AppRun.until(8) { false }
                    // How many screens sit above the messages list after recovery is not fixed
                    // here, so back is pressed at most three times, stopping as soon as the four
                    // rows show.
                    for (i in 0 until 3) {
                        if (children(a, R.id.messages_list).size == 4) break
                        a.onBackPressedDispatcher.onBackPressed()
                        AppRun.idle()
                    }
                    assertTrue(screen(a), AppRun.until { children(a, R.id.messages_list).size == 4 })
                    // Skips the single back press at the end of the loop, which the presses above
                    // already replace.
                    continue
                }
                if (name == "VID-1.mp4") {
                    // The tapped video plays in the player.
                    children(a, R.id.recycler_view)[0].performClick()
                    assertTrue(screen(a), AppRun.until { player(a) != null })
                    val player = player(a)!!
                    // The player's current item must point at the cache copy, not the original
                    // file in WhatsApp's folder.
                    assertEquals(File(cache("Videos"), name).path, player.currentMediaItem!!.localConfiguration!!.uri.path)
                    assertTrue(player.playWhenReady)
                    // This back press closes the player; the one after the block returns to the
                    // messages list.
                    a.onBackPressedDispatcher.onBackPressed()
                    assertTrue(AppRun.until { children(a, R.id.recycler_view).size == 1 })
                }
                a.onBackPressedDispatcher.onBackPressed()
                assertTrue(AppRun.until { children(a, R.id.messages_list).size == 4 })
            }
            // The photo row opens last, with all three image copies still present.
            children(a, R.id.messages_list)[0].performClick()
            assertTrue(AppRun.until { children(a, R.id.recycler_view).size == 3 })

            // Select one, delete it after confirming.
            children(a, R.id.recycler_view)[0].performLongClick()
            AppRun.idle()
            AppRun.click(a, R.id.delete_button)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.pos_btn).performClick()
            // Three copies minus the deleted one leave two, both in the folder and in the list.
            assertTrue(AppRun.until { cache("Images").list()!!.size == 2 && children(a, R.id.recycler_view).size == 2 })

            // Select the rest, recover them.
            children(a, R.id.recycler_view)[0].performLongClick()
            AppRun.idle()
            // With one item already selected by the long click, check_box extends the selection,
            // so both remaining photos are recovered together.
            AppRun.click(a, R.id.check_box)
            AppRun.click(a, R.id.watch_rewarded_ad)
            val recovered = AdUtils.imagesRecoveryDir()
            val kept = cache("Images").listFiles()!!.toList()
            assertTrue(AppRun.until { kept.all { File(recovered, "Recovered_" + it.name).exists() } })
            for (file in kept) assertArrayEquals(file.readBytes(), File(recovered, "Recovered_" + file.name).readBytes())
            // Exactly two files are recovered, so the deleted photo is not among them.
            assertEquals(2, recovered.list()!!.size)
        }
    }
}
