/*
 * onViewCreated wires Next and chooses the ad once: the house image when b_2.d is set or native
 * ads are off, otherwise the cached PAGE_KEY ad, otherwise the house image. While no native ad is
 * shown, the page puts itself in b_2.q on resume and removes itself on pause or view destruction.
 * Meanwhile deliver can swap the house image for a native ad. adShown stops a second render.
 */
package onboarding

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.AdsManager
import app.ads2.NativeAdManager
import app.ads2.ParamsCallback
import com.brarofen.global.common.ads.NativeAdsHelper
import com.brarofen.global.common.analytics.AnalyticsLogger
import com.bumptech.glide.c_2
import com.dradera.recoverdata.onboarding.ScrollingOnBoardParentFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentOnboardingFullAdBinding

/**
 * Onboarding page 3 (VideoPagerAdapter kind 3, between the small native ad pages 2 and 4): the
 * full-screen native ad the splash preloaded into [NativeAdManager.adCache] under key 3, or the
 * app's house ad when none is cached (premium users, ads hidden, nothing loaded). Next moves the
 * host's pager on.
 */
class OnboardingFragment : Fragment(), ParamsCallback {
    /**
     * Non-null only between onCreateView and onDestroyView; each method that touches views returns
     * early when it is null.
     */
    private var binding: FragmentOnboardingFullAdBinding? = null

    /** Whether a native ad is shown on this page (a late preload then changes nothing). */
    private var adShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentOnboardingFullAdBinding.inflate(inflater, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding ?: return
        b.btnOnboardingNext.setOnClickListener { goToNextPage() }
        // Checked before the cache, so neither condition ever marks a cached ad as handed out.
        if (b_2.d || !AdsManager.canShowNativeAd) {
            showHouseAd()
            return
        }
        val cached = NativeAdManager.adCache[PAGE_KEY]?.first
        if (cached != null) {
            showNativeAd(cached)
            // Kept, and marked as handed out so no other screen shows it again.
            NativeAdManager.adCache[PAGE_KEY] = Pair(cached, true)
        } else {
            // Until the preload delivers (deliver), the house ad stands in.
            showHouseAd()
        }
    }

    override fun onResume() {
        super.onResume()
        // The current onboarding page receives the preloaded ads (b_2.q).
        if (!adShown) b_2.q = this
    }

    override fun onPause() {
        super.onPause()
        // Identity check: clears b_2.q only while it still holds this fragment, so a page
        // registered since then stays registered.
        if (b_2.q === this) b_2.q = null
    }

    /** The splash's preload finished: shows this page's ad if one came for it. */
    override fun deliver(parameters: java.util.LinkedHashMap<*, *>) {
        // A call after onDestroyView finds binding null and returns, so a late delivery touches no
        // views.
        if (adShown || binding == null || b_2.d) return
        // A missing key, a non-pair value or a non-NativeAd first element ends the call. For
        // example, a map with only keys 1, 2 and 4 leaves the house ad in place.
        val ad = (parameters[PAGE_KEY] as? Pair<*, *>)?.first as? NativeAd ?: return
        showNativeAd(ad)
        NativeAdManager.adCache[PAGE_KEY] = Pair(ad, true)
    }

    private fun showNativeAd(ad: NativeAd) {
        val b = binding ?: return
        c_2.t(b.ivOnboardingHouseAd)
        c_2.X(b.nativeParentContainer)
        val config = NativeAdsHelper.NativeADConfig(
            container = b.root,
            fragmentId = PAGE_KEY,
            layoutType = "full_screen",
            adUnitId = getString(R.string.id_inner_native),
        )
        NativeAdManager(requireContext()).renderAd(ad, b.nativeAdContainer, b.nativeParentContainer, config, b.shimmerContainerBottom)
        // Set after rendering, so onResume stops registering this page and deliver ignores further
        // ads.
        adShown = true
        AnalyticsLogger.logEvent("ob_full_native_impr")
    }

    private fun showHouseAd() {
        val b = binding ?: return
        c_2.t(b.nativeParentContainer)
        b.ivOnboardingHouseAd.setImageResource(R.drawable.custom_ad_screen_cast)
        c_2.X(b.ivOnboardingHouseAd)
        AnalyticsLogger.logEvent("ob_cstm_ad_full_scroll_impr")
    }

    /** Next: the host's pager moves to the following page. */
    private fun goToNextPage() {
        val host = parentFragment as? ScrollingOnBoardParentFragment ?: return
        val pager = host.binding.viewPager
        // A missing adapter or item list counts as zero pages, so the check below cannot pass.
        val count = host.pagerAdapter?.items?.size ?: 0
        // On the last page nothing happens: with 5 pages and currentItem 4, 4 < 4 is false, so
        // there is no move and no event.
        if (pager.currentItem < count - 1) {
            pager.currentItem = pager.currentItem + 1
            AnalyticsLogger.logEvent("ob_next_clk")
        }
    }

    override fun onDestroyView() {
        if (b_2.q === this) b_2.q = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        /** This page's key in the onboarding ad cache (the small pages use 1, 2 and 4). */
        const val PAGE_KEY = 3
    }
}
