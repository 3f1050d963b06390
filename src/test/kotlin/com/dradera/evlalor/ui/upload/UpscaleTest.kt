/*
 * Drives image upscaling end to end in Robolectric against an in-process UpscaleServer and a
 * ReportStandInServer, with the app's clients pointed at them. pickOnHome takes the app from the
 * splash into the upscale flow and feeds a photo back as the picker's result. The success test
 * then checks the stored media row, the image drawn by Glide, the report fields and the download
 * toast. A second test closes the server first to drive the failure path. The third runs
 * ImageDownloadWorker through WorkManager and RouterWorker, with a worker factory the test puts in
 * b_2.c.
 */
package com.dradera.evlalor.ui.upload

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.support.v4.media.session.b_2
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import app.media.data.MediaRepositoryImpl
import com.brarofen.global.common.ImageCompareSlider
import com.brarofen.global.common.work.ImageDownloadWorker
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.main.MainFragment
import com.dradera.recoverdata.testing.AppRun
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import download.DownloadManager
import notification.NotificationHelper
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import service.example.ReportStandInServer
import service.example.UpscaleServer
import uploadsupport.RoutedWorkerFactory
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO

/**
 * Image upscale from the app's start: home's upscale card, the photo picker, the upload sheet and
 * its worker against the local upscale server, the result screen and its report.
 */
@RunWith(RobolectricTestRunner::class)
class UpscaleTest {

