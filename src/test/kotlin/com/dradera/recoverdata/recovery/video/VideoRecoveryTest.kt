/*
 * Tests the video side end to end under Robolectric: the video scan, its sort sheet, recovery by
 * selection with and without ad fill, and the recovery player. device() stages the storage, a.mp4
 * and b.mkv. scan() then walks from splash to home's video card and presses the summary's unlock
 * button in its dialog. Screens are read from the nav host's primary navigation fragment, and list
 * cells by their child index in rv_recover. The MobileAds.failLoads flag is set per test,
 * switching between ads that fill and the house ad. Copies are looked up in
 * AdUtils.videosRecoveryDir under the "Recovered_" prefix.
 */
package com.dradera.recoverdata.recovery.video

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.main.MainFragment
import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayContainerFragment
import com.dradera.recoverdata.recovery.video.playback.RecoveryVideoPlayerFragment
import com.dradera.recoverdata.testing.AppRun
import com.brarofen.global.common.ads.customad.ui.ImageAdFragment
import com.google.android.gms.ads.MobileAds
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import utils.AdUtils
import java.io.File
import kotlin.random.Random

/** Scanning for videos and recovering them, from home's video card; the recovery player. */
@RunWith(RobolectricTestRunner::class)
class VideoRecoveryTest {
    /**
     * Fixed seeds give the same bytes on every run. The sizes differ, 1500 against 900, which the
     * length waits and the sort test rely on.
     */
    private val a = Random(6).nextBytes(1500)
    private val b = Random(7).nextBytes(900)

    /** Home's video card, the scan to its end, then the scan summary's "unlock by an ad" (ads fill). */
    private fun scan(activity: MainActivity): VideoRecoveryFragment {
        AppRun.passSplash(activity)
        AppRun.click(activity, R.id.premiumCloseButton)
        AppRun.click(activity, R.id.recoverVideos)
        // Read just after the click; the cast fails if navigation has not reached the video scan
        // screen.
        val screen = screen() as VideoRecoveryFragment
        // The summary is a dialog, so the search runs over every showing dialog for a visible
        // results_recover_button rather than over the activity's views.
        val unlock = { ShadowDialog.getShownDialogs().filter { it.isShowing }
            .firstNotNullOfOrNull { it.findViewById<View>(R.id.results_recover_button)?.takeIf { b -> b.isShown } } }
        assertTrue(AppRun.until { unlock() != null })
        // Set before the unlock press so its ad fills; tests that want the house ad set it back to
        // true afterwards.
        MobileAds.failLoads = false
        unlock()!!.performClick()
        AppRun.idle()
        return screen
    }

    /**
     * The main fragment's first nav host, then that host's primary navigation fragment, which is
     * the current destination; the !! fails if there is none.
     */
    private fun screen() = MainFragment.instance!!.childFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().first().childFragmentManager.primaryNavigationFragment!!

    private fun device() {
        AppRun.device(onboarded = true, storage = true)
        // The data partition has room (recovery checks for free space first).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100000, 50000, 50000)
        AppRun.external("DCIM/Camera/a.mp4").writeBytes(a)
        AppRun.external("Movies/b.mkv").writeBytes(b)
    }

    /**
     * The index counts attached rows in the list, so it matches the adapter position only while
     * the list sits at its top.
     */
    private fun cell(activity: MainActivity, index: Int): View =
        activity.findViewById<RecyclerView>(R.id.rv_recover).getChildAt(index)

