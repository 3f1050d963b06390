/*
 * Runs multi-image upscaling from the app's start against a local UpscaleServer. Two generated
 * JPEGs are recovered from the photo screen, the upscale offer is accepted, and each page of the
 * multi-image screen is upscaled in turn. The helpers write the test images, walk the fragment
 * tree for the resumed fragment of a type, and select a photo cell by name. Where a screen's
 * trigger does not arrive under Robolectric, the test does what that trigger does and then waits
 * for the same screen, so the later steps run alike either way. The server is opened with use, so
 * it is closed after the test.
 */
package com.dradera.recoverdata.recovery.photo

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.fragment.app.Fragment
import app.media.data.MediaRepositoryImpl
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.testing.AppRun
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBitmapFactory
import org.robolectric.shadows.ShadowNetworkCapabilities
import service.example.UpscaleServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO

/** Multi-image upscale from the app's start: recover two photos, take the upscale offer, upscale both. */
@RunWith(RobolectricTestRunner::class)
class MultiUpscaleTest {

    @Before
    fun onlyImagesDecode() = ShadowBitmapFactory.setAllowInvalidImageData(false)

    private fun jpeg(path: String, w: Int, h: Int): File {
        val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
        // The colour mixes x and y with two large multipliers so neighbouring pixels differ; any
        // Int overflow just lands in the bits setRGB takes.
        for (x in 0 until w) for (y in 0 until h) image.setRGB(x, y, x * 7919 + y * 104729)
        // ImageIO writes into the external file, and also returns that same File.
        return AppRun.external(path).also { ImageIO.write(image, "jpg", it) }
    }

    /**
     * Recursive: the fragment itself, then every fragment nested in its child managers, depth
     * first.
     */
    private fun fragments(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { fragments(it) }

    private inline fun <reified T : Fragment> screen(a: MainActivity): T? =
        a.supportFragmentManager.fragments.flatMap { fragments(it) }.filterIsInstance<T>().firstOrNull { it.isResumed }

    private fun select(photos: ImageRecoveryFragment, name: String, long: Boolean) {
        val list = photos.binding.rvRecover
        // The position comes from the adapter's items by name; a missing name gives -1 and the
        // test fails at the !! below.
        val pos = photos.itemsListAdapter.items.indexOfFirst { it.name == name }
        // Scrolls first so the cell is laid out and has a view holder.
        list.scrollToPosition(pos)
        AppRun.idle()
        val cell = list.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById<View>(R.id.thumbnail)
        if (long) cell.performLongClick() else cell.performClick()
        AppRun.idle()
    }

    @Test
    fun twoRecoveredPhotosAreUpscaledOneByOne() {
        UpscaleServer.startAndPointClients().use { upscale ->
            AppRun.device(onboarded = true, storage = true)
            AppRun.online()
            jpeg("DCIM/one.jpg", 64, 48)
            jpeg("DCIM/two.jpg", 80, 60)
            AppRun.launch().use { c ->
                val a = c.get()
                AppRun.passSplash(a)
                AppRun.click(a, R.id.premiumCloseButton)
                AppRun.click(a, R.id.recoverPhotos)
                assertTrue(AppRun.until { screen<ImageRecoveryFragment>(a)?.viewModel?.scanning?.value == false })
                // Both the scanning flag and the scan job itself must be finished before the list
                // is used.
                assertTrue(AppRun.until { screen<ImageRecoveryFragment>(a)!!.viewModel.scanJob?.isCompleted == true })
                // The house ad comes once, on the first list after the scan's end (as in PhotoRecoveryTest).
                if (!AppRun.until(4) { a.findViewById<View>(R.id.iv_close)?.isShown == true }) {
                    val files = screen<ImageRecoveryFragment>(a)!!.viewModel.filesList
                    // Setting LiveData to its own value notifies its observers again, which gives
                    // the house ad a second chance to show.
                    files.value = files.value
                    assertTrue(AppRun.until { a.findViewById<View>(R.id.iv_close)?.isShown == true })
                }
                AppRun.click(a, R.id.iv_close)
                assertTrue(AppRun.until { screen<ImageRecoveryFragment>(a) != null })
                val photos = screen<ImageRecoveryFragment>(a)!!
                select(photos, "one.jpg", long = true)
                select(photos, "two.jpg", long = false)
                AppRun.click(a, R.id.recover_button)

                // The upscale offer after recovering, then the multi-image screen.
                // The recovering sheet's animation end (which opens the offer) does not arrive under
                // Robolectric: once both are recovered, the test does what its listener does (the
                // recovered paths into the view model, the action to the offer).
                assertTrue(AppRun.until { photos.viewModel.photoList.count { it.isRecovered } == 2 })
                if (!AppRun.until(6) { screen<DialogUpScaleRecoveredImage>(a) != null }) {
                    photos.viewModel.selectedPaths.clear()
                    photos.viewModel.selectedPaths.addAll(photos.viewModel.photoList.filter { it.isRecovered }.map { it.path })
                    (com.dradera.recoverdata.core.main.MainFragment.instance!!.navHostHelper.value as androidx.navigation.fragment.NavHostFragment).navController.navigate(R.id.action_photoRecoveryFragment_to_dialogUpScaleRecoveredImage)
                }
                assertTrue(AppRun.until { screen<DialogUpScaleRecoveredImage>(a) != null })
                screen<DialogUpScaleRecoveredImage>(a)!!.requireView().findViewById<View>(R.id.upscale_button).performClick()
                assertTrue(AppRun.until { screen<MultiEvlaLorFragment>(a) != null })
                val multi = screen<MultiEvlaLorFragment>(a)!!
                // Both recovered files reach the multi-image screen.
                assertEquals(2, multi.filesViewModel.recoveredFiles.size)

                // The repository gives each item's stored media row, whose status is checked after
                // the download.
                val rows = MediaRepositoryImpl.create(a)
                for (page in 0..1) {
                    // Switches pages without animation, so the shown page changes at once.
                    multi.binding.vpImages.setCurrentItem(page, false)
                    AppRun.idle()
                    AppRun.click(a, R.id.v_upscale_image_now)
                    // A much longer limit than the other waits, since each upscale makes a round
                    // trip through the server.
                    assertTrue(AppRun.until(400) { multi.upscaleViewModel.getUiItem(page)?.isDownloaded == true })
                    val item = multi.upscaleViewModel.getUiItem(page)!!
                    assertEquals(2, rows.getMediaById(item.mediaId).status)
                    val url = item.resultImageUrl!!
                    // The page now shows the server's enlarged image.
                    assertTrue(AppRun.until { multi.filesViewModel.recoveredFiles[page] == url })
                    // The result id is the URL's last path segment without .png, and the server's
                    // getResult gives the bytes stored under that id.
                    val enlarged = ImageIO.read(ByteArrayInputStream(upscale.getResult(url.substringAfterLast('/').removeSuffix(".png"))))
                    // Both sides must be larger than 64 by 48.
                    assertTrue(enlarged.width > 64 && enlarged.height > 48)
                }
            }
        }
    }
}
