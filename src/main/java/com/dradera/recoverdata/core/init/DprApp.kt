/*
 * Application subclass that starts analytics first, then creates the ads manager and stores it in
 * b_2.s. It hands out the app-wide component through generatedComponent and gives WorkManager a
 * default configuration. Its companion records when the last in-app screen change happened and
 * sets b_2.l each time it does.
 */
package com.dradera.recoverdata.core.init

import android.app.Application
import android.support.v4.media.session.b_2
import app.ads.AdsManager
import com.brarofen.global.common.analytics.AnalyticsLogger
import app.componentmanager.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import holders.HolderD
import androidx.work.Configuration

/**
 * The app's Application, named in the manifest. It holds the app-wide component that the
 * injected screens and services read their objects from.
 */
class DprApp : Application(), GeneratedComponentManager<Any>, Configuration.Provider {
    private val componentManager = FragmentComponentManager(HolderD(this))

    override fun onCreate() {
        super.onCreate()
        AnalyticsLogger.init(this)
        // A hide time that the click limit stored before this start still holds.
        b_2.s = AdsManager(this).also { it.updateAdsEnabled() }
    }

    /**
     * Delegates to the FragmentComponentManager built once per app instance around HolderD.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * WorkManager starts on its first use with the default worker factory: the upscale upload's
     * RouterWorker is made by it and hands over to the factory the upload sets (b_2.c).
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    companion object {
        /** When a scan or recovery screen last opened or closed (elapsed realtime, ms). */
        @JvmField
        var lastScreenChange = 0L

        /**
         * Called when a scan/recovery screen opens or closes: moving between the app's own
         * screens is not a return to the app, so the next app-open ad is not shown for it.
         */
        @JvmStatic
        fun updateAppState() {
            // elapsedRealtime counts from boot and is not moved by wall-clock changes, so this
            // time can be compared with later readings of the same clock.
            lastScreenChange = android.os.SystemClock.elapsedRealtime()
            b_2.l = "NotForAppOpenAds"
        }

        /** The same refresh, under the names the video and photo screens use. */
        @JvmStatic
        fun updateScreenState() = updateAppState()

        // A third alias of updateAppState. @JvmStatic lets Java callers call all three directly on
        // DprApp.
        @JvmStatic
        fun refreshAds() = updateAppState()
    }
}
