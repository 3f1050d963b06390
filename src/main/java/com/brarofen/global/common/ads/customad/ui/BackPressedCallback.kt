/*
 * Serves the system back dispatcher and direct calls alike: a close logs cus_ad_closed, launches
 * updateEventAfterDelay in the view model's scope, then pops the navigation stack or passes the
 * press on.
 */
package com.brarofen.global.common.ads.customad.ui

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.brarofen.global.common.analytics.AnalyticsLogger
import kotlinx.coroutines.launch

/**
 * Back press on the house ad: closes it like the close icon, returning to the screen that showed
 * it (which then resumes through the "shouldResume" result the ad sets when its view goes).
 */
class BackPressedCallback(private val fragment: ImageAdFragment) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        handleBackPressed()
    }

    /** Closes the ad screen. */
    fun handleBackPressed() {
        AnalyticsLogger.logEvent("cus_ad_closed")
        // The screen that showed the ad hears of its dismissal once it is back.
        fragment.viewModel.viewModelScope.launch { fragment.viewModel.updateEventAfterDelay() }
        // findNavController throws IllegalStateException outside a navigation host; that case is
        // handled like an empty back stack.
        val navController = try {
            NavHostFragment.findNavController(fragment)
        } catch (e: IllegalStateException) {
            null
        }
        if (navController == null || !navController.popBackStack()) {
            // Disabling first keeps the re-dispatched press from reaching this callback again, so
            // another handler or the activity's default behaviour takes it.
            isEnabled = false
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /** Stops handling back presses while the ad screen is paused. */
    fun disable() {
        isEnabled = false
    }
}
