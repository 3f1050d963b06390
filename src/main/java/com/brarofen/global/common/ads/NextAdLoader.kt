package com.brarofen.global.common.ads

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.d_2
import kotlinx.coroutines.delay

// Waits before preloading the next interstitial after the shown one was dismissed
internal suspend fun loadNextAd(activity: FragmentActivity, placement: String) {
    // 20 s pause, so the next request starts well after the dismissed ad rather than immediately.
    val delayTime = 20_000L
    delay(delayTime)
    d_2.t("next AD loaded... after: ${delayTime}")
    InterAdsHelper.loadAd(activity, placement) { _ ->
        // Callback: No action needed here
    }
}
