/*
 * Loads AdMob native ads and draws them into screen containers, with the shared state kept in
 * companion fields that every screen reads. loadNativeAd and loadExitAd first hand out an unused
 * ad from adCache and otherwise start one request, with nativeLoading or exitLoading blocking
 * another request while set. loadMultipleAdsForHome fills the cache with a batch request. renderAd
 * parks the ad in currentAd or exitAd, inflates a layout chosen by the config variant, binds the
 * ad's assets, applies CTA colors from AdConstants and swaps the result into the given container.
 */
package app.ads2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import android.support.v4.media.session.AppSession
import app.ads.AdsManager
import app.billing.callbacks.NativeAdCallback
import com.bumptech.glide.adHeight
import com.bumptech.glide.hide
import com.bumptech.glide.isContextAlive
import com.bumptech.glide.log
import com.bumptech.glide.show
import com.brarofen.global.common.ads.NativeAdsHelper.NativeADConfig
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import constants.AdConstants
import listeners.NativeAdLoadedListener

/**
 * Holds only a Context for inflating, drawables and ad requests; all ad state sits in the
 * companion, so every instance shares the same cache and flags.
 */
class NativeAdManager(
    @JvmField
    val context: Context,
) {
    companion object {
        /**
         * Last ad handed to a normal screen, either from the cache or by renderAd; renderAd sets
         * it back to null once an ad is shown.
         */
        @JvmField
        var currentAd: NativeAd? = null
        /**
         * Ad kept for the exit screen; while it is non-null, loadExitAd starts no new request.
         */
        @JvmField
        var exitAd: NativeAd? = null
        /**
         * Ad unit id of the latest batch request from loadMultipleAdsForHome.
         */
        @JvmField
        var pendingAdId: String? = null
        /**
         * Set just before a single or batch native request starts; while true, loadNativeAd and
         * loadMultipleAdsForHome do nothing.
         */
        @JvmField
        var nativeLoading = false
        /**
         * Set just before an exit request starts; while true, loadExitAd does nothing.
         */
        @JvmField
        var exitLoading = false
        /** True while a native ad covers the screen; the splash progress waits for it to close. */
        @JvmField
        var adShowing = false
        /**
         * The splash and onboarding name for [nativeLoading]: one flag, set when a native request
         * starts and cleared by the load listeners.
         */
        @JvmStatic
        var nativeAdLoading: Boolean
            get() = nativeLoading
            set(value) {
                nativeLoading = value
            }
        /** How many native ads the splash preloads for home and onboarding in one request. */
        const val MULTIPLE_ADS_COUNT = 5
        /**
         * Preloaded ads in insertion order, keyed by Int; a false flag marks an ad still free, and
         * true marks an entry already handed out and emptied to null. Example: {0:(A,false),
         * 1:(B,false)} after one loadNativeAd becomes {0:(null,true), 1:(B,false)}, and A becomes
         * currentAd.
         */
        @JvmField
        val adCache = LinkedHashMap<Int, Pair<NativeAd?, Boolean>>()

        /** The screen whose native slot the next loaded ad is meant for (e.g. "frag_lang_onboard"). */
        @JvmField
        var adCurrentFragmentString: String? = null

        @JvmStatic
        fun renderAd(manager: NativeAdManager, nativeAd: NativeAd, admobView: FrameLayout, parentView: ConstraintLayout, config: NativeADConfig, loadingTextView: FrameLayout) {
            // When banner ads are off, nothing happens: the ad is not stored and the parent view
            // is neither shown nor hidden.
            if (AdsManager.bannerAdsEnabled) {

                // With appType 1 on the exit screen the ad goes to exitAd, otherwise to currentAd;
                // both are cleared again after a successful render.
                if (AdConstants.appType == 1 && AppSession.currentScreen == "exit_frag") {
                    exitAd = nativeAd
                } else {
                    currentAd = nativeAd
                }

                // Variant "0" means no ad slot, so it takes the hide branch like a premium user or
                // a dead context.
                if (manager.context.isContextAlive && config.adVariant != "0" &&
                    !AppSession.isPremium
                ) {
                    // Only the full-screen variant keeps the parent's own height; every other
                    // variant gets the height adHeight returns for it.
                    if (config.adVariant != "full_screen") {
                        parentView.layoutParams = parentView.layoutParams.apply {
                            height = manager.context.adHeight(config.adVariant)
                        }
                    }

                    val inflater = LayoutInflater.from(manager.context)

                    // An unknown variant falls back to the 2b layout. Every layout must contain a
                    // TextView with id ad_headline, since the headline is later cast without a
                    // null check.
                    val adView = when (config.adVariant) {
                        "2b" -> inflater.inflate(R.layout.native_section_2_b, null) as NativeAdView

                        "2a" -> inflater.inflate(R.layout.native_section_2_a, null) as NativeAdView

                        "1b" -> inflater.inflate(R.layout.native_section_1_b, null) as NativeAdView

                        "full_screen" -> inflater.inflate(R.layout.full_screen_native_ad, null) as NativeAdView

                        "3a" -> inflater.inflate(R.layout.native_design_3a, null) as NativeAdView

                        else -> inflater.inflate(R.layout.native_section_2_b, null) as NativeAdView
                    }

                    adView.headlineView = adView.findViewById(R.id.ad_headline)
                    adView.bodyView = adView.findViewById(R.id.ad_body)
                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                    // The icon is optional: the iconView is only assigned when the layout has an
                    // ad_app_icon view.
                    adView.findViewById<ImageView>(R.id.ad_app_icon)?.apply { adView.iconView = this }

                    // APPLY ROUND PERCENT + BACKGROUND COLOR
                    val ctaBgView = adView.findViewById<ImageFilterView>(R.id.call_to_action_bg)
                    val roundPercent = AdConstants.roundPercent
                    val bgColorHex = AdConstants.ctaBgColor
                    // Layouts without a call_to_action_bg view skip this block. A blank color
                    // leaves the layout's own background, and an unparsable one falls back to a
                    // fixed color.
                    ctaBgView?.let {
                        it.roundPercent = roundPercent
                        if (bgColorHex.isNotBlank()) {
                            try {
                                it.setBackgroundColor(Color.parseColor(bgColorHex))
                            } catch (e: Exception) {
                                it.setBackgroundColor(Color.parseColor("#4942EA"))
                            }
                        }
                    }

                    // An invalid ctaTintColor leaves the tint and stroked background unset, and
                    // the ad still renders.
                    val ctaTint = try { Color.parseColor(AdConstants.ctaTintColor) } catch (e: Exception) { null }
                    // A ctaStyle of 1 keeps the layout's own look. Otherwise the same one-state
                    // tint and stroked drawable go on both the ad view and its parent, so the
                    // border covers the whole slot.
                    if (AdConstants.ctaStyle != 1 && ctaTint != null) {
                        val colorStateList = ColorStateList(
                            arrayOf(intArrayOf(android.R.attr.state_enabled)),
                            intArrayOf(ctaTint)
                        )
                        adView.backgroundTintList = colorStateList
                        parentView.backgroundTintList = colorStateList
                        adView.background = manager.context.getDrawable(R.drawable.bg_stroked_native_ad)
                        parentView.background = manager.context.getDrawable(R.drawable.bg_stroked_native_ad)
                    }

                    (adView.headlineView as TextView).text = nativeAd.headline

                    // The media view is optional per layout, and media content is only set when
                    // the ad has any.
                    adView.findViewById<MediaView>(R.id.media_view)?.apply { adView.mediaView = this }
                    adView.mediaView?.let { mediaView ->
                        nativeAd.mediaContent?.let { mediaView.setMediaContent(it) }
                    }

                    adView.bodyView?.let {
                        val bodyTV = it as TextView
                        // INVISIBLE rather than hidden keeps the body's space, so the layout does
                        // not shift when an ad has no body text.
                        if (nativeAd.body == null) bodyTV.visibility = View.INVISIBLE
                        else {
                            bodyTV.visibility = View.VISIBLE
                            bodyTV.text = nativeAd.body
                        }
                    }

                    adView.callToActionView?.let {
                        val ctaBgViewInner = adView.findViewById<ImageFilterView>(R.id.call_to_action_bg)
                        // The CTA background follows the CTA text's visibility, so no empty button
                        // shape shows when the ad has no call to action.
                        ctaBgViewInner?.let { bg -> bg.visibility = if (nativeAd.callToAction == null) View.INVISIBLE else View.VISIBLE }
                        val ctaTV = it as TextView

                        if (nativeAd.callToAction == null) ctaTV.visibility = View.INVISIBLE
                        else {
                            ctaTV.visibility = View.VISIBLE
                            ctaTV.text = nativeAd.callToAction
                        }

                        // An unparsable ctaTextColor is ignored and leaves the text color from the
                        // layout.
                        try {
                            ctaTV.setTextColor(Color.parseColor(config.ctaTextColor))
                        } catch (e: Exception) {
                        }
                    }

                    adView.iconView?.let {
                        val iconTV = it as ImageView
                        // With no icon the view is hidden through the hide extension, unlike body
                        // and CTA, which are made INVISIBLE.
                        if (nativeAd.icon == null) iconTV.hide()
                        else {
                            iconTV.setImageDrawable(nativeAd.icon?.drawable)
                            iconTV.show()
                        }
                    }

                    // Called after every asset view is assigned, so the SDK registers those views
                    // with this ad.
                    adView.setNativeAd(nativeAd)
                    // Removing old children first means the container holds only the new ad view;
                    // the loading placeholder is hidden before the ad is added and the parent is
                    // shown last.
                    admobView.removeAllViews()
                    loadingTextView.hide()
                    admobView.addView(adView)
                    parentView.show()

                    // Both fields are cleared whichever one was set above, so a rendered ad is not
                    // handed out again.
                    currentAd = null
                    exitAd = null
                } else {
                    // The parent is hidden while the stored currentAd or exitAd is kept.
                    parentView.hide()
                }
            }
        }

        /** [renderAd] under the name the onboarding pages use. */
        @JvmStatic
        fun showNativeAd(manager: NativeAdManager, nativeAd: NativeAd, admobView: FrameLayout, parentView: ConstraintLayout, config: NativeADConfig, loadingTextView: FrameLayout) =
            renderAd(manager, nativeAd, admobView, parentView, config, loadingTextView)

        /** [renderAd] under the name the Java load callbacks use. */
        @JvmStatic
        fun populateNativeAd(manager: NativeAdManager, nativeAd: NativeAd, admobView: FrameLayout, parentView: ConstraintLayout, config: NativeADConfig, loadingTextView: FrameLayout) =
            renderAd(manager, nativeAd, admobView, parentView, config, loadingTextView)
    }

    /**
     * Renders [nativeAd] with this manager's context (the screens' call of [Companion.renderAd]):
     * into [adsContainer] inside [adsParentContainer], laid out by [nativeAdConfig], hiding the
     * [shimmer] placeholder. Parameter names as the language screen passes them.
     */
    fun renderAd(nativeAd: NativeAd, adsContainer: FrameLayout, adsParentContainer: ConstraintLayout, nativeAdConfig: NativeADConfig, shimmer: FrameLayout) =
        Companion.renderAd(this, nativeAd, adsContainer, adsParentContainer, nativeAdConfig, shimmer)

    fun loadExitAd(finalId: String) {
        // An ad already held in exitAd, or a request in flight, blocks a new load; premium users
        // and disabled banner ads skip it too.
        if (AdsManager.bannerAdsEnabled && !AppSession.isPremium && !exitLoading && exitAd == null) {
            // The first free cache entry in insertion order is used instead of the network.
            // Replacing the value of an existing key does not change the map's structure, and the
            // method returns right away.
            for ((key, pair) in adCache) {
                val (_, present) = pair
                if (!present) {
                    exitAd = pair.first
                    exitAd?.let { AppSession.settingsListener?.onNativeAdLoaded(it) }
                    adCache[key] = Pair(null, true)
                    return
                }
            }
            log("load exit native ad called with id = $finalId")
            // Set before the request so a second call made before the response starts nothing.
            exitLoading = true
            val adLoader = AdLoader.Builder(context, finalId)
                .forNativeAd(NativeAdCallback(21))
                .withAdListener(ExitNativeAdListener())
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    fun loadNativeAd(finalId: String) {
        // Unlike loadExitAd there is no check on currentAd, so a held ad does not stop a cache hit
        // or a new request.
        if (AdsManager.bannerAdsEnabled && !AppSession.isPremium && !nativeLoading) {
            for ((key, pair) in adCache) {
                val (_, present) = pair
                if (!present) {
                    currentAd = pair.first
                    currentAd?.let { AppSession.settingsListener?.onNativeAdLoaded(it) }
                    adCache[key] = Pair(null, true)
                    return
                }
            }
            log("load native ad called with id = $finalId")
            nativeLoading = true
            // One ad is requested here, with MultiAdListener given this manager and 1; the batch
            // path passes 0.
            val adLoader = AdLoader.Builder(context, finalId)
                .forNativeAd(NativeAdCallback(20))
                .withAdListener(MultiAdListener(this, 1))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            adLoader.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Preloads [MULTIPLE_ADS_COUNT] native ads into [adCache] for the home screen, so its slots
     * can be filled without waiting for the network. Skipped for premium users, while ads are
     * hidden after too many clicks, or while another native request runs.
     */
    fun loadMultipleAdsForHome(finalId: String) {
        // Guarded by nativeAdsEnabled rather than bannerAdsEnabled as the single loads are, and
        // also by a live context.
        if (AdsManager.nativeAdsEnabled && !AppSession.isPremium && !nativeLoading && context.isContextAlive) {
            log("multiple ads for home called with id = $finalId")
            pendingAdId = finalId
            nativeLoading = true
            val adLoader = AdLoader.Builder(context, finalId)
                .forNativeAd(NativeAdLoadedListener(this, 13))
                .withAdListener(MultiAdListener(this, 0))
                .withNativeAdOptions(NativeAdOptions.Builder().build())
                .build()
            // loadAds asks the SDK for up to MULTIPLE_ADS_COUNT ads in one request; each one goes
            // to NativeAdLoadedListener.
            adLoader.loadAds(AdRequest.Builder().build(), MULTIPLE_ADS_COUNT)
        }
    }

    @JvmField
    var retryCount = 0
}
