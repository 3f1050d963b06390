/*
 * Drives the app under Robolectric from launch through the photo scan, then checks four things:
 * what the scan lists, how the sort sheet reorders the list, what recovery copies, and what the
 * preview's delete and recover buttons do. Each test stages a device and writes files into
 * external storage, then launches the activity. openPhotoScan walks it through splash, the premium
 * screen and home's photo card, and hands back the resumed ImageRecoveryFragment. Screens are
 * found by searching the whole fragment tree for a resumed instance. Every wait on background scan
 * or copy work goes through AppRun.until. Copies are expected in AdUtils.imagesRecoveryDir, named
 * "Recovered_" plus the source name.
 */
package com.dradera.recoverdata.recovery.photo

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.imagepreview.ui.ImagePreviewFragment
import com.dradera.recoverdata.testing.AppRun
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBitmapFactory
import org.junit.Before
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.robolectric.shadows.ShadowToast
import utils.AdUtils
import java.io.File

/** Photo recovery from the app's start: home's photo card, the scan, sort, recover, the preview. */
@RunWith(RobolectricTestRunner::class)
class PhotoRecoveryTest {

    /** A file that does not decode as an image reads as one (-1 x -1), as on a device. */
    @Before
    fun onlyImagesDecode() = ShadowBitmapFactory.setAllowInvalidImageData(false)

    /** A real JPEG of [w] x [h] noisy pixels (noise keeps it over the scan's 1000-byte floor). */
    private fun jpeg(path: String, w: Int, h: Int): File {
        // An in-memory RGB image, encoded below to a real JPEG so that decoding reports its true
        // width and height.
        val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        // Each pixel's color depends on both x and y, so neighbouring pixels differ and the
        // encoder cannot shrink the file much. A 64 x 48 image lands over the 1000-byte floor
        // while a 4 x 4 one stays under it.
        for (x in 0 until w) for (y in 0 until h) image.setRGB(x, y, x * 7919 + y * 104729)
        // Writes to the path AppRun.external resolves under external storage and returns that
        // File, so tests can later compare names, lengths and bytes.
        return AppRun.external(path).also { ImageIO.write(image, "jpg", it) }
    }

    /**
     * Depth first: the fragment itself, then every child at any depth, because the screens sit
     * inside hosts nested under other fragments.
     */
    private fun fragments(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { fragments(it) }

    /**
     * First resumed fragment of type T anywhere under the activity, or null. Requiring isResumed
     * skips screens still held underneath, such as the scan screen while the preview is on top.
     */
    private inline fun <reified T : Fragment> screen(a: MainActivity): T? =
        a.supportFragmentManager.fragments.flatMap { fragments(it) }.filterIsInstance<T>().firstOrNull { it.isResumed }

    /** From the app's start to the photo scan screen, with its scan run to the end. */
    private fun openPhotoScan(a: MainActivity): ImageRecoveryFragment {
        AppRun.passSplash(a)
        AppRun.click(a, R.id.premiumCloseButton)
        AppRun.click(a, R.id.recoverPhotos)
        // A screen or view model that is not there yet reads as null, which keeps the wait going
        // instead of failing.
        assertTrue(AppRun.until { screen<ImageRecoveryFragment>(a)?.viewModel?.scanning?.value == false })
        val photos = screen<ImageRecoveryFragment>(a)!!
        // Once the scan's work is done, its last list opens a house ad over the list a second
        // later. When that list reached the screen before the scan's end, the next list the screen
        // gets opens it instead (a sort's, a selection's): the list is shown again for it to come
        // now. The user closes it.
        assertTrue(AppRun.until { photos.viewModel.scanJob?.isCompleted == true })
        // The short wait covers an ad that opens by itself; the list is pushed again only when
        // that wait times out.
        if (!AppRun.until(4) { a.findViewById<View>(R.id.iv_close)?.isShown == true }) {
            photos.viewModel.filesList.value = photos.viewModel.filesList.value
            assertTrue(AppRun.until { a.findViewById<View>(R.id.iv_close)?.isShown == true })
        }
        AppRun.click(a, R.id.iv_close)
        // After the ad closes, the scan screen must be resumed again before tests press its cells.
        assertTrue(AppRun.until { screen<ImageRecoveryFragment>(a) != null })
        return photos
    }

    /**
     * Names in the adapter's current order, which is what the sort tests compare.
     */
    private fun shown(photos: ImageRecoveryFragment) = photos.itemsListAdapter.items.map { it.name }

    /** Presses (or long-presses) the list's cell showing [name]. */
    private fun press(photos: ImageRecoveryFragment, name: String, long: Boolean) {
        val list = photos.binding.rvRecover
        // Gives -1 when no cell shows the name; the !! below then fails the test.
        val pos = photos.itemsListAdapter.items.indexOfFirst { it.name == name }
        // Scrolling first binds the row so it has a view holder; idling lets that layout pass run.
        list.scrollToPosition(pos)
        AppRun.idle()
        // The press goes to the cell's thumbnail, the view that carries its click handlers.
        val cell = list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.thumbnail)
        if (long) cell.performLongClick() else cell.performClick()
        AppRun.idle()
    }

