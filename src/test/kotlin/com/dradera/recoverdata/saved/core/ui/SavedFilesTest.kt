/*
 * Exercises the recovered-files screen under Robolectric. files() seeds the four recovery
 * directories with known names and sizes. saved() walks from splash to the bottom nav's saved
 * item, and tab() pages the ViewPager to one tab, then waits for its resumed fragment to list the
 * expected count. Cells are reached by their child index in rv_recover and acted on through the
 * first long-clickable or clickable view inside them. The tests then cover listing, sort,
 * multi-delete, share, and opening or deleting in the saved-video player.
 */
package com.dradera.recoverdata.saved.core.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.filelist.FileAdapter
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.main.MainFragment
import com.dradera.recoverdata.core.videopreview.ui.PlaySavedVideosFragment
import com.dradera.recoverdata.saved.audio.SavedAudioFragment
import com.dradera.recoverdata.saved.docs.SavedDocsFragment
import com.dradera.recoverdata.saved.photo.SavedPhotoFragment
import com.dradera.recoverdata.saved.video.SavedVideoFragment
import com.dradera.recoverdata.testing.AppRun
import com.google.android.gms.ads.MobileAds
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import utils.AdUtils
import java.io.ByteArrayOutputStream
import java.io.File

/** The recovered-files screen (the main screen's saved tab): its four tabs, sort, share, delete, the player. */
@RunWith(RobolectricTestRunner::class)
class SavedFilesTest {
    /**
     * Listed in pager order, so tabs[t] is the fragment class shown at position t.
     */
    private val tabs = listOf(SavedPhotoFragment::class.java, SavedVideoFragment::class.java,
        SavedAudioFragment::class.java, SavedDocsFragment::class.java)

    /**
     * Creates the directory first, then writes the file, and returns the File.
     */
    private fun put(dir: File, name: String, bytes: ByteArray) = File(dir, name).also { dir.mkdirs(); it.writeBytes(bytes) }

    /**
     * A real encoded 8 x 8 PNG rather than arbitrary bytes, so the photo files are valid images.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * Document sizes are b 300, a 200, c 100 bytes, so ordering by size differs from ordering by
     * name.
     */
    private fun files() {
        AppRun.device(onboarded = true, storage = true)
        put(AdUtils.imagesRecoveryDir(), "Recovered_p1.png", png())
        put(AdUtils.imagesRecoveryDir(), "Recovered_p2.png", png())
        put(AdUtils.imagesRecoveryDir(), "Recovered_p3.png", png())
        put(AdUtils.videosRecoveryDir(), "Recovered_v1.mp4", ByteArray(100))
        put(AdUtils.videosRecoveryDir(), "Recovered_v2.mkv", ByteArray(300))
        put(AdUtils.audioRecoveryDir(), "Recovered_a1.mp3", ByteArray(100))
        put(AdUtils.documentsRecoveryDir(), "Recovered_b.txt", ByteArray(300))
        put(AdUtils.documentsRecoveryDir(), "Recovered_c.pdf", ByteArray(100))
        put(AdUtils.documentsRecoveryDir(), "Recovered_a.doc", ByteArray(200))
    }

    /** From the app's start to the saved tab of the main screen. */
    private fun saved(activity: MainActivity): SavedFragment {
        AppRun.passSplash(activity)
        AppRun.click(activity, R.id.premiumCloseButton)
        // Picking the saved item in the bottom nav navigates to SavedFragment.
        MainFragment.instance!!.binding.bottomNav.selectedItemId = R.id.FirstFragmentSave
        assertTrue(AppRun.until { screen() is SavedFragment })
        return screen() as SavedFragment
    }

    private fun screen(): Fragment? = MainFragment.instance!!.childFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().first().childFragmentManager.primaryNavigationFragment

