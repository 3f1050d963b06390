/*
 * Checks the paywall that an onboarded, non-premium user meets after the splash. The tests cover
 * the price, the struck price and the countdown, closing to home, purchases added through
 * BillingClient's test hooks, and the settings card that leads to the in-app offer. toPaywall
 * passes the splash and waits for a price, and the tests then click and poll with AppRun.until.
 * freshBilling runs both before and after every test. It writes the two audio files and the
 * free-space stats that selectTwoAudios needs, and resets BillingClient's test data,
 * BillingManager's static client, connection flag and live data, b_2.d and the ads SDK's
 * initialized field.
 */
package com.dradera.recoverdata.premium.ui

import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.support.v4.media.session.b_2
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.billing.BillingManager
import app.billing.PriceDetail
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.settings.core.SubscriptionActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dradera.recoverdata.testing.AppRun
import com.google.android.gms.ads.MobileAds
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import utils.AdUtils

/** The paywall a returning non-premium user meets after the splash, on the Play Billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private fun dest(a: MainActivity) = AppRun.nav(a).currentDestination!!.id
    /**
     * Typed as a TextView so callers can read its text or its paint flags.
     */
    private fun text(a: MainActivity, id: Int) = a.findViewById<TextView>(id)

    /** A returning user's start, up to the paywall with its price shown. */
    private fun toPaywall(a: MainActivity) {
        assertEquals(R.id.premiumFragment, AppRun.passSplash(a))
        // The price text is not there right after the splash, so it is polled until it is
        // non-empty.
        assertTrue(AppRun.until { text(a, R.id.premiumPriceText).text.isNotEmpty() })
    }

    @Test
    fun paywallShowsPriceStruckPriceAndCountdownAndClosesToMain() {
        AppRun.device(onboarded = true, storage = true)
        // A stored premium flag with no purchase behind it: Play's answer clears it.
        AppRun.prefs().edit().putBoolean("premium", true).commit()
        AppRun.launch().use { c ->
            val a = c.get()
            toPaywall(a)
            assertEquals(BillingClient.STAND_IN_PRICE, text(a, R.id.premiumPriceText).text.toString())
            // 30% above the whole units of the price (4 + 4 * 30 / 100), struck through.
            assertEquals("5", text(a, R.id.premiumDiscountText).text.toString())
            // Tests only the strike-through bit of paintFlags; other flags may also be set.
            assertTrue(text(a, R.id.premiumDiscountText).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
            // Two digits per field: the countdown's format is checked, not its value.
            assertTrue(text(a, R.id.premiumTimerText).text.matches(Regex("Offer ends in \\d\\d:\\d\\d:\\d\\d")))
            AppRun.click(a, R.id.premiumCloseButton)
            assertEquals(R.id.mainFragment, dest(a))
            assertFalse(b_2.d)
            // With no purchase behind it, the stored flag is expected to be cleared and b_2.d to
            // be false.
            assertFalse(AppRun.prefs().getBoolean("premium", false))
        }
    }

    @Test
    fun aPurchaseRecordedEarlierTakesTheStartStraightToHome() {
        AppRun.device(onboarded = true, storage = true)
        AppRun.prefs().edit().putBoolean("premium", true).commit()
        // A purchased entry (purchaseState 1, Play Billing's purchased state) for the premium
        // product, added before launch so that it exists when the app starts.
        BillingClient.addTestPurchase(Purchase("""{"productId":"premium","purchaseState":1,"purchaseToken":"t0"}""", "sig"))
        AppRun.launch().use { c ->
            val a = c.get()
            val seen = mutableListOf<Int>()
            // Records every destination from here on, so even a brief pass through the paywall
            // would show up in seen.
            AppRun.nav(a).addOnDestinationChangedListener { _, d, _ -> seen += d.id }
            assertEquals(R.id.mainFragment, AppRun.passSplash(a))
            assertFalse(R.id.premiumFragment in seen)
            // No ad step: the splash never started the ads SDK.
            assertFalse(MobileAds.isInitialized())
            assertTrue(b_2.d)
        }
    }

    @Test
    fun buyingWithoutAPurchaseLeavesTheUserNonPremium() {
        AppRun.device(onboarded = true, storage = true)
        AppRun.online()
        AppRun.launch().use { c ->
            val a = c.get()
            toPaywall(a)
            AppRun.click(a, R.id.premiumBuyButton)
            // Two seconds of idle time let the purchase flow run to its end before the result is
            // checked.
            AppRun.idle(2000)
            // The stand-in's purchase flow ends cancelled: nothing is unlocked.
            assertEquals(R.id.premiumFragment, dest(a))
            assertFalse(b_2.d)
            assertFalse(AppRun.prefs().getBoolean("premium", false))
            // The audio screen's recover button stays behind its ad: "Unlock with an ad".
            AppRun.click(a, R.id.premiumCloseButton)
            // Closing the paywall lands on home, where selectTwoAudios starts from the audio card.
            selectTwoAudios(a)
            // The label's text lands once the selected files' sizes are summed on the IO pool.
            val unlock = text(a, R.id.unlock_with_text)
            assertTrue(AppRun.until { unlock.isShown && unlock.text.startsWith("Unlock with") })
        }
    }

    @Test
    fun aRecordedPurchaseMakesTheAppPremiumAndClosesThePaywall() {
        AppRun.device(onboarded = true, storage = true)
        AppRun.online()
        AppRun.launch().use { c ->
            val a = c.get()
            toPaywall(a)
            AppRun.click(a, R.id.premiumBuyButton)
            // The purchase is added after the Buy click, and the paywall is expected to close on
            // its own once the purchase is seen.
            BillingClient.addTestPurchase(Purchase("""{"productId":"premium","purchaseState":1,"purchaseToken":"t1"}""", "sig"))
            val closed = AppRun.until { dest(a) != R.id.premiumFragment }
            assertTrue(closed)
            // The paywall pops back to the splash it came from, which sends a premium user on.
            AppRun.passSplash(a)
            assertTrue(b_2.d)
            assertTrue(AppRun.prefs().getBoolean("premium", false))
            assertEquals(R.id.mainFragment, dest(a))
            // Recovery runs straight away, with no ad to watch (none would load here).
            selectTwoAudios(a)
            // The label is hidden once the size sum (on the IO pool) has landed; the group shows it before.
            assertTrue(AppRun.until { !text(a, R.id.unlock_with_text).isShown })
            AppRun.click(a, R.id.watch_rewarded_ad)
            // Recovery writes into audioRecoveryDir; one file there is enough to show that the
            // copy ran without an ad.
            assertTrue(AppRun.until { (AdUtils.audioRecoveryDir().listFiles()?.size ?: 0) >= 1 })
            // More idle time lets the rest of the copy and its UI finish before use closes the
            // activity.
            AppRun.idle(3000)
        }
    }

    @Test
    fun settingsPremiumCardOpensThePremiumDialogWithThePrice() {
        AppRun.device(onboarded = true, storage = true)
        AppRun.launch().use { c ->
            val a = c.get()
            toPaywall(a)
            AppRun.click(a, R.id.premiumCloseButton)
            // Setting selectedItemId switches the bottom navigation to settings, as a tap on the
            // item would.
            a.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.fragment_settings
            AppRun.idle()
            AppRun.click(a, R.id.premiumCard)
            // The card starts the subscription screen, which hands over to the in-app offer.
            val started = shadowOf(a).nextStartedActivity
            assertEquals(SubscriptionActivity::class.java.name, started.component!!.className)
            // The captured intent is built into a real activity so that its dialog is created;
            // setup moves it through create, start and resume.
            Robolectric.buildActivity(SubscriptionActivity::class.java, started).setup()
            AppRun.idle()
            // Takes the newest dialog that is still showing, since earlier dialogs stay in the
            // shown list.
            val dialog = ShadowDialog.getShownDialogs().last { it.isShowing }
            assertEquals(BillingClient.STAND_IN_PRICE, dialog.findViewById<TextView>(R.id.premium_price).text.toString())
        }
    }

    /** Home's audio card with two audio files on storage: the scan's list, rows selected. */
    private fun selectTwoAudios(a: MainActivity) {
        AppRun.click(a, R.id.recoverAudios)
        val list = a.findViewById<RecyclerView>(R.id.rv_recover)
        // Needs at least the two files written by freshBilling before any row is selected.
        assertTrue(AppRun.until { (list.adapter?.itemCount ?: 0) >= 2 })
        // The scan sheet closes by itself (or by its view-files button) once the scan has ended.
        AppRun.until(20) { ShadowDialog.getShownDialogs().none { it.isShowing } }
        // If the wait ran out with the sheet still up, its view-files button is pressed; a dialog
        // without that button is left as it is.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.findViewById<View>(R.id.results_premium_button)?.performClick() }
        AppRun.idle()
        // The long press on row 0 starts selection, and the plain click on row 1 adds it, so two
        // rows end up selected.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        AppRun.idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppRun.idle(1000)
    }

    // Billing and the premium flag are process-wide (static): each test starts as a fresh app does.
    @Before
    @After
    fun freshBilling() {
        // Two audio files for the recovery screen, and room to copy them to.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 10000, 10000)
        // Each file gets 100 bytes of 0 to 99, so the recovery screen always has two entries.
        listOf("Music/song.mp3", "Download/voice.wav").forEach { AppRun.external(it).writeBytes(ByteArray(100) { i -> i.toByte() }) }
        BillingClient.clearTestData()
        // The old client's connection is ended only if a client exists, and the field is then
        // nulled.
        BillingManager.billingClient?.endConnection()
        BillingManager.billingClient = null
        BillingManager.connected = false
        BillingManager.oldPurchasesLiveData.value = null
        BillingManager.premiumLiveData.value = null
        // Reset to an empty PriceDetail rather than null.
        BillingManager.priceLiveData.value = PriceDetail("", 0, "")
        b_2.d = false
        // MobileAds' private initialized field is cleared by reflection, so isInitialized()
        // reflects only the current test's launch.
        MobileAds::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
    }
}
