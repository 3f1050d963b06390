/*
 * Provides shared helpers for Robolectric tests that run the whole app. device() prepares the
 * shadow device and the app's preferences before launch() builds MainActivity; the other helpers
 * drive the activity afterwards. Waiting goes through idle(), which advances the main looper's
 * clock and then sleeps briefly so background threads can post. until() repeats idle() a bounded
 * number of times, and passSplash and click are built on these two. The network and app-op helpers
 * change Robolectric's shadow services, so they must run before the code under test checks them.
 */
package com.dradera.recoverdata.testing

import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.dradera.recoverdata.core.MainActivity
import com.google.android.gms.ads.MobileAds
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowWebView
import java.io.File
import java.time.Duration

/** Runs the app as a user does: a device's storage and WebView, then MainActivity from its start. */
object AppRun {
    /** The app's own preferences (PrefManager). */
    fun prefs() = RuntimeEnvironment.getApplication().let {
        // device() writes through this before launch, so the flag is already stored when
        // MainActivity starts.
        it.getSharedPreferences(it.packageName, android.content.Context.MODE_PRIVATE)
    }

    /** What a device has: primary shared storage, a WebView, and (by default) no ad fill. */
    fun device(onboarded: Boolean = false, storage: Boolean = false) {
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().path)
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.google.android.webview" })
        MobileAds.failLoads = true
        // commit writes at once, before anything is launched.
        if (onboarded) prefs().edit().putBoolean("KEY_IS_USER_ONBOARDED_APP", true).commit()
        if (storage) grantStorage()
    }

    fun grantStorage() {
        // Granted to the whole application, so a check from any context sees them. Both the older
        // storage permissions and the API 33 media and notification ones are listed, so checks at
        // any API level pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO",
            "android.permission.READ_MEDIA_AUDIO", "android.permission.POST_NOTIFICATIONS")
    }

    /** A file in shared storage, with its parent folders. */
    fun external(path: String): File =
        File(Environment.getExternalStorageDirectory(), path).also { it.parentFile!!.mkdirs() }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the activity is on screen
     * when this returns.
     */
    fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    fun nav(activity: MainActivity): NavController = Navigation.findNavController(activity, R.id.nav_host_fragment)

    /** Lets the main looper (and the app's background threads) run for [ms] of clock time. */
    fun idle(ms: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        // idleFor only moves the looper's fake clock; the 20 ms real sleep gives background
        // threads time to post their results.
        Thread.sleep(20)
    }

    /** Idles until [done] holds (at most [steps] half-seconds); returns whether it did. */
    fun until(steps: Int = 200, done: () -> Boolean): Boolean {
        // The condition is checked before each idle, so one that already holds costs no time.
        // After all the steps (by default 200 × 500 ms, 100 s of looper clock) it is checked once
        // more.
        repeat(steps) {
            if (done()) return true
            idle()
        }
        return done()
    }

    /** Runs the splash to its end (its start button when it shows); returns where it went. */
    fun passSplash(activity: MainActivity): Int {
        val nav = nav(activity)
        val start = activity.findViewById<View>(R.id.startButton)
        until {
            // Stops at the first destination other than startFragment, whichever it is; the
            // returned id tells the caller which one.
            if (nav.currentDestination!!.id != R.id.startFragment) return@until true
            // The button can be missing from the layout or get its listener late, so a tap waits
            // for both.
            if (start != null && start.isShown && start.hasOnClickListeners()) start.performClick()
            false
        }
        return nav.currentDestination!!.id
    }

    fun click(activity: MainActivity, id: Int) {
        // error() throws IllegalStateException naming the id's resource entry, so a missing view
        // fails at once.
        val v = activity.findViewById<View>(id) ?: error("no view " + activity.resources.getResourceEntryName(id))
        v.performClick()
        // One idle after each click puts any navigation or started intent in place for the
        // caller's next check.
        idle()
    }

    /**
     * Leaves all-files access (API 30+) to the MANAGE_EXTERNAL_STORAGE permission alone:
     * Robolectric's app ops allow every op by default, which grants it even without [grantStorage].
     */
    fun allFilesAccessByPermission() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(android.app.AppOpsManager::class.java)).setMode(
            "android:manage_external_storage", android.os.Process.myUid(), app.packageName,
            android.app.AppOpsManager.MODE_DEFAULT)
    }

    /** The device is on Wi-Fi with internet (the ad, upscale and exit paths check it). */
    fun online() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        // A new capabilities object starts empty; internet and Wi-Fi are added so both kinds of
        // check pass.
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
        // Attached to the current activeNetwork, where the app reads them through
        // getNetworkCapabilities.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }
}
