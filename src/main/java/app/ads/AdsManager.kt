package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlin.properties.Delegates

class AdsManager(@JvmField val context: Context) {
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    companion object {
        @JvmField
        var interstitialAdsEnabled = true
        @JvmField
        var bannerAdsEnabled = true
        @JvmField
        var nativeAdsEnabled = true
        @JvmField
        var appOpenAdsEnabled = true
        /** [interstitialAdsEnabled] as the splash's start-button handler reads it (ClickDispatcher 10). */
        fun getInterstitialAdsEnabled(): Boolean = interstitialAdsEnabled

        /** The exit screen's name for [nativeAdsEnabled] (native ads not hidden by the click limit). */
        @JvmStatic
        var nativeStatus: Boolean
            get() = nativeAdsEnabled
            set(value) {
                nativeAdsEnabled = value
            }

        // Remote Config switches of single placements (keys as the names); each is on until the
        // fetched config turns it off, so a failed fetch keeps the app's ads - all but the splash
        // interstitial, which the fetched config has to turn on.
        /** The splash banner. */
        @JvmField
        var isBannerRemoteOn = true
        /** Any banner placement at all; with [isBannerRemoteOn] it keeps the long splash wait. */
        @JvmField
        var isAnyBannerRemoteOn = true
        /** The splash interstitial: its load callback sends every user to onboarding. */
        @JvmField
        var isInterSplashRemoteOn = false
        /** The home (dashboard) native ads preloaded from the splash. */
        @JvmField
        var isNativeDashboardOn = true

        /** Reads the placement switches present in the fetched config ("true"/"false"). */
        @JvmStatic
        fun applyRemoteConfig(config: com.google.firebase.remoteconfig.FirebaseRemoteConfig) {
            fun flag(key: String, current: Boolean): Boolean =
                config.getString(key).trim().lowercase().toBooleanStrictOrNull() ?: current
            isBannerRemoteOn = flag("isBannerRemoteOn", isBannerRemoteOn)
            isAnyBannerRemoteOn = flag("isAnyBannerRemoteOn", isAnyBannerRemoteOn)
            isInterSplashRemoteOn = flag("isInterSplashRemoteOn", isInterSplashRemoteOn)
            isNativeDashboardOn = flag("isNativeDashboardOn", isNativeDashboardOn)
        }

        /** Native ads may show now (they are off while ads are hidden after too many ad clicks). */
        @JvmStatic
        val canShowNativeAd: Boolean
            get() = nativeAdsEnabled

        /** The upscale result screen's name for [canShowNativeAd]. */
        @JvmStatic
        val adsEnabled: Boolean
            get() = nativeAdsEnabled

        @JvmField
        val adsClickLimit = android.support.v4.media.session.b_2.o

        private val hideAdDuration = android.support.v4.media.session.b_2.n
    }

    @JvmField
    val timeoutTask = Runnable {
        updateAdsEnabled()
    }

    // Turns every ad type off once the click limit is reached, stores when, and switches them
    // back on through updateAdsEnabled after the hide period (AdHideObserver).
    private var adsClickedTimes: Int by AdHideObserver(this)

    fun updateAdsEnabled(){
        // The hide start is read from SharedPreferences, not from the DataStore.
        val preferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

        val hideAdTimeStart = preferences.getLong("hideAdTimeStart", 0)
        val currentTime = System.currentTimeMillis()

        // The hide period lasts hideAdDuration ms from the stored start. For example, a start of
        // 1000 and a duration of 500 keep ads hidden until 1500. A missing key reads as 0, which
        // normally enables ads.
        if (hideAdTimeStart <= currentTime - hideAdDuration){
            nativeAdsEnabled = true
            appOpenAdsEnabled = true
            interstitialAdsEnabled = true
            bannerAdsEnabled = true
            // This resets the click count so the limit is counted again.
            adsClickedTimes = 0
            Log.d("ad_log", "Ads are enabled")
        } else {
            nativeAdsEnabled = false
            appOpenAdsEnabled = false
            interstitialAdsEnabled = false
            bannerAdsEnabled = false
            Log.d("ad_log", "Ads are disabled")
        }
    }


    fun incrementAdsClickedTimes(){
        adsClickedTimes++
    }
}
