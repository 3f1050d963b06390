package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlin.properties.Delegates

class AdsManager(private val context: Context) {
    private val mainHandler = Handler(Looper.getMainLooper())
    companion object {
        var interstitialAdsEnabled = true
        var bannerAdsEnabled = true
        var nativeAdsEnabled = true
        var appOpenAdsEnabled = true

        private val adsClickLimit = android.support.v4.media.session.b_2.o

        private val hideAdDuration = android.support.v4.media.session.b_2.n
    }

    private val timeoutTask = Runnable {
        updateAdsEnabled()
    }

    // Turns every ad type off once the click limit is reached
    private var adsClickedTimes by Delegates.observable(0) {
            // This only switches ads off. Re-enabling happens only in updateAdsEnabled, after the
            // hide period.
            _, _, newValue -> if (newValue >= adsClickLimit) {
            interstitialAdsEnabled = false
            bannerAdsEnabled = false
            nativeAdsEnabled = false
            appOpenAdsEnabled = false
        }
    }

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
