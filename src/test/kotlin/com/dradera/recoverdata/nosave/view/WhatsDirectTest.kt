/*
 * Robolectric tests drive MainActivity from the splash through home's phone card to the history
 * list and its detail screen, checking both the intent sent to WhatsApp and the phones stored
 * through AppDatabase's contact DAO. device() fixes onboarding, storage and the SIM's country,
 * then empties the process-wide database so no history carries over between tests. The helpers
 * build on each other: home passes the splash and premium screen, send types a number and taps
 * send, rows reads the visible numbers, historyOf chains these, and swipe triggers the list's
 * swipe callback directly. Most checks poll with AppRun.until rather than asserting at once.
 */
package com.dradera.recoverdata.nosave.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.testing.AppRun
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** WhatsApp to an unsaved number from home's card: the stored history, its screen and the notes. */
@RunWith(RobolectricTestRunner::class)
class WhatsDirectTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun device() {
        AppRun.device(onboarded = true, storage = true)
        // The SIM's network is Pakistan's: the card's default country code is +92.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("pk")
        // The database is one per process, and so outlives a test: start each with no history.
        Thread { AppDatabase.getInstance(app).contactDao().deleteAll() }.apply { start(); join() }
    }

    /**
     * Registers a package named com.whatsapp with the shadow package manager; the test that skips
     * this checks the path where WhatsApp is absent.
     */
    private fun installWhatsApp() =
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })

    /**
     * Takes one emission of the DAO's flow and sorts the phones, so the comparisons ignore
     * insertion order.
     */
    private fun stored(): List<String> =
        runBlocking { AppDatabase.getInstance(app).contactDao().getAll().first() }.map { it.phone }.sorted()

    private fun home(a: MainActivity) {
        AppRun.passSplash(a)
        AppRun.click(a, R.id.premiumCloseButton)
        // Home counts as ready only once the card shows +92, which comes from the pk network ISO
        // set in device().
        assertTrue(AppRun.until { a.findViewById<TextView>(R.id.countryCodeText)?.text.toString() == "+92" })
    }

    /** Types [number] in home's card and taps send; returns the activity WhatsApp was asked to open with, if any. */
    private fun send(a: MainActivity, number: String): Intent? {
        a.findViewById<EditText>(R.id.phoneEditText).setText(number)
        AppRun.click(a, R.id.sendButton)
        // nextStartedActivity removes the intent it returns and gives null when nothing was
        // started, which the empty-number and no-WhatsApp checks rely on.
        return shadowOf(a).nextStartedActivity
    }

    private fun rows(a: MainActivity): List<String> {
        val list = a.findViewById<RecyclerView>(R.id.rvHistory)
        // Only attached child views are read, so this lists the rows on screen rather than the
        // adapter's count.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_number).text.toString() }
    }

    /** From the app's start: sends [number] from home's card, then opens the history, which lists it. */
    private fun historyOf(a: MainActivity, number: String) {
        home(a)
        send(a, number)
        AppRun.click(a, R.id.historyText)
        assertTrue(AppRun.until { rows(a).size == 1 })
    }

    /** A swipe on the row at [position], as the list's touch helper reports it. */
    private fun swipe(a: MainActivity, position: Int) {
        val list = a.findViewById<RecyclerView>(R.id.rvHistory)
        // ItemTouchHelper adds itself to the RecyclerView as an item decoration when attached, so
        // it is found among the decorations.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        // mCallback is private, hence the reflective read; calling onSwiped directly stands in for
        // the drag gesture.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(list.findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
    }

    @Test
    fun sentNumbersAreStoredWithTheirCountryCodeListedSwipedAwayAndCleared() {
        installWhatsApp()
        AppRun.launch().use { c ->
            val a = c.get()
            home(a)
            // "300 1234567" loses its space and gains the 92 code, giving phone=923001234567.
            assertEquals("whatsapp://send/?phone=923001234567", send(a, "300 1234567")!!.dataString)
            assertEquals("whatsapp://send/?phone=923217654321", send(a, "3217654321")!!.dataString)
            assertTrue(AppRun.until { stored() == listOf("923001234567", "923217654321") })

            AppRun.click(a, R.id.historyText)
            assertTrue(AppRun.until { rows(a).size == 2 })
            // Rows show the code with a plus and a space, "+92 3001234567", while the stored phone
            // has neither.
            assertEquals(setOf("+92 3001234567", "+92 3217654321"), rows(a).toSet())

            // The first row is captured before the swipe so the check holds whatever order the
            // list uses.
            val gone = rows(a)[0]
            swipe(a, 0)
            assertTrue(AppRun.until { stored().size == 1 && rows(a).size == 1 })
            assertTrue(gone !in rows(a))

            AppRun.click(a, R.id.clearHistoryText)
            (ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(AppRun.until { stored().isEmpty() && rows(a).isEmpty() })
        }
    }

    @Test
    fun theLastNumberSwipedAwayLeavesTheListEmpty() {
        installWhatsApp()
        AppRun.launch().use { c ->
            val a = c.get()
            historyOf(a, "3001234567")
            swipe(a, 0)
            assertTrue(AppRun.until { stored().isEmpty() && rows(a).isEmpty() })
            // Idling after the list empties checks that no later refresh brings the removed row
            // back.
            AppRun.idle()
            assertTrue(rows(a).isEmpty())
        }
    }

    @Test
    fun theHistoryScreensSendSheetSendsAndCloses() {
        installWhatsApp()
        AppRun.online()
        AppRun.launch().use { c ->
            val a = c.get()
            home(a)
            AppRun.click(a, R.id.historyText)
            AppRun.click(a, R.id.sendMsgBtn)
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue(sheet.isShowing)
            sheet.findViewById<EditText>(R.id.textInputField).setText("3001234567")
            sheet.findViewById<View>(R.id.sendMsgButton).performClick()
            assertEquals("whatsapp://send/?phone=923001234567", shadowOf(a).nextStartedActivity!!.dataString)
            assertTrue(AppRun.until { stored() == listOf("923001234567") })
            assertFalse(sheet.isShowing)
        }
    }

    @Test
    fun anEmptyNumberSendsNothingAndWithoutWhatsAppTheNumberIsOnlyStored() {
        AppRun.launch().use { c ->
            val a = c.get()
            home(a)
            // An empty number starts nothing; the one-second wait before reading shows nothing was
            // stored either.
            assertNull(send(a, ""))
            AppRun.idle(1000)
            assertEquals(emptyList<String>(), stored())

            // With no com.whatsapp installed no activity starts, yet the number is still stored
            // with its 92 code.
            assertNull(send(a, "3001234567"))
            assertTrue(AppRun.until { stored() == listOf("923001234567") })
        }
    }

    @Test
    fun aNoteTypedInTheDetailScreenIsReadBack() {
        installWhatsApp()
        AppRun.launch().use { c ->
            val a = c.get()
            historyOf(a, "3001234567")
            a.findViewById<RecyclerView>(R.id.rvHistory).getChildAt(0).performClick()
            // The detail screen shows the stored form without the plus, unlike the list row.
            assertTrue(AppRun.until { a.findViewById<TextView>(R.id.tv_number)?.text.toString() == "923001234567" && a.findViewById<EditText>(R.id.et_note) != null })
            // The number's send time shows once the screen has read the stored contact.
            assertTrue(AppRun.until { a.findViewById<RecyclerView>(R.id.rv_logs).adapter?.itemCount == 1 })
            val note = { runBlocking { AppDatabase.getInstance(app).contactDao().getAll().first() }.single().note }
            // Typed as a keyboard does: word by word into the focused field's own text, each word's save landing
            // before the next, and the field keeps the focus.
            assertTrue(a.findViewById<EditText>(R.id.et_note).requestFocus())
            for (word in listOf("Call", " after", " six")) {
                val field = a.findViewById<EditText>(R.id.et_note).text.append(word)
                // Each word waits until the stored note equals the field's whole text, so every
                // edit's save is checked, not only the last.
                assertTrue(AppRun.until { note() == field.toString() })
                assertTrue(a.findViewById<EditText>(R.id.et_note).hasFocus())
            }
            assertEquals("Call after six", note())

            AppRun.click(a, R.id.iv_back)
            assertTrue(AppRun.until { rows(a).size == 1 })
            a.findViewById<RecyclerView>(R.id.rvHistory).getChildAt(0).performClick()
            // Going back and reopening the same row shows the saved note when the detail screen
            // opens again.
            assertTrue(AppRun.until { a.findViewById<EditText>(R.id.et_note)?.text.toString() == "Call after six" })
        }
    }
}
