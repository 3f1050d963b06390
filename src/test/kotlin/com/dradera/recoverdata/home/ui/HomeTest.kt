/*
 * Checks the home dashboard's strip of recently found images, from launch through the splash and
 * paywall. image writes a noise JPEG into shared storage with a chosen modification time, and the
 * strip is expected to order by that time. scanned waits on the activity-scoped scan view model
 * and the scanning indicator, then reads the adapter's current list. A third test starts without
 * storage access and follows the all-files access request back to a completed scan.
 */
package com.dradera.recoverdata.home.ui

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.quabevio.RecoveredItemsAdapter
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.main.MainFragment
import com.dradera.recoverdata.testing.AppRun
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The main screen and its home dashboard, reached from the app's start by a returning user. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /** A real JPEG (noise, so over the scan's 1000 bytes) in shared storage, modified at [time]. */
    private fun image(path: String, time: Long): File = AppRun.external(path).also { f ->
        val rnd = java.util.Random(time)
        // Random pixels seeded by time are reproducible, and they resist compression enough to
        // stay over the size limit. OR-ing with -0x1000000 sets the alpha byte, so every pixel is
        // opaque.
        val bmp = Bitmap.createBitmap(IntArray(100 * 80) { rnd.nextInt() or -0x1000000 }, 100, 80, Bitmap.Config.ARGB_8888)
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Set after writing, because writing the file would update its modification time.
        f.setLastModified(time)
    }

    /** Starts the app and closes the paywall; returns with home shown. */
    private fun toHome(a: MainActivity) {
        // For a returning user, the splash hands over to the paywall, whose close button leads to
        // the main fragment.
        assertEquals(R.id.premiumFragment, AppRun.passSplash(a))
        AppRun.click(a, R.id.premiumCloseButton)
        assertEquals(R.id.mainFragment, AppRun.nav(a).currentDestination!!.id)
        assertEquals(R.id.fragment_home, tabs().currentDestination!!.id)
    }

    private fun tabs(): NavController = (MainFragment.instance!!.navHostHelper.value as NavHostFragment).navController

    private fun strip(a: MainActivity) = a.findViewById<RecyclerView>(R.id.recentlyDeletedImagesShortList)

    /** The strip's items once the scan has ended. */
    private fun scanned(a: MainActivity): List<FileInfo> {
        val scan = ViewModelProvider(a)[RecentDeletedPhotosViewModel::class.java]
        // Both the view model's loading flag and the scanning indicator must settle, since the
        // indicator may hide after the flag clears.
        assertTrue(AppRun.until { !scan.loading.value && a.findViewById<View>(R.id.scanningIndicator).visibility == View.GONE })
        // Lets the adapter apply its submitted list before it is read.
        AppRun.idle()
        @Suppress("UNCHECKED_CAST")
        return (strip(a).adapter as RecoveredItemsAdapter).getCurrentList() as List<FileInfo>
    }

    @Test
    fun stripShowsTheImagesInStorageNewestFirst() {
        AppRun.device(onboarded = true, storage = true)
        // A fixed base time; the three images are one second apart, so their order is unambiguous.
        val t = 1_700_000_000_000L
        val old = image("DCIM/Camera/old.jpg", t)
        // Named .png.jpg yet holding JPEG data, so the file counts as an image by its final
        // extension.
        val mid = image("Pictures/mid.png.jpg", t + 1000)
        val new = image("Download/new.jpg", t + 2000)
        // Over 1000 bytes but not an image, so it must not appear in the strip or the count.
        AppRun.external("Documents/notes.txt").writeText("x".repeat(4000))
        AppRun.launch().use { c ->
            val a = c.get()
            toHome(a)
            assertTrue(a.findViewById<View>(R.id.recoverPhotos).isShown)
            assertFalse(a.findViewById<View>(R.id.requestStorageAccess).isShown)
            assertEquals(listOf(new.path, mid.path, old.path), scanned(a).map { it.path })
            assertEquals("3 found", a.findViewById<TextView>(R.id.filesFoundCount).text.toString())
            assertEquals(3, strip(a).childCount)
        }
    }

    @Test
    fun stripEndsWithTheRemainingCountTile() {
        AppRun.device(onboarded = true, storage = true)
        // Seven images one second apart; img6 is the newest.
        val files = (0 until 7).map { image("DCIM/img$it.jpg", 1_700_000_000_000L + it * 1000) }
        AppRun.launch().use { c ->
            val a = c.get()
            toHome(a)
            // The newest five; the fifth is drawn as the "+N" tile with the other two found.
            assertEquals(files.reversed().take(5).map { it.path }, scanned(a).map { it.path })
            // Scrolling binds position 4, so its view holder exists.
            strip(a).scrollToPosition(4)
            AppRun.idle()
            val tile = strip(a).findViewHolderForAdapterPosition(4)!!.itemView
            // Seven found minus five shown leaves "+2".
            assertEquals("+2", tile.findViewById<TextView>(R.id.remaining_files).text.toString())
        }
    }

    @Test
    fun withoutStorageAccessHomeAsksForItThenScans() {
        // No storage grant; in addition, all-files access becomes the way the app requests it.
        AppRun.device(onboarded = true, storage = false)
        AppRun.allFilesAccessByPermission()
        val photo = image("DCIM/p.jpg", 1_700_000_000_000L)
        AppRun.launch().use { c ->
            val a = c.get()
            toHome(a)
            assertFalse(a.findViewById<View>(R.id.recoverPhotos).isShown)
            AppRun.click(a, R.id.requestStorageAccess)
            val request = shadowOf(a).nextStartedActivityForResult.intent
            // The request opens the all-files access settings page for this app, identified by a
            // package: URI.
            assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", request.action)
            assertEquals("package:" + a.packageName, request.dataString)
            // The user allows all-files access and comes back.
            AppRun.grantStorage()
            // Storage is granted before the result is delivered, so the result handler finds
            // access present and starts the scan.
            shadowOf(a).receiveResult(request, Activity.RESULT_OK, null)
            AppRun.idle()
            assertTrue(a.findViewById<View>(R.id.recoverPhotos).isShown)
            assertEquals(listOf(photo.path), scanned(a).map { it.path })
        }
    }
}
