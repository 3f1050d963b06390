/*
 * Runs a brand-new user's splash under Robolectric until it reaches the onboarding language
 * picker. Before MainActivity is set up, the device is prepared by hand with the same steps
 * AppRun.device takes: shared storage, a WebView, and failing ad loads. The loop then takes turns
 * advancing the main looper and giving real time to background threads. Whenever the start button
 * is shown with a listener it is tapped, and the loop stops once the nav graph leaves
 * startFragment.
 */
package com.dradera.recoverdata.splash

import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.navigation.Navigation
import com.google.android.gms.ads.MobileAds
import com.dradera.recoverdata.core.MainActivity
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowWebView
import java.time.Duration

/** The app's start: the splash runs its progress, then its start button takes a new user on. */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Test
    fun newUserGoesFromSplashToLanguagePicker() {
        // A device's primary shared storage (the splash checks storage access).
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
        // A device's WebView (the splash checks for one before asking for consent).
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        // No interstitial fills: the splash moves on once the load has ended.
        MobileAds.failLoads = true
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val nav = Navigation.findNavController(activity, R.id.nav_host_fragment)
            val start = activity.findViewById<Button>(R.id.startButton)
            // The ads SDK starts on a background thread; the splash then moves on from the main
            // looper: once the interstitial load has ended, or by its start button.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                if (nav.currentDestination!!.id != R.id.startFragment) break
                // The button can be visible before its listener is attached; a tap is made only
                // once both hold.
                if (start.visibility == View.VISIBLE && start.hasOnClickListeners()) start.performClick()
                // idleFor only moves the looper's clock, so this real sleep gives the SDK's
                // background thread wall time.
                Thread.sleep(20)
            }
            assertEquals(R.id.on_boarding_language_fragment, nav.currentDestination!!.id)
        }
    }
}
