/*
 * Drives a returning user's settings tab under Robolectric. Each test first prepares the device
 * with AppRun.device, then launches MainActivity. Next, toSettings passes the splash, closes the
 * paywall and selects the settings tab before anything else is touched. Outgoing screens are
 * checked as started intents, read through started(), which tries the activity's queue first and
 * the application's second. Tab moves are read from the NavController that tabs() reaches through
 * MainFragment's static instance. The order of clicks and checks matters because reading
 * nextStartedActivity removes that intent from the shadow's queue.
 */
package com.dradera.recoverdata.settings.core

import android.content.Intent
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.main.MainFragment
import com.dradera.recoverdata.testing.AppRun
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The settings tab and the feedback form, reached from the app's start by a returning user. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Valid only once the splash has led to the main screen and MainFragment.instance is set;
     * before that the !! throws.
     */
    private fun tabs(): NavController = (MainFragment.instance!!.navHostHelper.value as NavHostFragment).navController

    /** Starts the app, closes the paywall and opens the settings tab. */
    private fun toSettings(a: MainActivity) {
        AppRun.passSplash(a)
        // AppRun.click fails with an error when the view is absent, so this step also checks that
        // the paywall appeared after the splash.
        AppRun.click(a, R.id.premiumCloseButton)
        AppRun.click(a, R.id.fragment_settings)
        assertEquals(R.id.fragment_settings, tabs().currentDestination!!.id)
    }

    /** The intent started last, by the activity or (a context's start) by the application. */
    private fun started(a: MainActivity): Intent = shadowOf(a).nextStartedActivity
        ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun eachEntryStartsWhatTheCodeSays() {
        // Sets the returning-user state before launch: the onboarded preference is saved and the
        // storage permissions are granted.
        AppRun.device(onboarded = true, storage = true)
        // use closes the controller at the end even when an assertion fails, so each test gets its
        // own activity.
        AppRun.launch().use { c ->
            val a = c.get()
            toSettings(a)
            assertEquals("Version 1.0", a.findViewById<TextView>(R.id.currentAppVersion).text.toString())

            AppRun.click(a, R.id.shareAppParent)
            // Sharing goes through a chooser; the actual send intent is carried as its
            // EXTRA_INTENT.
            val chooser = started(a)
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The typed getParcelableExtra overload exists from API 33, so this test needs
            // Robolectric to run at that level or above.
            val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, share.action)
            assertEquals("text/plain", share.type)
            // Only the end of the text is fixed: whatever message comes first, it must close with
            // a blank line and the store listing link for this package.
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(
                "\n\nhttps://play.google.com/store/apps/details?id=" + a.packageName))

            AppRun.click(a, R.id.privacyPolicyParent)
            val policy = started(a)
            assertEquals(Intent.ACTION_VIEW, policy.action)
            assertEquals(a.getString(R.string.privacy_policy_url_saved), policy.dataString)

            AppRun.click(a, R.id.premiumCard)
            // The premium card starts SubscriptionActivity by explicit component, so comparing the
            // class name is enough.
            assertEquals(SubscriptionActivity::class.java.name, started(a).component!!.className)

            // The language entry navigates inside the tab host instead of starting an activity, so
            // it is checked through tabs().
            AppRun.click(a, R.id.appLanguageParent)
            assertEquals(R.id.languageFragment, tabs().currentDestination!!.id)
        }
    }

    @Test
    fun rateUsHighOpensTheStoreLowOpensFeedback() {
        AppRun.device(onboarded = true, storage = true)
        AppRun.launch().use { c ->
            val a = c.get()
            toSettings(a)
            // Each call opens a new rating sheet, feeds a rating straight to its listener and
            // checks that the sheet has closed itself.
            fun rate(stars: Float) {
                AppRun.click(a, R.id.rateUsParent)
                val sheet = ShadowDialog.getLatestDialog()
                assertTrue(sheet.isShowing)
                val bar = sheet.findViewById<RatingBar>(R.id.rbRateUs)
                // Calls the listener directly with fromUser true, as a touch would, instead of
                // dragging the bar.
                bar.onRatingBarChangeListener.onRatingChanged(bar, stars, true)
                // Lets posted work run before the sheet's state and the navigation are checked.
                AppRun.idle()
                assertTrue(!sheet.isShowing)
            }
            // Five stars must open the market URI for this package.
            rate(5f)
            val store = started(a)
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals("market://details?id=" + a.packageName, store.dataString)
            // Two stars start no store intent; instead the tab host moves to the feedback form.
            rate(2f)
            assertEquals(R.id.feedbackFragment, tabs().currentDestination!!.id)
        }
    }

    @Test
    fun feedbackSendsTheTextWithTheDeviceDetailsAndNothingWhenEmpty() {
        AppRun.device(onboarded = true, storage = true)
        AppRun.launch().use { c ->
            val a = c.get()
            toSettings(a)
            AppRun.click(a, R.id.feedBackParent)
            assertEquals(R.id.feedbackFragment, tabs().currentDestination!!.id)
            // An empty form must start nothing and show a toast asking for text.
            AppRun.click(a, R.id.btnSubmit)
            assertNull(shadowOf(a).nextStartedActivity)
            assertEquals(a.getString(R.string.share_your_thoughts), ShadowToast.getTextOfLatestToast())

            // The surrounding spaces show that leading blanks are gone from the body that is
            // checked below.
            a.findViewById<EditText>(R.id.edtDetails).setText("  The scan missed my photos  ")
            AppRun.click(a, R.id.btnSubmit)
            val mail = started(a)
            assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.action)
            // The mail goes to one fixed app package and one recipient, with no chooser in
            // between.
            assertEquals("com.google.android.gm", mail.`package`)
            assertEquals(listOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
            val text = mail.getStringExtra(Intent.EXTRA_TEXT)!!
            // The body is passed as the assertion message, so a failure prints it in full.
            assertTrue(text, text.contains("Model:" + android.os.Build.MODEL))
            assertTrue(text, text.contains("User Text feedback:\n\nThe scan missed my photos"))
        }
    }
}