    /** Shows tab [t] and waits until it lists [count] files. */
    private fun tab(saved: SavedFragment, t: Int, count: Int): Fragment {
        saved.binding!!.savedMediaFrags.currentItem = t
        // Tab pages are child fragments of SavedFragment; the one wanted is resumed and of the
        // tab's class.
        val page = { saved.childFragmentManager.fragments.firstOrNull { tabs[t].isInstance(it) && it.isResumed } }
        assertTrue(AppRun.until { page()?.let { names(it).size == count } == true })
        // A few extra idle passes let layout and binding settle before any cell is touched.
        repeat(4) { AppRun.idle() }
        return page()!!
    }

    private fun list(page: Fragment) = page.requireView().findViewById<RecyclerView>(R.id.rv_recover)
    /**
     * Names in the adapter's current order, read through the list's FileAdapter.
     */
    private fun names(page: Fragment) = (list(page).adapter as FileAdapter).items.map { it.name }

    private fun find(v: View, test: (View) -> Boolean): View? {
        if (test(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), test)?.let { return it }
        return null
    }

    /**
     * Long-presses the first long-clickable view in the row, then idles so selection mode takes
     * effect.
     */
    private fun longClick(page: Fragment, index: Int) =
        find(list(page).getChildAt(index)) { it.isLongClickable }!!.performLongClick().also { AppRun.idle() }

    /**
     * Clicks the first view in the row that has a click listener, then idles.
     */
    private fun click(page: Fragment, index: Int) =
        find(list(page).getChildAt(index)) { it.hasOnClickListeners() }!!.performClick().also { AppRun.idle() }

    @Test
    fun eachTabListsItsRecoveredFiles() {
        files()
        AppRun.launch().use { c ->
            val saved = saved(c.get())
            val expected = listOf(
                setOf("Recovered_p1.png", "Recovered_p2.png", "Recovered_p3.png"),
                setOf("Recovered_v1.mp4", "Recovered_v2.mkv"),
                setOf("Recovered_a1.mp3"),
                setOf("Recovered_b.txt", "Recovered_c.pdf", "Recovered_a.doc"))
            // Each tab is opened in turn and compared as a set, so order does not matter here.
            for (t in 0 until 4) assertEquals(expected[t], names(tab(saved, t, expected[t].size)).toSet())
        }
    }

    @Test
    fun sortOrdersTheTabAsPicked() {
        files()
        AppRun.launch().use { c ->
            val activity = c.get()
            val saved = saved(activity)
            val docs = tab(saved, 3, 3)
            fun pick(label: Int) {
                AppRun.click(activity, R.id.sort_files)
                // This sort sheet is an AlertDialog list, unlike the other screens' sheets.
                val sheet = ShadowDialog.getLatestDialog() as AlertDialog
                // The row is found by its label text, so the order of options in the list does not
                // matter.
                val index = (0 until sheet.listView.adapter.count).first { sheet.listView.adapter.getItem(it) == activity.getString(label) }
                sheet.listView.performItemClick(null, index, index.toLong())
                AppRun.idle()
            }
            pick(R.string.sort_name_az)
            assertTrue(AppRun.until { names(docs) == listOf("Recovered_a.doc", "Recovered_b.txt", "Recovered_c.pdf") })
            pick(R.string.sort_size_largest)
            // Sizes 300, 200 and 100 give b, a, c.
            assertTrue(AppRun.until { names(docs) == listOf("Recovered_b.txt", "Recovered_a.doc", "Recovered_c.pdf") })
        }
    }

