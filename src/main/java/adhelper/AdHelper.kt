package adhelper

import android.app.Activity

/** The ad-loading overlay helpers of [helpers.AdHelper] under the names the interstitial helper uses. */
object AdHelper {

    /** Puts the "Loading ad…" overlay over the activity while the interstitial gets ready. */
    @JvmStatic
    fun fetchRemoteConfig(activity: Activity) = helpers.AdHelper.showLoading(activity)

    /** Shows the held interstitial for [placement], then runs [then] once (helpers.AdHelper's). */
    @JvmStatic
    fun showInterstitial(fragment: androidx.fragment.app.Fragment, placement: String, then: () -> Unit) =
        helpers.AdHelper.showInterstitial(fragment, placement, then)

    /** Whether the activity can still show the ad. */
    @JvmStatic
    fun checkActivityState(activity: Activity): Boolean = helpers.AdHelper.checkActivityState(activity)
}
