package com.brarofen.global.common.ads

import android.view.View
import androidx.annotation.Keep

class NativeAdsHelper {
    /**
     * Kept so shrinking does not strip or rename this config; colours are hex strings, and
     * ctaRoundness defaults to 0.5.
     */
    @Keep
    data class NativeADConfig(
        val rootView: View,
        val adViewPosition: Int,
        val adVariant: String,
        val adID: String,
        val ctaColor: String = "#D39800",
        val ctaTextColor: String = "#FFFFFF",
        val ctaRoundness: Float = 0.5f,
    ) {
        /** The home screen's names: the holder view, its layout type, the variant key, the unit id. */
        constructor(holder: View, layoutType: Int, keyName: String, adId: String) :
            this(rootView = holder, adViewPosition = layoutType, adVariant = keyName, adID = adId)
    }

    companion object {
        /**
         * The config under the parameter names the language screen passes: [container] the ad's
         * root view, [fragmentId] its position, [layoutType] the layout variant ("3a"...),
         * [adUnitId] the ad unit.
         */
        @JvmStatic
        fun NativeADConfig(container: View, fragmentId: Int, layoutType: String, adUnitId: String): NativeADConfig =
            NativeADConfig(rootView = container, adViewPosition = fragmentId, adVariant = layoutType, adID = adUnitId)
    }
}
