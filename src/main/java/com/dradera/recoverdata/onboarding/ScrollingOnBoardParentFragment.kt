/*
 * Hosts the onboarding pager, with its setup spread over the fragment callbacks in a fixed order.
 * The preferences are built in onAttach, the binding in onCreateView, and the adapter and back
 * handling in onViewCreated. Both the pager pages and the back callback are bound to the view's
 * lifecycle. onDestroyView reads the onboarding flag before it drops the adapter, so any exit from
 * this screen after "get started" records the user as onboarded.
 */
package com.dradera.recoverdata.onboarding

import android.content.Context
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import app.navigation.VideoPagerAdapter
import com.brarofen.global.common.analytics.AnalyticsLogger
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentScrollingOnBoardParentBinding
import prefs.PrefManager

/**
 * The onboarding host (destination scrollingOnBoardParentFragment): a pager of the onboarding
 * pages (VideoPagerAdapter kind 3: small native ad pages 1, 2 and 4 around the full-screen ad page
 * [onboarding.OnboardingFragment]). The pages move the pager themselves (OnboardingNavListener);
 * the last page's "get started" leaves for the paywall or the main screen and clears
 * KEY_SHOW_ON_BOARDING, after which the user counts as onboarded (KEY_IS_USER_ONBOARDED_APP), so
 * the splash and the language screen skip onboarding from then on.
 */
class ScrollingOnBoardParentFragment : Fragment() {
    /**
     * Set in onCreateView and never cleared, so any access before the first onCreateView throws.
     */
    lateinit var binding: FragmentScrollingOnBoardParentBinding

    /** The pages; null while the view does not exist. */
    var pagerAdapter: VideoPagerAdapter? = null

    lateinit var prefManager: PrefManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The app's preferences (one file, shared with the injected PrefManager of the other screens).
        prefManager = PrefManager(context.applicationContext)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScrollingOnBoardParentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        b_2.e = "OnBoardScrn"
        AnalyticsLogger.logEvent("ob_scrn_shown")
        // Uses childFragmentManager and the view lifecycle, so the page fragments belong to this
        // fragment and end with its view, not with the activity.
        val adapter = VideoPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, 3)
        pagerAdapter = adapter
        binding.viewPager.adapter = adapter
        // Back goes to the previous page; on the first page it leaves the app as the system would.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: on page 2 (index 2), back shows index 1 and logs the event; on index 0
                // it falls through to the else branch.
                if (binding.viewPager.currentItem > 0) {
                    binding.viewPager.currentItem = binding.viewPager.currentItem - 1
                    AnalyticsLogger.logEvent("ob_back_press_previous")
                } else {
                    // The callback is disabled before dispatching again, so the second dispatch
                    // skips it and reaches the next callback or the activity's default; otherwise
                    // it would call itself again.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    override fun onDestroyView() {
        // Leaving after the last page: "get started" cleared KEY_SHOW_ON_BOARDING, so onboarding is
        // done for good.
        if (!prefManager.preferences.getBoolean("KEY_SHOW_ON_BOARDING", true)) {
            // This runs only if the key was stored as false; a missing key reads as true, so
            // leaving before "get started" records nothing.
            prefManager.putBoolean("KEY_IS_USER_ONBOARDED_APP", true)
        }
        // The adapter was built for this view's lifecycle, so it is dropped with the view; the
        // next onViewCreated builds a new one.
        binding.viewPager.adapter = null
        pagerAdapter = null
        super.onDestroyView()
    }
}