    @Test
    fun deletingTwoSelectedFilesRemovesThemAndEmptyingATabLeavesSelection() {
        files()
        AppRun.launch().use { c ->
            val activity = c.get()
            val saved = saved(activity)
            val photos = tab(saved, 0, 3)
            // Read before selecting; the third file is the one left unselected.
            val kept = names(photos)[2]
            longClick(photos, 0)
            click(photos, 1)
            // The selection is counted on SavedFragment, not on the tab page.
            assertEquals(2, saved.selectedFiles.size)
            AppRun.click(activity, R.id.delete_selected_files)
            // pos_btn confirms the delete dialog.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.pos_btn).performClick()
            assertTrue(AppRun.until { names(photos) == listOf(kept) })
            // The disk must match the list: only the kept file remains.
            assertEquals(listOf(kept), AdUtils.imagesRecoveryDir().list()!!.toList())

            // Deleting the tab's last file ends selection: the tabs and paging come back.
            longClick(photos, 0)
            AppRun.click(activity, R.id.delete_selected_files)
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.pos_btn).performClick()
            assertTrue(AppRun.until { names(photos).isEmpty() })
            AppRun.idle()
            assertEquals(View.VISIBLE, saved.binding!!.savedMediaTabs.visibility)
            assertTrue(saved.binding!!.savedMediaFrags.isUserInputEnabled)
        }
    }

    @Test
    fun shareSendsTheSelectedFiles() {
        files()
        AppRun.launch().use { c ->
            val activity = c.get()
            val saved = saved(activity)
            val docs = tab(saved, 3, 3)
            val chosen = names(docs).take(2)
            longClick(docs, 0)
            click(docs, 1)
            AppRun.click(activity, R.id.share_selected_files)
            // The started activity carries the actual send intent in EXTRA_INTENT.
            val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
            val streams = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
            // Streams are compared by their last path segment, that is the file names.
            assertEquals(chosen.toSet(), streams.map { it.lastPathSegment }.toSet())
        }
    }

    @Test
    fun videoPlayerOpensOnTheTappedVideo() {
        files()
        AppRun.launch().use { c ->
            val activity = c.get()
            val saved = saved(activity)
            val videos = tab(saved, 1, 2)
            val tapped = (list(videos).adapter as FileAdapter).items[1].path
            // Ads fill for this test.
            MobileAds.failLoads = false
            click(videos, 1)
            assertTrue(AppRun.until { screen() is PlaySavedVideosFragment })
            val player = screen() as PlaySavedVideosFragment
            // The player opens on the tapped page once its adapter holds both videos.
            assertTrue(AppRun.until { player.videoPagerBinding!!.pager.currentItem == 1 && player.adapter.items.size == 2 })
            assertEquals(tapped, player.adapter.items[1].path)
            AppRun.idle()
            // Both sides go through a Uri path, so the tapped file path and the player's media URI
            // compare in the same form.
            assertEquals(Uri.fromFile(File(tapped)).path, player.adapter.players.get(1)?.currentMediaItem?.localConfiguration?.uri?.path)
            assertFalse(player.adapter.players.get(1) == null)
        }
    }

    @Test
    fun deletingTheShownVideoPlaysTheNextOneOnItsPage() {
        files()
        // A third video gives the deleted page a successor.
        put(AdUtils.videosRecoveryDir(), "Recovered_v3.mp4", ByteArray(200))
        AppRun.launch().use { c ->
            val saved = saved(c.get())
            val videos = tab(saved, 1, 3)
            // The path after the tapped one (index 1), which should slide into its place.
            val next = (list(videos).adapter as FileAdapter).items[2].path
            click(videos, 1)
            assertTrue(AppRun.until { screen() is PlaySavedVideosFragment })
            val player = screen() as PlaySavedVideosFragment
            val pages = player.videoPagerBinding!!.pager.getChildAt(0) as RecyclerView
            assertTrue(AppRun.until { player.adapter.items.size == 3 && pages.findViewHolderForAdapterPosition(1) != null })
            // Deletes the video on page 1 from inside the player.
            pages.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.deleteVideo).performClick()
            assertTrue(AppRun.until { player.adapter.items.size == 2 })
            // The next video now sits at index 1, and page 1's player has switched to it.
            assertEquals(next, player.adapter.items[1].path)
            assertEquals(Uri.fromFile(File(next)).path, player.adapter.players.get(1)?.currentMediaItem?.localConfiguration?.uri?.path)
        }
    }
}
