/*
 * Tests the audio screen end to end. openAudioScreen writes four audio files of known sizes plus
 * files that must not be listed, goes from the splash past the paywall to the audio card, and
 * waits for the scan sheet's count before it runs the test body. sheetView reads a view from the
 * newest showing dialog, listedNames reads names through the list's view holders, and row gives a
 * row's view to click. The tests cover the listing, the size sort, copying after the rewarded ad,
 * a full partition, select-all, and recovering with nothing selected.
 */
package com.dradera.recoverdata.recovery.audio

import android.app.Dialog
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.testing.AppRun
import com.google.android.gms.ads.MobileAds
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import utils.AdUtils
import java.io.File

/** Home's audio card: the scan lists the audio files on storage, sorts them and recovers the chosen ones. */
@RunWith(RobolectricTestRunner::class)
class AudioRecoveryTest {
    /**
     * The sizes all differ, so sorting by size has one order: tone 400, song 300, take 200, voice
     * 100.
     */
    private val audio = mapOf("Music/song.mp3" to 300, "Download/voice.wav" to 100, "Ringtones/tone.ogg" to 400, "Music/live/take.flac" to 200)

    /** Writes the audio files and some others, then opens the audio screen from the app's start and lets its scan end. */
    private fun openAudioScreen(block: (MainActivity) -> Unit) {
        AppRun.device(onboarded = true, storage = true)
        // The data partition has free space (recovery checks it).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 10000, 10000)
        // The bytes depend on both index and size, so every file's content differs and a mixed-up
        // copy fails the byte comparison.
        audio.forEach { (path, size) -> AppRun.external(path).writeBytes(ByteArray(size) { (it * 7 + size).toByte() }) }
        // scanListsExactlyTheAudioFiles expects none of these to be listed: text, image and video
        // files, a .part name and a name already starting with Recovered_.
        listOf("Download/notes.txt", "DCIM/photo.jpg", "Music/song.mp3.part", "Movies/clip.mp4", "Music/Recovered_old.mp3")
            .forEach { AppRun.external(it).writeBytes(ByteArray(50)) }
        AppRun.launch().use { c ->
            val a = c.get()
            AppRun.passSplash(a)
            AppRun.click(a, R.id.premiumCloseButton)
            AppRun.click(a, R.id.recoverAudios)
            // The scan sheet shows what it found once the scan has ended.
            assertTrue(AppRun.until { sheetView(R.id.results_count)?.isShown == true })
            block(a)
        }
    }

    /**
     * Searches showing dialogs newest first, and the first one holding the id wins, so a sheet
     * hidden behind another is not read.
     */
    private fun sheetView(id: Int): View? =
        ShadowDialog.getShownDialogs().reversed().filter(Dialog::isShowing).firstNotNullOfOrNull { it.findViewById<View>(id) }

    private fun list(a: MainActivity) = a.findViewById<RecyclerView>(R.id.rv_recover)

