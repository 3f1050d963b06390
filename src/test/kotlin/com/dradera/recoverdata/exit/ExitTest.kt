/*
 * Checks the exit screen that a back press on the home tab opens inside the main fragment's own
 * navigation graph. backOnHome goes from launch through the splash and paywall to home, presses
 * back and confirms the exit screen. One test makes the device online with ads filling, sees the
 * native ad and cancels back home. The other exits and expects the activity to finish.
 */
package com.dradera.recoverdata.exit

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.main.MainFragment
import com.dradera.recoverdata.testing.AppRun
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdView
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The exit screen: back on home opens it (with its native ad); exit leaves the app, cancel returns home. */
@RunWith(RobolectricTestRunner::class)
class ExitTest {

    /**
     * The tabs' NavController lives in MainFragment's nested host, not in the activity's graph.
     * MainFragment.instance must be set, so this works only once the main fragment exists.
     */
    private fun tabs(): NavController = (MainFragment.instance!!.navHostHelper.value as NavHostFragment).navController

    /**
     * A back press on home moves the tabs' graph to the exit screen instead of leaving the
     * activity; this helper checks both ends of that move.
     */
    private fun backOnHome(a: MainActivity) {
        AppRun.passSplash(a)
        AppRun.click(a, R.id.premiumCloseButton)
        assertEquals(R.id.fragment_home, tabs().currentDestination!!.id)
        a.onBackPressedDispatcher.onBackPressed()
        AppRun.idle()
        assertEquals(R.id.exitFragment, tabs().currentDestination!!.id)
        assertTrue(a.findViewById<android.view.View>(R.id.exit_btn).isShown)
    }

    /** The device is online (the exit screen shows its ad only then) and ads fill. */
    private fun onlineWithAds() {
        // Clearing failLoads lets ad loads succeed in this run.
        MobileAds.failLoads = false
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // Reports the active network as having internet over Wi-Fi, so checks for being online
        // pass.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @Test
    fun exitScreenShowsItsNativeAdAndCancelReturnsHome() {
        AppRun.device(onboarded = true, storage = true)
        onlineWithAds()
        AppRun.launch().use { c ->
            val a = c.get()
            backOnHome(a)
            val ad = a.findViewById<ViewGroup>(R.id.bottom_native_ad_container)
            // The container's first child must be a NativeAdView, so a loaded ad was inflated into
            // it, not just the empty container shown.
            assertTrue(ad.isShown && ad.getChildAt(0) is NativeAdView)
            AppRun.click(a, R.id.cancel_btn)
            assertEquals(R.id.fragment_home, tabs().currentDestination!!.id)
            // Cancel only navigates the tabs back; the activity keeps running.
            assertFalse(a.isFinishing)
        }
    }

    @Test
    fun exitFinishesTheActivity() {
        AppRun.device(onboarded = true, storage = true)
        // No online setup here, so exiting needs neither a network nor a loaded ad.
        AppRun.launch().use { c ->
            val a = c.get()
            backOnHome(a)
            AppRun.click(a, R.id.exit_btn)
            assertTrue(a.isFinishing)
        }
    }
}
