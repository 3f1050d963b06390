/*
 * Runs the documents card from the app's start with eight files of the pdf, txt, doc, docx, ppt,
 * pptx, xls and xlsx types, each with distinct bytes, plus files that must not be listed.
 * openDocsScreen writes them, closes the paywall, opens the card and waits for the scan sheet's
 * count. The tests then check the listing, the copy of two chosen documents after the rewarded ad,
 * and that recovering with none chosen copies nothing.
 */
package com.dradera.recoverdata.recovery.docs

import android.app.Dialog
import android.os.Environment
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.filelist.FileAdapter
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.testing.AppRun
import com.google.android.gms.ads.MobileAds
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import utils.AdUtils
import java.io.File

/** Home's files card: the scan lists the documents on storage and recovers the chosen ones. */
@RunWith(RobolectricTestRunner::class)
class DocsRecoveryTest {
    /**
     * One file per extension, spread over two folders and one nested folder.
     */
    private val docs = listOf("Documents/report.pdf", "Download/readme.txt", "Documents/old/letter.doc", "Documents/cv.docx",
        "Download/talk.ppt", "Download/deck.pptx", "Documents/sums.xls", "Documents/budget.xlsx")

    /** Writes the documents and some others, then opens the docs screen from the app's start and lets its scan end. */
    private fun openDocsScreen(block: (MainActivity) -> Unit) {
        AppRun.device(onboarded = true, storage = true)
        // The data partition has free space (recovery checks it).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 10000, 10000)
        // File i is 100 + i bytes long with each byte offset by i, so every document differs in
        // both size and content.
        docs.forEachIndexed { i, path -> AppRun.external(path).writeBytes(ByteArray(100 + i) { (it + i).toByte() }) }
        // scanListsExactlyTheDocuments expects none of these to be listed: other media, html, a
        // .tmp suffix and markdown.
        listOf("Music/song.mp3", "DCIM/photo.jpg", "Download/page.html", "Download/report.pdf.tmp", "Documents/notes.md")
            .forEach { AppRun.external(it).writeBytes(ByteArray(50)) }
        AppRun.launch().use { c ->
            val a = c.get()
            AppRun.passSplash(a)
            AppRun.click(a, R.id.premiumCloseButton)
            AppRun.click(a, R.id.recoverFiles)
            assertTrue(AppRun.until { sheetView(R.id.results_count)?.isShown == true })
            block(a)
        }
    }

    private fun sheetView(id: Int): View? =
        ShadowDialog.getShownDialogs().reversed().filter(Dialog::isShowing).firstNotNullOfOrNull { it.findViewById<View>(id) }

    private fun list(a: MainActivity) = a.findViewById<RecyclerView>(R.id.rv_recover)

    /** The list's rows, in order (more than a screenful: read from its adapter). */
    private fun listedNames(a: MainActivity): List<String> = (list(a).adapter as FileAdapter).items.map { it.name }

    private fun row(a: MainActivity, position: Int) = list(a).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun scanListsExactlyTheDocuments() = openDocsScreen { a ->
        assertEquals(docs.map { File(it).name }.sorted(), listedNames(a).sorted())
    }

    @Test
    fun recoveringTwoSelectedDocumentsCopiesThemAfterTheRewardedAd() = openDocsScreen { a ->
        // A rewarded ad fills (a non-premium user watches it before recovering).
        MobileAds.failLoads = false
        // The finished scan sheet is swiped away; a long press selects, a tap adds one.
        ShadowDialog.getLatestDialog().cancel()
        AppRun.idle()
        // Taken from the adapter in list order before selecting, so the copies can be matched to
        // rows 0 and 1.
        val chosen = listedNames(a).take(2)
        row(a, 0).performLongClick()
        AppRun.idle()
        row(a, 1).performClick()
        AppRun.idle()
        assertTrue(a.findViewById<View>(R.id.watch_rewarded_ad).isShown)
        AppRun.click(a, R.id.watch_rewarded_ad)
        val dir = AdUtils.documentsRecoveryDir()
        // Waits for two files, then idles so that any extra copy shows up in the exact list
        // comparison.
        assertTrue(AppRun.until { (dir.listFiles()?.size ?: 0) >= 2 })
        AppRun.idle(3000)
        assertEquals(chosen.map { "Recovered_$it" }.sorted(), dir.list()!!.sorted())
        for (name in chosen) {
            // Finds the source path by file name; every name in docs is distinct.
            val source = docs.first { File(it).name == name }
            assertArrayEquals(AppRun.external(source).readBytes(), File(dir, "Recovered_$name").readBytes())
        }
    }

    @Test
    fun recoveringWithNoneSelectedCopiesNothing() = openDocsScreen { a ->
        // The scan sheet's recover button with no document selected: the rewarded ad plays, the
        // sheet closes.
        MobileAds.failLoads = false
        // The sheet is captured before the click so that its closing can be polled.
        val scanSheet = ShadowDialog.getLatestDialog()
        sheetView(R.id.results_recover_button)!!.performClick()
        assertTrue(AppRun.until { !scanSheet.isShowing })
        // Idle time after the sheet closes gives any copy a chance to run before the directory is
        // counted.
        AppRun.idle(3000)
        // ?: 0 counts a directory that was never created as zero files.
        assertEquals(0, AdUtils.documentsRecoveryDir().listFiles()?.size ?: 0)
    }
}
