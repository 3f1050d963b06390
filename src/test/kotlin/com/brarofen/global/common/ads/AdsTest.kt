/*
 * Robolectric tests that drive the whole app through AppRun: device setup, launch, passing the
 * splash, clicks, idling and waiting. They assert on static ad state held in InterAdsHelper,
 * util.ViewFinder, AdsManager and b_2. They also assert on event names parsed from log lines under
 * the "FA" tag. Because that state outlives a test, freshAdState runs both before and after each
 * one. Each test then covers one rule: interstitial pacing, premium users, the house ad after a
 * failed rewarded ad, the click limit, and event naming.
 */
package com.brarofen.global.common.ads

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.SystemClock
import android.support.v4.media.session.b_2
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdsManager
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.main.MainFragment
import com.dradera.recoverdata.recovery.video.VideoRecoveryFragment
import com.dradera.recoverdata.testing.AppRun
import com.google.android.gms.ads.MobileAds
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.After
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
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import utils.AdUtils
import java.io.File

/** The app's ad rules and analytics, from its start (splash, paywall, home, a scan screen). */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    // The ad state is process-wide (static): each test starts with, and leaves, a fresh app's.
    @Before
    @After
    fun freshAdState() {
        // Puts back the values a new process starts with; the order of these assignments does not
        // matter.
        InterAdsHelper.interstitialAd = null
        InterAdsHelper.isLoading = false
        InterAdsHelper.isAdPending = false
        util.ViewFinder.isFullScreenAdShowing = false
        util.ViewFinder.lastAdDismissTime = 0
        util.ViewFinder.lastInterstitialDismissTime = 0
        AdsManager.interstitialAdsEnabled = true
        AdsManager.bannerAdsEnabled = true
        AdsManager.nativeAdsEnabled = true
        AdsManager.appOpenAdsEnabled = true
        b_2.d = false
        // Drops purchases added with addTestPurchase, so the premium test does not make later
        // tests premium.
        BillingClient.clearTestData()
        @Suppress("UNCHECKED_CAST")
        (BillingManager.oldPurchasesLiveData as MutableLiveData<Any?>).value = null
        // Clears the logs so that events() sees only this test's lines.
        ShadowLog.clear()
    }

    /**
     * Throws if the main screen was never created (instance is null) or if it holds no
     * NavHostFragment child.
     */
    private fun host() = MainFragment.instance!!.childFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    /** The screen shown inside the main screen (home, a scan screen, the house ad). */
    private fun screen(): Fragment = host().childFragmentManager.primaryNavigationFragment!!

    /** The names of the events the analytics stand-in received. */
    private fun events(): List<String> = ShadowLog.getLogsForTag("FA").map { it.msg }
        .filter { it.startsWith("Logging event: ") }.map { it.removePrefix("Logging event: ").substringBefore(' ') }

    /** Splash, then the paywall a returning user sees (closed), then home. */
    private fun home(a: MainActivity) {
        // Returns on home whether or not the paywall appears after the splash.
        AppRun.passSplash(a)
        // The close button is pressed only when the paywall is the current destination.
        if (AppRun.nav(a).currentDestination!!.id == R.id.premiumFragment) AppRun.click(a, R.id.premiumCloseButton)
    }

    /**
     * Three asks in a row, each of which must run its continuation exactly once. The first ask has
     * no ad and continues at once (1). The second is shown and continues after it (2). The third
     * falls inside the pacing window and continues without showing (3).
     */
    @Test
    fun interstitialAskedTwiceWithinPacingShowsOnce() {
        AppRun.device(onboarded = true, storage = true)
        AppRun.online()
        MobileAds.failLoads = false
        AppRun.launch().use { c ->
            home(c.get())
            // goneOn counts how many times an ask's continuation ran.
            var goneOn = 0
            // None held yet: the flow goes on at once and one is loaded for the next ask.
            helpers.AdHelper.showInterstitial(screen(), "home_inter") { goneOn++ }
            assertTrue(AppRun.until { InterAdsHelper.interstitialAd != null })
            helpers.AdHelper.showInterstitial(screen(), "home_inter") { goneOn++ }
            assertTrue(AppRun.until { goneOn == 2 })
            // The next one is loaded 20 s after the dismissal; asked for within 30 s, it stays unshown.
            assertTrue(AppRun.until { InterAdsHelper.interstitialAd != null })
            helpers.AdHelper.showInterstitial(screen(), "home_inter") { goneOn++ }
            // Five seconds of looper time would let a delayed showing of the third ask happen
            // before the checks below.
            AppRun.idle(5000)
            assertEquals(3, goneOn)
            // Filtering on the _inter_dis suffix counts dismissals of any placement, so a single
            // entry means only the second ask showed an ad.
            assertEquals(listOf("home_inter_dis"), events().filter { it.endsWith("_inter_dis") })
            // The ad loaded for the third ask is kept for a later ask, not dropped.
            assertTrue(InterAdsHelper.interstitialAd != null)
        }
    }

    /**
     * The purchase is added before launch, so it is already there when the app queries purchases
     * at start.
     */
    @Test
    fun premiumUserSeesNoInterstitial() {
        AppRun.device(onboarded = true, storage = true)
        AppRun.online()
        MobileAds.failLoads = false
        BillingClient.addTestPurchase(Purchase("""{"productId":"premium","purchaseState":1,"purchaseToken":"t","acknowledged":true}""", "s"))
        AppRun.launch().use { c ->
            home(c.get())
            // The fresh state leaves b_2.d false, so it being true here comes from the purchase at
            // launch.
            assertTrue(b_2.d)
            var goneOn = 0
            helpers.AdHelper.showInterstitial(screen(), "home_inter") { goneOn++ }
            // The asks are 3 s apart, so a load started by the first would have had time to land
            // before the second.
            AppRun.idle(3000)
            helpers.AdHelper.showInterstitial(screen(), "home_inter") { goneOn++ }
            AppRun.idle(5000)
            // The flow goes on each time; no interstitial is loaded or shown.
            assertEquals(2, goneOn)
            // Nothing is held, so no interstitial was loaded even in the background.
            assertNull(InterAdsHelper.interstitialAd)
            assertFalse(events().any { it.endsWith("_inter_imp") })
        }
    }

    /**
     * No AppRun.online() and no failLoads setting here, unlike the other ad tests.
     */
    @Test
    fun failedRewardedAdShowsHouseAdAndItsDismissalReturnsToTheRecovery() {
        AppRun.device(onboarded = true, storage = true)
        // One video of 100 bytes, each with the value 1. The length is what the recovered copy is
        // checked against at the end.
        AppRun.external("DCIM/a.mp4").writeBytes(ByteArray(100) { 1 })
        // The data partition has free space (recovery checks it).
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10000, 10000, 10000)
        AppRun.launch().use { c ->
            val a = c.get()
            home(a)
            AppRun.click(a, R.id.recoverVideos)
            AppRun.idle(5000)
            // A long press selects the found video; no ad fills, so its recover button's rewarded
            // ad fails, then the interstitial in its place: the house ad shows.
            val rv = a.findViewById<RecyclerView>(R.id.rv_recover)
            // Depth first: the row itself is tried before its children in order. The search stops
            // at the first view that is long-clickable and handles the long click, and returns
            // false if no view in the subtree does.
            fun longPress(v: View): Boolean = (v.isLongClickable && v.performLongClick()) ||
                (v is ViewGroup && (0 until v.childCount).any { longPress(v.getChildAt(it)) })
            // The first laid-out row is the single video found.
            assertTrue(longPress(rv.getChildAt(0)))
            AppRun.idle()
            AppRun.click(a, R.id.watch_rewarded_ad)
            assertTrue(AppRun.until { host().navController.currentDestination!!.id == R.id.imageAdFragment2 })
            // With no app for its link, a tap on the house ad opens nothing; with one, it opens it.
            shadowOf(a.application).checkActivities(true)
            AppRun.click(a, R.id.iv_ad_image)
            assertNull(shadowOf(a).nextStartedActivity)
            shadowOf(a.application).checkActivities(false)
            AppRun.click(a, R.id.iv_ad_image)
            val opened = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertTrue(opened.dataString!!.startsWith("https://play.google.com/store/apps/details?id="))
            assertTrue("cus_ad_clk" in events())
            // Back from the link, back closes it: it gives the video screen back with the video
            // still selected, and recovers it.
            c.pause().resume()
            a.onBackPressedDispatcher.onBackPressed()
            AppRun.idle(2000)
            assertEquals(R.id.videoRecoveryFragment, host().navController.currentDestination!!.id)
            // b_2.m must be true once the video screen is back.
            assertTrue(b_2.m)
            assertEquals(1, (screen() as VideoRecoveryFragment).itemsListAdapter.getSelectedItems().size)
            // The copy is named Recovered_ plus the source name. 100 bytes means the whole file
            // written at the start was copied.
            assertTrue(AppRun.until { File(AdUtils.videosRecoveryDir(), "Recovered_a.mp4").length() == 100L })
        }
    }

    /**
     * Two clicks on the splash banner leave ads on; the third turns off banners, interstitials and
     * natives together.
     */
    @Test
    fun clickLimitTurnsAdsOffForTheStoredTime() {
        AppRun.device(onboarded = true, storage = true)
        AppRun.online()
        MobileAds.failLoads = false
        AppRun.launch().use { c ->
            val a = c.get()
            // The splash banner: the ad inside the AdView in its container.
            val banner = a.findViewById<ViewGroup>(R.id.admobContainerBanner)
            // The AdView is the container's first child and the ad is its first child. The safe
            // cast gives null until the AdView is there.
            fun ad(): View? = (banner.getChildAt(0) as? ViewGroup)?.getChildAt(0)
            assertTrue(AppRun.until { ad() != null })
            ad()!!.performClick()
            ad()!!.performClick()
            assertTrue(AdsManager.bannerAdsEnabled)
            ad()!!.performClick()
            assertFalse(AdsManager.bannerAdsEnabled || AdsManager.interstitialAdsEnabled || AdsManager.nativeAdsEnabled)
            // The limit stores its start time under hideAdTimeStart; 0 is the default when nothing
            // is stored.
            val start = AppRun.prefs().getLong("hideAdTimeStart", 0)
            assertTrue(start > 0)
            // A new start within the hide time (a new process: every ad type starts on) keeps them off.
            AdsManager.bannerAdsEnabled = true
            AdsManager.interstitialAdsEnabled = true
            AdsManager.nativeAdsEnabled = true
            a.application.onCreate()
            assertFalse(AdsManager.bannerAdsEnabled || AdsManager.interstitialAdsEnabled || AdsManager.nativeAdsEnabled)
            // clickedAt is taken on the looper's uptime clock, the clock used for scheduled
            // checks.
            val clickedAt = SystemClock.uptimeMillis()
            // The user goes on to home; the ads stay off until the check the limit scheduled.
            home(a)
            // Idles until 1 s before clickedAt + b_2.n. For example, with clickedAt 10000 and
            // uptime now 12000, it idles b_2.n − 3000 ms. maxOf keeps the amount from going
            // negative if home already used more time than that.
            AppRun.idle(maxOf(0, clickedAt + b_2.n - 1000 - SystemClock.uptimeMillis()))
            assertFalse(AdsManager.bannerAdsEnabled)
            // The hide time has passed since the stored start (this clock does not move with the
            // looper's): the check the limit scheduled turns every ad type on again.
            AppRun.prefs().edit().putLong("hideAdTimeStart", start - b_2.n).commit()
            AppRun.idle(2000)
            assertTrue(AdsManager.bannerAdsEnabled && AdsManager.interstitialAdsEnabled && AdsManager.nativeAdsEnabled)
        }
    }

    @Test
    fun screenEventsReachAnalyticsUnderTheirNames() {
        AppRun.device(onboarded = true, storage = true)
        MobileAds.failLoads = false
        AppRun.launch().use { c ->
            val a = c.get()
            home(a)
            // Closing the paywall in home() is what logs this event.
            assertTrue("prem_on_board_close_clk" in events())
            // The splash's home ads log "na_load_" + the unit id: over 40 characters, so the
            // underscores go and it is cut to 40.
            assertTrue(("naload" + a.getString(R.string.id_inner_native)).take(40) in events())
        }
    }
}
