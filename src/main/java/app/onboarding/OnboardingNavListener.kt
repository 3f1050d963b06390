/*
 * Handles the previous and next buttons of the scrolling onboarding pages by moving the host
 * fragment's ViewPager. Action 0 steps back; any other action steps forward or, on the last page,
 * finishes onboarding. Finishing destroys the handed-out cached native ads, navigates to premium
 * or main, and writes the onboarding preference.
 */
package app.onboarding

import android.os.Bundle
import android.support.v4.media.session.AppSession
import android.view.View
import app.ads2.NativeAdManager
import com.brarofen.global.common.analytics.AnalyticsLogger
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.onboarding.ScrollingOnBoardParentFragment
import androidx.core.os.bundleOf as args

class OnboardingNavListener(val fragment: SmallNativeAdFragment, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            // On the first page a back click does nothing and logs no event.
            0 -> {
                val host = fragment.parentFragment as ScrollingOnBoardParentFragment
                if (host.binding.viewPager.currentItem != 0) {
                    host.binding.viewPager.currentItem--
                    AnalyticsLogger.logEvent("ob_previous_clk")
                }
            }
            else -> {
                val host = fragment.parentFragment as ScrollingOnBoardParentFragment
                // A pending action is cleared on every forward click, including ordinary page
                // steps.
                AppSession.pendingAction = null

                // With no adapter the last index is -1, so no page matches and the click only
                // moves the pager forward.
                if (host.binding.viewPager.currentItem == (host.pagerAdapter?.items?.size ?: 0) - 1) {
                    // throws if the host is detached
                    host.requireContext()
                    // Entries whose flag is true are destroyed and left as (null, true), while
                    // free ads (flag false) stay in the cache.
                    NativeAdManager.adCache.forEach { (key, pair) ->
                        val (_, loading) = pair
                        if (loading) {
                            pair.first?.destroy()
                            NativeAdManager.adCache[key] = Pair(null, true)
                        }
                    }

                    // With premiumFirst the premium screen opens with fromStart set to true;
                    // otherwise main is reached only through the onboarding action.
                    if (AppSession.premiumFirst) AppSession.findNavControllerOrNull(host)?.navigate(R.id.premiumFragment, args(Pair("fromStart", true)), null)
                    else AppSession.findNavControllerOrNull(host)?.apply {
                        val bundle = Bundle()
                        // Navigation runs only while the current destination is the onboarding
                        // parent, so a repeated click after navigating does not fire the action
                        // twice.
                        currentDestination?.id?.takeIf { R.id.scrollingOnBoardParentFragment == it }?.let {
                            navigate(R.id.action_scrollingOnBoardParentFragment_to_mainFragment, bundle, null)
                        }
                    }

                    // Written after navigation is requested, on both the premium and main paths.
                    host.prefManager.putBoolean("KEY_SHOW_ON_BOARDING", false)
                    AnalyticsLogger.logEvent("ob_get_started_clk")
                } else {
                    host.binding.viewPager.currentItem++
                    AnalyticsLogger.logEvent("ob_next_clk")
                }
            }
        }
    }
}
