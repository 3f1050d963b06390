/*
 * Finds the navigation controller a player screen should navigate with, trying the controller
 * reachable from its grandparent fragment first.
 */
package m7

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import base.BaseRecoveryFragment

/**
 * The base of the video player screens: the app's base fragment, plus the navigation controller
 * of the host that holds this screen's nav host (the main graph when the screen sits in a nested
 * host, else its own).
 */
open class BaseFragment : BaseRecoveryFragment() {
    fun findParentNavController(): NavController {
        // In a nested host the parent is the inner host fragment and its parent is the outer
        // screen. findNavController throws IllegalStateException when it reaches no controller, so
        // the fragment's own controller is used then.
        val hostOfHost = parentFragment?.parentFragment
        return if (hostOfHost != null) {
            try {
                hostOfHost.findNavController()
            } catch (e: IllegalStateException) {
                findNavController()
            }
        } else {
            findNavController()
        }
    }
}