    /**
     * Depth first, returns the first view in the subtree that has a click listener, or null.
     */
    private fun clickable(v: View): View? {
        if (v.hasOnClickListeners()) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) clickable(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Tries each long-clickable view depth first until one consumes the long press; false if none
     * did.
     */
    private fun longClick(v: View): Boolean {
        if (v.isLongClickable && v.performLongClick()) return true
        if (v is ViewGroup) for (i in 0 until v.childCount) if (longClick(v.getChildAt(i))) return true
        return false
    }

    private fun recovered(name: String) = File(AdUtils.videosRecoveryDir(), "Recovered_$name")

    @Test
    fun scanListsExactlyTheVideos() {
        device()
        // c.3gp and d.ts are only 10 bytes yet must be listed. The Recovered_ .mp4 and the .jpg
        // and .txt files must not be.
        AppRun.external("Download/c.3gp").writeBytes(ByteArray(10))
        AppRun.external("Movies/d.ts").writeBytes(ByteArray(10))
        AppRun.external("Movies/Recovered_e.mp4").writeBytes(ByteArray(10))
        AppRun.external("DCIM/f.jpg").writeBytes(ByteArray(10))
        AppRun.external("Download/g.txt").writeBytes(ByteArray(10))
        AppRun.launch().use { c ->
            val screen = scan(c.get())
            val names = screen.foundFiles.map { (it as com.dradera.recoverdata.core.FileInfo).name }
            assertEquals(setOf("a.mp4", "b.mkv", "c.3gp", "d.ts"), names.toSet())
            // A size check on the list catches duplicates the set comparison would hide.
            assertEquals(4, names.size)
            assertEquals(4, screen.itemsListAdapter.itemCount)
        }
    }

    @Test
    fun sortOrdersTheFoundVideosAsPicked() {
        device()
        AppRun.external("Movies/c.ts").writeBytes(ByteArray(10))
        // a: 1500 bytes, b: 900, c: 10; c is the newest, b the oldest.
        mapOf("DCIM/Camera/a.mp4" to 2_000_000L, "Movies/b.mkv" to 1_000_000L, "Movies/c.ts" to 3_000_000L)
            .forEach { (path, time) -> AppRun.external(path).setLastModified(time) }
        AppRun.launch().use { c ->
            val activity = c.get()
            val screen = scan(activity)
            val shown = { screen.itemsListAdapter.items.map { it.name } }
            fun pick(option: Int) {
                AppRun.click(activity, R.id.sort_files)
                val sheet = ShadowDialog.getLatestDialog()
                // The option is clicked directly, then sort_list applies it.
                sheet.findViewById<View>(option).performClick()
                sheet.findViewById<View>(R.id.sort_list).performClick()
                AppRun.idle()
            }
            pick(R.id.sort_name_az)
            assertTrue(AppRun.until { shown() == listOf("a.mp4", "b.mkv", "c.ts") })
            pick(R.id.sort_name_za)
            assertTrue(AppRun.until { shown() == listOf("c.ts", "b.mkv", "a.mp4") })
        }
    }

    @Test
    fun recoversTheSelectedVideoOnly() {
        device()
        AppRun.launch().use { c ->
            val activity = c.get()
            val screen = scan(activity)
            // The index in foundFiles doubles as the cell index, which relies on the list showing
            // files in foundFiles order.
            val index = screen.foundFiles.indexOfFirst { (it as com.dradera.recoverdata.core.FileInfo).name == "b.mkv" }
            assertTrue(longClick(cell(activity, index)))
            // scan() left ads filling, so this button leads straight to the copy.
            AppRun.click(activity, R.id.watch_rewarded_ad)
            // (Robolectric gives the window no visibility, so the sheet's done animation does not
            // run: the copy is what is checked.)
            assertTrue(AppRun.until { recovered("b.mkv").length() == b.size.toLong() })
            assertArrayEquals(b, recovered("b.mkv").readBytes())
            // Only the long-pressed video is copied.
            assertFalse(recovered("a.mp4").exists())
        }
    }

    @Test
    fun withNoAdFillTheSelectedVideosAreRecoveredOnceTheHouseAdIsClosed() {
        device()
        AppRun.launch().use { c ->
            val activity = c.get()
            scan(activity)
            // Set after scan() so the summary's unlock still worked; from here the rewarded ad
            // fails and the house ad fragment opens instead.
            MobileAds.failLoads = true
            assertTrue(longClick(cell(activity, 0)))
            // While in selection mode, clicking a second cell adds it to the selection.
            clickable(cell(activity, 1))!!.performClick()
            AppRun.click(activity, R.id.watch_rewarded_ad)
            assertTrue(AppRun.until { screen() is ImageAdFragment })
            AppRun.click(activity, R.id.iv_close)
            // Both copies must reach their source's full size before the bytes are read.
            assertTrue(AppRun.until { recovered("a.mp4").length() == a.size.toLong() && recovered("b.mkv").length() == b.size.toLong() })
            assertArrayEquals(a, recovered("a.mp4").readBytes())
            assertArrayEquals(b, recovered("b.mkv").readBytes())
        }
    }

    @Test
    fun recoveringWithNoneSelectedChangesNothing() {
        device()
        AppRun.launch().use { c ->
            val activity = c.get()
            val screen = scan(activity)
            // Select a video, then deselect it: the screen leaves selection mode.
            assertTrue(longClick(cell(activity, 0)))
            // Clicking the only selected cell deselects it.
            clickable(cell(activity, 0))!!.performClick()
            AppRun.idle()
            assertFalse(screen.itemsListAdapter.recoveryMode)
            AppRun.click(activity, R.id.watch_rewarded_ad)
            // A fixed wait, as the toast is the only outcome to check.
            AppRun.idle(3000)
            assertEquals(activity.getString(R.string.select_images_to_recover), ShadowToast.getTextOfLatestToast())
            // listFiles gives null for a missing directory; missing and empty both pass.
            assertTrue(AdUtils.videosRecoveryDir().listFiles().isNullOrEmpty())
        }
    }

    @Test
    fun playerOpensOnTheTappedVideoAndRecoversIt() {
        device()
        AppRun.launch().use { c ->
            val activity = c.get()
            val screen = scan(activity)
            // Taps the second found video, so the player should open on page 1.
            val path = (screen.foundFiles[1] as com.dradera.recoverdata.core.FileInfo).path
            clickable(cell(activity, 1))!!.performClick()
            assertTrue(AppRun.until { screen() is RecoveryVideoPlayContainerFragment })
            val player = screen() as RecoveryVideoPlayContainerFragment
            AppRun.idle()
            assertEquals(1, player.binding!!.viewPager.currentItem)
            // Neighbouring pages are kept as fragments too; the resumed one is the page on screen.
            val page = player.childFragmentManager.fragments.filterIsInstance<RecoveryVideoPlayerFragment>().first { it.isResumed }
            // The player's media item URI, as a string, equals the plain file path.
            assertEquals(path, page.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
            page.recoverBtn.performClick()
            val name = File(path).name
            assertTrue(AppRun.until { recovered(name).length() == File(path).length() })
            assertArrayEquals(File(path).readBytes(), recovered(name).readBytes())
            // Only the tapped video was copied.
            assertEquals(1, AdUtils.videosRecoveryDir().listFiles()!!.size)
            // Previous moves to the other found video.
            page.prevVideoBtn.performClick()
            AppRun.idle()
            // Page 0 holds the first found video.
            assertEquals(0, player.binding!!.viewPager.currentItem)
        }
    }
}