    @Test
    fun scanListsTheImagesOverTheSizeFloorOnly() {
        // Of the four files staged below, only a.jpg and b.jpg should be listed: one is under the
        // size floor and one does not decode.
        AppRun.device(onboarded = true, storage = true)
        jpeg("DCIM/Camera/a.jpg", 64, 48)
        jpeg("Pictures/b.jpg", 80, 60)
        // Guards the precondition: were this file over 1000 bytes, the test would no longer
        // exercise the floor.
        jpeg("DCIM/tiny.jpg", 4, 4).also { assertTrue(it.length() <= 1000) }
        // "not an image " repeated 200 times is 2600 bytes, over the floor, so only the failed
        // decode set up in @Before can keep it off the list.
        AppRun.external("DCIM/notes.jpg").writeText("not an image ".repeat(200))
        AppRun.launch().use { c ->
            val photos = openPhotoScan(c.get())
            assertEquals(setOf("a.jpg", "b.jpg"), shown(photos).toSet())
            // The count must match too, so no rejected file was still counted.
            assertEquals(2, photos.viewModel.count)
        }
    }

    @Test
    fun theSortSheetReordersTheList() {
        AppRun.device(onboarded = true, storage = true)
        // The expected size order is computed from the lengths the encoder actually produced
        // rather than assumed from pixel counts.
        val files = listOf(jpeg("DCIM/c.jpg", 40, 40), jpeg("DCIM/a.jpg", 120, 90), jpeg("Pictures/b.jpg", 70, 50))
        AppRun.launch().use { c ->
            val a = c.get()
            val photos = openPhotoScan(a)
            fun sortBy(option: Int) {
                AppRun.click(a, R.id.sort_files)
                // The sheet is the dialog held by the screen's navigationHelper, and it exists
                // only once sort_files has been clicked.
                val sheet = photos.navigationHelper!!.dialog!!
                sheet.findViewById<RadioButton>(option)!!.isChecked = true
                sheet.findViewById<View>(R.id.sort_list)!!.performClick()
                AppRun.idle()
            }
            sortBy(R.id.sort_name_za)
            // The wait gives the re-sort time to reach the adapter; the assertion then reports the
            // actual order if it never did.
            AppRun.until { shown(photos) == listOf("c.jpg", "b.jpg", "a.jpg") }
            assertEquals(listOf("c.jpg", "b.jpg", "a.jpg"), shown(photos))
            sortBy(R.id.sort_size_largest)
            // Largest first, by the on-disk length of the three written files.
            AppRun.until { shown(photos) == files.sortedByDescending { it.length() }.map { it.name } }
            assertEquals(files.sortedByDescending { it.length() }.map { it.name }, shown(photos))
        }
    }

    @Test
    fun recoveringTwoSelectedPhotosCopiesThemAndMarksThemRecovered() {
        AppRun.device(onboarded = true, storage = true)
        val one = jpeg("DCIM/one.jpg", 64, 48)
        val two = jpeg("Pictures/two.jpg", 80, 60)
        jpeg("DCIM/three.jpg", 50, 50)
        AppRun.launch().use { c ->
            val a = c.get()
            val photos = openPhotoScan(a)
            // A long press starts selection with one.jpg; the plain press after it then adds
            // two.jpg instead of opening the preview.
            press(photos, "one.jpg", long = true)
            press(photos, "two.jpg", long = false)
            assertEquals(2, photos.itemsListAdapter.getSelectedCount())
            AppRun.click(a, R.id.recover_button)
            val copies = listOf(one, two).map { File(AdUtils.imagesRecoveryDir(), "Recovered_" + it.name) }
            // Waits for both copies to exist and for both entries in the view model's photoList to
            // be flagged as recovered.
            AppRun.until { copies.all { it.exists() } && photos.viewModel.photoList.count { it.isRecovered } == 2 }
            assertEquals(listOf(true, true), copies.map { it.exists() })
            // Byte-for-byte equality, pairing each copy with its source by list position.
            copies.zip(listOf(one, two)).forEach { (copy, source) -> assertArrayEquals(source.readBytes(), copy.readBytes()) }
            assertEquals(setOf("one.jpg", "two.jpg"), photos.viewModel.photoList.filter { it.isRecovered }.map { it.name }.toSet())
            assertFalse(File(AdUtils.imagesRecoveryDir(), "Recovered_three.jpg").exists())
        }
    }