    private fun listedNames(a: MainActivity): List<String> {
        val rv = list(a)
        // Every adapter position is read through a view holder, so all rows must be laid out; the
        // !! fails the test otherwise.
        return (0 until rv.adapter!!.itemCount).map {
            rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.item_file_name).text.toString()
        }
    }

    private fun row(a: MainActivity, position: Int) = list(a).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun scanListsExactlyTheAudioFiles() = openAudioScreen { a ->
        assertEquals(audio.keys.map { File(it).name }.sorted(), listedNames(a).sorted())
        assertEquals("4", (sheetView(R.id.results_count) as TextView).text.toString())
    }

    @Test
    fun sortBySizeListsLargestFirst() = openAudioScreen { a ->
        sheetView(R.id.results_premium_button)!!.performClick()
        AppRun.idle()
        AppRun.click(a, R.id.sort_files)
        sheetView(R.id.sort_size_largest)!!.performClick()
        sheetView(R.id.sort_list)!!.performClick()
        AppRun.idle()
        // Largest first: tone 400, song 300, take 200, voice 100.
        assertEquals(listOf("tone.ogg", "song.mp3", "take.flac", "voice.wav"), listedNames(a))
    }

    @Test
    fun recoveringTwoSelectedFilesCopiesThemAfterTheRewardedAd() = openAudioScreen { a ->
        // A rewarded ad fills (a non-premium user watches it before recovering).
        MobileAds.failLoads = false
        // The scan sheet's "view files" button closes it; a long press selects, a tap adds one.
        sheetView(R.id.results_premium_button)!!.performClick()
        AppRun.idle()
        // Names are taken in list order before selecting, so the copies can be matched to the
        // first two rows.
        val chosen = listedNames(a).take(2)
        row(a, 0).performLongClick()
        AppRun.idle()
        row(a, 1).performClick()
        AppRun.idle()
        assertTrue(a.findViewById<View>(R.id.watch_rewarded_ad).isShown)
        AppRun.click(a, R.id.watch_rewarded_ad)
        val dir = AdUtils.audioRecoveryDir()
        // Waits for at least two files, then idles so that any extra file would appear and fail
        // the exact list check below.
        assertTrue(AppRun.until { (dir.listFiles()?.size ?: 0) >= 2 })
        AppRun.idle(3000)
        assertEquals(chosen.map { "Recovered_$it" }.sorted(), dir.list()!!.sorted())
        for (name in chosen) {
            // Finds the source path by file name; the names in the map are all distinct.
            val source = audio.keys.first { File(it).name == name }
            assertArrayEquals(AppRun.external(source).readBytes(), File(dir, "Recovered_$name").readBytes())
        }
    }

    @Test
    fun withNoFreeSpaceTheRecoveringSheetClosesAndNothingIsCopied() = openAudioScreen { a ->
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 0, 0)
        MobileAds.failLoads = false
        sheetView(R.id.results_premium_button)!!.performClick()
        AppRun.idle()
        row(a, 0).performLongClick()
        AppRun.idle()
        AppRun.click(a, R.id.watch_rewarded_ad)
        // The no_free_space toast is the signal; after it the recovering sheet's animation view
        // must be gone and nothing copied.
        assertTrue(AppRun.until { ShadowToast.getTextOfLatestToast() == a.getString(R.string.no_free_space) })
        AppRun.idle()
        assertNull(sheetView(R.id.lottie_view))
        // isNullOrEmpty also covers the case where the directory was never created.
        assertTrue(AdUtils.audioRecoveryDir().listFiles().isNullOrEmpty())
    }

    @Test
    fun selectAllTickedAfterALongPressRecoversEveryFile() = openAudioScreen { a ->
        MobileAds.failLoads = false
        sheetView(R.id.results_premium_button)!!.performClick()
        AppRun.idle()
        row(a, 0).performLongClick()
        AppRun.idle()
        // Ticked as a finger does: a touch, and the click it makes.
        val box = a.findViewById<View>(R.id.rv_selectAll_checkBox)
        val t = SystemClock.uptimeMillis()
        // A down and an up at the same point and time make a click through the box's touch
        // handling rather than through performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { box.dispatchTouchEvent(MotionEvent.obtain(t, t, it, 1f, 1f, 0)) }
        AppRun.idle()
        AppRun.click(a, R.id.watch_rewarded_ad)
        val dir = AdUtils.audioRecoveryDir()
        // All four audio files must be copied, each under its Recovered_ name.
        assertTrue(AppRun.until { (dir.listFiles()?.size ?: 0) >= audio.size })
        assertEquals(audio.keys.map { "Recovered_" + File(it).name }.sorted(), dir.list()!!.sorted())
    }

    @Test
    fun recoveringWithNoneSelectedCopiesNothing() = openAudioScreen { a ->
        // The scan sheet's recover button, then the confirm sheet's, with no file selected.
        sheetView(R.id.results_recover_button)!!.performClick()
        AppRun.idle()
        sheetView(R.id.confirm_button)!!.performClick()
        AppRun.idle()
        // The newest dialog after confirming is taken to be the recovering sheet.
        val recovering = ShadowDialog.getLatestDialog()
        // The recovering sheet shows its done animation once the copy has run.
        assertTrue(AppRun.until { recovering.findViewById<View>(R.id.lottie_view)?.visibility == View.VISIBLE || !recovering.isShowing })
        assertEquals(0, AdUtils.audioRecoveryDir().listFiles()?.size ?: 0)
    }
}
