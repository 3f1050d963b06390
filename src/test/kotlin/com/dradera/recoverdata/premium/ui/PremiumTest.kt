package com.dradera.recoverdata.premium.ui

import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.support.v4.media.session.b_2
import android.widget.TextView
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.testing.AppRun
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The paywall a returning non-premium user meets after the splash, on the Play Billing stand-in. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private fun dest(a: MainActivity) = AppRun.nav(a).currentDestination!!.id
    private fun text(a: MainActivity, id: Int) = a.findViewById<TextView>(id)

    /** A returning user's start, up to the paywall with its price shown. */
    private fun toPaywall(a: MainActivity) {
        assertEquals(R.id.premiumFragment, AppRun.passSplash(a))
        assertTrue(AppRun.until { text(a, R.id.premiumPriceText).text.isNotEmpty() })
    }

    @Test
    fun paywallShowsPriceStruckPriceAndCountdownAndClosesToMain() {
        AppRun.device(onboarded = true, storage = true)
        AppRun.launch().use { c ->
            val a = c.get()
            toPaywall(a)
            assertEquals(BillingClient.STAND_IN_PRICE, text(a, R.id.premiumPriceText).text.toString())
            // 30% above the whole units of the price (4 + 4 * 30 / 100), struck through.
            assertEquals("5", text(a, R.id.premiumDiscountText).text.toString())
            assertTrue(text(a, R.id.premiumDiscountText).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
            assertTrue(text(a, R.id.premiumTimerText).text.matches(Regex("Offer ends in \\d\\d:\\d\\d:\\d\\d")))
            AppRun.click(a, R.id.premiumCloseButton)
            assertEquals(R.id.mainFragment, dest(a))
            assertFalse(b_2.d)
        }
    }

    @Test
    fun buyingWithoutAPurchaseLeavesTheUserNonPremium() {
        AppRun.device(onboarded = true, storage = true)
        online()
        AppRun.launch().use { c ->
            val a = c.get()
            toPaywall(a)
            AppRun.click(a, R.id.premiumBuyButton)
            AppRun.idle(2000)
            // The stand-in's purchase flow ends cancelled: nothing is unlocked.
            assertEquals(R.id.premiumFragment, dest(a))
            assertFalse(b_2.d)
            assertFalse(AppRun.prefs().getBoolean("premium", false))
        }
    }

    @Test
    fun aRecordedPurchaseMakesTheAppPremiumAndClosesThePaywall() {
        AppRun.device(onboarded = true, storage = true)
        online()
        AppRun.launch().use { c ->
            val a = c.get()
            toPaywall(a)
            AppRun.click(a, R.id.premiumBuyButton)
            BillingClient.addTestPurchase(Purchase("""{"productId":"premium","purchaseState":1,"purchaseToken":"t1"}""", "sig"))
            val closed = AppRun.until { dest(a) != R.id.premiumFragment }
            assertTrue(closed)
            // The paywall pops back to the splash it came from, which sends a premium user on.
            AppRun.passSplash(a)
            assertTrue(b_2.d)
            assertTrue(AppRun.prefs().getBoolean("premium", false))
            assertEquals(R.id.mainFragment, dest(a))
        }
    }

    private fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    // Billing and the premium flag are process-wide (static): each test starts as a fresh app does.
    @Before
    @After
    fun freshBilling() {
        BillingClient.clearTestData()
        BillingManager.billingClient?.endConnection()
        BillingManager.billingClient = null
        BillingManager.connected = false
        b_2.d = false
    }
}