    @Test
    fun recoveringWithNothingSelectedSaysSoAndCopiesNothing() {
        AppRun.device(onboarded = true, storage = true)
        jpeg("DCIM/one.jpg", 64, 48)
        AppRun.launch().use { c ->
            val a = c.get()
            openPhotoScan(a)
            AppRun.click(a, R.id.recover_button)
            // A fixed idle, because the toast is the only result and there is nothing to poll.
            AppRun.idle(2000)
            assertEquals(a.getString(R.string.select_images_to_recover), ShadowToast.getTextOfLatestToast())
            // Passes when the directory is missing or empty; list() is called only once exists()
            // is true.
            assertFalse(AdUtils.imagesRecoveryDir().exists() && AdUtils.imagesRecoveryDir().list()!!.isNotEmpty())
        }
    }

    @Test
    fun recoveringFromThePreviewCopiesTheShownImageOnceTheHouseAdIsClosed() {
        AppRun.device(onboarded = true, storage = true)
        // Registers free space for the data directory so that recovery's space check passes.
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 100000, 50000, 50000)
        jpeg("DCIM/one.jpg", 64, 48)
        jpeg("DCIM/two.jpg", 80, 60)
        jpeg("DCIM/three.jpg", 50, 50)
        AppRun.launch().use { c ->
            val a = c.get()
            // With nothing selected, a plain press opens the preview on that photo.
            press(openPhotoScan(a), "one.jpg", long = false)
            assertTrue(AppRun.until { screen<ImagePreviewFragment>(a) != null })
            val preview = screen<ImagePreviewFragment>(a)!!
            // The preview's adapter comes through adapterRef.get(); the wait ends once it holds
            // all three scanned photos.
            AppRun.until { preview.adapterRef!!.get()!!.files.size == 3 }
            // The first page is deleted here; the preview then shows the next one.
            val pager = preview.binding.imagePreviews
            // Jumps to page 0 without animation so that page is bound and it is the one deleted.
            pager.setCurrentItem(0, false)
            AppRun.idle()
            val deleted = File(preview.adapterRef!!.get()!!.files[0].path)
            (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_image).performClick()
            AppRun.idle()
            // The delete press opens a confirmation dialog; its delete_button confirms.
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_button).performClick()
            assertTrue(AppRun.until { !deleted.exists() && preview.adapterRef!!.get()!!.files.size == 2 })
            // Read after the delete, so this is the page now shown, not the removed one.
            val shownFile = File(preview.adapterRef!!.get()!!.files[pager.currentItem].path)
            // Recovery goes through the rewarded-ad button. Here a house ad shows, and the copy is
            // checked only after that ad's iv_close.
            AppRun.click(a, R.id.watch_rewarded_ad)
            assertTrue(AppRun.until { a.findViewById<View>(R.id.iv_close)?.isShown == true })
            AppRun.click(a, R.id.iv_close)
            val copy = File(AdUtils.imagesRecoveryDir(), "Recovered_" + shownFile.name)
            // Waiting on equal length avoids reading a copy that is still being written.
            assertTrue(AppRun.until { copy.length() == shownFile.length() })
            assertArrayEquals(shownFile.readBytes(), copy.readBytes())
            // Exactly one file: the deleted photo was not recovered and nothing else was.
            assertEquals(1, AdUtils.imagesRecoveryDir().list()!!.size)
            // Back from the ad, the preview still leaves out the deleted photo.
            assertFalse(screen<ImagePreviewFragment>(a)!!.adapterRef!!.get()!!.files.any { it.path == deleted.path })
        }
    }

    @Test
    fun deletingFromThePreviewRemovesTheFile() {
        AppRun.device(onboarded = true, storage = true)
        val one = jpeg("DCIM/one.jpg", 64, 48)
        val two = jpeg("DCIM/two.jpg", 80, 60)
        AppRun.launch().use { c ->
            val a = c.get()
            val photos = openPhotoScan(a)
            press(photos, "one.jpg", long = false)
            assertTrue(AppRun.until { screen<ImagePreviewFragment>(a) != null })
            val preview = screen<ImagePreviewFragment>(a)!!
            val pager = preview.binding.imagePreviews
            AppRun.until { preview.adapterRef!!.get()!!.files.size == 2 }
            assertEquals(2, preview.adapterRef!!.get()!!.files.size)
            // Reads the view of the page the pager shows now, through its inner RecyclerView.
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
            val shownFile = File(preview.adapterRef!!.get()!!.files[pager.currentItem].path)
            page.findViewById<View>(R.id.delete_image).performClick()
            AppRun.idle()
            preview.requireView().rootView // the sheet is its own window
            val deleteButton = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete_button)
            deleteButton.performClick()
            assertTrue(AppRun.until { !shownFile.exists() })
            // The adapter must keep the two sources in their order, minus the deleted path.
            assertTrue(AppRun.until { preview.adapterRef!!.get()!!.files.map { it.path } == listOf(one, two).map { it.path } - shownFile.path })
            // The photo that was not shown stays on disk.
            assertTrue(listOf(one, two).single { it.path != shownFile.path }.exists())
        }
    }
}