    /** A 40x30 PNG photo in shared storage. */
    private fun photo(): File {
        // Every call writes the same DCIM/photo.png again.
        val file = AppRun.external("DCIM/photo.png")
        // A blank 40x30 bitmap is saved as a lossless PNG, so the enlarged result can be checked
        // against 40 by 30. use closes the stream.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * From home: the upscale card, "upload photo", [photo] picked in the photo picker; returns the
     * main screen's navigation once the upload sheet shows.
     */
    private fun pickOnHome(a: MainActivity, photo: File): NavController {
        // Assumes the paywall is the screen after the splash and closes it without checking.
        AppRun.passSplash(a)
        AppRun.click(a, R.id.premiumCloseButton)
        val nav = (MainFragment.instance!!.navHostHelper.value as NavHostFragment).navController
        AppRun.click(a, R.id.cardEvlaLor)
        assertEquals(R.id.evlaLorStartFragment, nav.currentDestination!!.id)
        AppRun.click(a, R.id.upload_photo_btn)
        // The picker is launched for a result; if nothing was launched this is null and .intent
        // throws.
        val picker = shadowOf(a).nextStartedActivityForResult
        // The system photo picker action, the value of MediaStore.ACTION_PICK_IMAGES.
        assertEquals("android.provider.action.PICK_IMAGES", picker.intent.action)
        // Hands the launcher the result a picker would return: RESULT_OK with the photo's file
        // Uri.
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(AppRun.until { nav.currentDestination!!.id == R.id.uploadImageFragment })
        return nav
    }

    @Test
    fun pickedPhotoIsUpscaledShownAndReported() {
        // The nested use blocks close the report server and then the upscale server, even when an
        // assertion fails.
        UpscaleServer.startAndPointClients().use { upscale ->
            ReportStandInServer.startAndPointClients().use { reports ->
                AppRun.device(onboarded = true, storage = true)
                AppRun.online()
                AppRun.launch().use { c ->
                    val a = c.get()
                    val nav = pickOnHome(a, photo())
                    // A larger wait bound than the default, since upload and upscale take many
                    // looper steps.
                    assertTrue(AppRun.until(400) { nav.currentDestination!!.id == R.id.evlaLorResultFragment })
                    // The sheet closed on its success without asking to discard the filter.
                    assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing &&
                        it.findViewById<TextView>(R.id.title)?.text == a.getString(R.string.discard_applying_filter) })

                    // The worker's row: done, with the server's result address.
                    val dbId = nav.currentBackStackEntry!!.arguments!!.getString("dbId")!!
                    // The row is found by the dbId argument of the result destination.
                    val row = MediaRepositoryImpl.create(a).getMediaById(dbId)
                    assertEquals(2, row.status)
                    val url = row.resultImages.urls[0]!!
                    assertTrue(url, url.startsWith(upscale.baseUrl + "results/"))
                    // The result id is the last path segment without .png. For example,
                    // .../results/ab12.png gives ab12, which the server returns the bytes of.
                    val enlarged = ImageIO.read(ByteArrayInputStream(upscale.getResult(url.substringAfterLast('/').removeSuffix(".png"))))
                    // Larger than the 40x30 upload in both dimensions.
                    assertTrue(enlarged.width > 40 && enlarged.height > 30)

                    // The slider's "after" image is that result.
                    val after = a.findViewById<ImageCompareSlider>(R.id.image_result).binding.backgroundImage as ImageView
                    assertTrue(AppRun.until { after.drawable != null })
                    // Glide keeps its request on the view under this tag, and the request's text
                    // names its model. The trailing comma makes this match the exact url and not a
                    // longer one that starts with it.
                    assertTrue(after.getTag(R.id.glide_custom_view_target_tag).toString().contains("model=$url,"))

                    // Report: the original's address as the id, the result's address.
                    AppRun.click(a, R.id.iv_report_image)
                    assertTrue(AppRun.until { reports.reports.isNotEmpty() })
                    val report = reports.reports[0]
                    // The report uses the original's path as its id.
                    assertEquals(row.originalPath, report.reportId)
                    assertEquals("DR", report.appName)
                    assertEquals("ImageEnhancer", report.apiName)
                    assertEquals(url, report.responseUrl)

                    // Download saves the shown result, says where, and offers to share it.
                    assertTrue(AppRun.until { ShadowToast.getTextOfLatestToast() == a.getString(R.string.report_sent) })
                    AppRun.click(a, R.id.download_image)
                    val share = a.findViewById<ImageView>(R.id.share_image)
                    // The share button appears only after the download has finished.
                    assertTrue(AppRun.until { share.isShown })
                    val said = ShadowToast.getTextOfLatestToast()
                    // The toast gives the saved path, for example `File downloaded in
                    // /storage/emulated/0/Pictures/upscale_image_123.jpg`.
                    assertTrue(said, said.matches(Regex("File downloaded in .*/upscale_image_\\d+\\.jpg")))
                }
            }
        }
    }

    @Test
    fun serverDownEndsAsFailedWithTheErrorShown() {
        // A server that has gone: the client points at its closed port.
        UpscaleServer.startAndPointClients().close()
        AppRun.device(onboarded = true, storage = true)
        AppRun.online()
        AppRun.launch().use { c ->
            val a = c.get()
            val nav = pickOnHome(a, photo())
            val host = MainFragment.instance!!.navHostHelper.value as NavHostFragment
            // Waits until the upload sheet fragment has been added under the host.
            assertTrue(AppRun.until { host.childFragmentManager.fragments.any { it is UploadImageFragment } })
            // single() fails if there is more than one sheet.
            val sheet = host.childFragmentManager.fragments.filterIsInstance<UploadImageFragment>().single()
            val error = sheet.requireView().findViewById<TextView>(R.id.error_text)
            assertTrue(AppRun.until(400) { error.isShown })
            assertEquals(a.getString(R.string.error_occurred_while_applying_ai_effect_please_try_again), error.text.toString())
            // On failure the flow stays on the sheet and does not move on to the result screen.
            assertEquals(R.id.uploadImageFragment, nav.currentDestination!!.id)
            val row = MediaRepositoryImpl.create(a).getMediaById(sheet.uploadId)
            // The status stays 0, not the 2 the success test expects.
            assertEquals(0, row.status)
        }
    }

    @Test
    fun downloadWorkerWritesTheResultItIsGiven() {
        UpscaleServer.startAndPointClients().use { upscale ->
            val app = RuntimeEnvironment.getApplication()
            // A result on the server, uploaded with the app's client.
            val part = MultipartBody.Part.createFormData("image", "pic.png",
                File(photo().path).readBytes().toRequestBody("image/*".toMediaType()))
            // Each !! throws if the response lacks a body, responseData, metadata or a first
            // entry. metadata[0] is the result's address.
            val url = api.ApiClient.service.uploadImage(part).execute().body()!!.responseData!!.metadata!![0]!!
            // The worker runs as RouterWorker hands work over (the factory in b_2.c).
            b_2.c = object : RoutedWorkerFactory() {
                override fun createWorker(context: Context, name: String, params: WorkerParameters): ListenableWorker? =
                    if (name == ImageDownloadWorker::class.java.name)
                        ImageDownloadWorker(context, params, NotificationHelper(context), DownloadManager(context)) else null
            }
            // The request targets RouterWorker. WORKER_CLASS_NAME in its input names the worker
            // that does the job; the other two keys give that worker its url and file name.
            val request = OneTimeWorkRequest.Builder(RouterWorker::class.java).setInputData(workDataOf(
                "WORKER_CLASS_NAME" to ImageDownloadWorker::class.java.name,
                ImageDownloadWorker.IMAGE_DOWNLOAD_URL to url,
                ImageDownloadWorker.IMAGE_DOWNLOAD_FILE_NAME to "upscaled.png")).build()
            val work = WorkManager.getInstance(app)
            work.enqueue(request)
            // isFinished also holds for FAILED and CANCELLED, so the next line checks which state
            // was reached.
            assertTrue(AppRun.until(400) { work.getWorkInfoById(request.id).get()!!.state.isFinished })
            assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfoById(request.id).get()!!.state)
            val file = File(DownloadManager(app).directory, "upscaled.png")
            // The saved file must match the server's stored result byte for byte.
            assertArrayEquals(upscale.getResult(url.substringAfterLast('/').removeSuffix(".png")), file.readBytes())
        }
    }
}
