/*
 * Keeps one preloaded interstitial in interstitialAd and decides when it may be shown. loadAd
 * requests an ad unless one is already loading or held. showAdThenLoad checks the enable flag and
 * the cooldowns, waits 1.5 s, and then shows the held ad with an InterstitialAdCallback. If no ad
 * is held, it reports at once and can start a new load. showAd and showAdWithDefaults let Java
 * callers reach showAdThenLoad, and loadNextAdAfterDismiss starts the delayed reload from
 * NextAdLoader. ViewFinder.showInter and isLoading are flags that these paths share.
 */
package com.brarofen.global.common.ads

import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.core.MainActivity
import app.ads.AdsManager
import app.ads2.InterstitialAdObserver
import app.ads2.InterstitialLoadListener
import adhelper.AdHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewfinder.ViewFinder
import android.content.Context
import java.util.Calendar
import java.util.concurrent.TimeUnit

object InterAdsHelper {
    /**
     * A non-null value makes loadAd skip its request and lets showAdThenLoad show the ad.
     */
    @JvmField
    var interstitialAd: InterstitialAd? = null

    /** [interstitialAd] as the splash progress reads it (DispatchRunnable 16). */
    fun getInterstitialAd(): InterstitialAd? = interstitialAd

    @JvmStatic
    var observableInterAd: InterstitialAd? by InterstitialAdObserver(null, 0)

    /**
     * While this is true, loadAd returns without making a request and without calling its
     * callback.
     */
    @JvmField
    var isLoading = false
    @JvmField
    var isAdPending = false
    @JvmField
    var currentActivity: MainActivity? = null

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the scope is built on
     * its first .value access.
     */
    private val coroutineScope = lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }
    val fallbackScope = lazy {
        CoroutineScope(Dispatchers.Main + SupervisorJob())
    }

    /**
     * If an ad is already held, callBack gets true at once. If a load is in progress, the call
     * returns silently. Otherwise callBack goes to InterstitialLoadListener.
     */
    fun loadAd(context: Context, adId: String, callBack: (Any) -> Unit) {
        if (isLoading || interstitialAd != null) {
            // Already loading or preloaded — avoid redundant requests
            when {
                interstitialAd != null -> {
                    // Ad already preloaded
                    callBack.invoke(true)
                }
            }
            return
        }

        // This is set before the request, so a second call made before the listener runs is
        // ignored.
        isLoading = true

        d_2.t("load inter called with id = $adId")

        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            context,
            adId,
            adRequest,
            InterstitialLoadListener(callBack)
        )
    }


    fun showAdThenLoad(
        activity: FragmentActivity,
        placement: String,
        force: Boolean = false,
        invokeOnDismiss: Boolean = false,
        loadAfterDismiss: Boolean = AdsManager.interstitialAdsEnabled,
        distinctCallback: (Any) -> Unit = {},
        onEvent: (Any) -> Unit
    ) {
        // When the ad is disabled and not forced, onEvent hears "ad_dismissed", so the caller goes
        // on as though an ad had closed.
        if (!AdsManager.interstitialAdsEnabled && !force) {
            onEvent.invoke("ad_dismissed")
            distinctCallback.invoke("can_not_show")
            return
        }

        // Unless forced, no other ad may be showing and both cooldowns (30 s and 10 s) must have passed
        if (!force && !(c_2.x(activity) && !android.support.v4.media.session.b_2.d && !ViewFinder.showInter &&
                    TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis - ViewFinder.lastInterAdTime).toInt() >= 30 &&
                    TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis - ViewFinder.lastAdTime).toInt() >= 10)
        ) {
            // Example: the last interstitial was 25 s ago and the last ad 12 s ago. 25 < 30, so
            // the gate fails and this branch runs.
            onEvent.invoke("ad_dismissed")
            distinctCallback.invoke("can_not_show")
            CoroutineScope(Dispatchers.Main).launch {
                delay(200)
            }
            return
        }

        if (interstitialAd != null) {
            // This is set before the delay, so other unforced calls fail the gate while this ad is
            // pending.
            ViewFinder.showInter = true
            activity.getString(R.string.loading_ad)
            AdHelper.fetchRemoteConfig(activity)
            coroutineScope.value.launch {
                // The activity can finish during this 1.5 s wait, which is why its state is
                // checked afterwards.
                delay(1500)
                AdHelper.checkActivityState(activity)
                // Check if the activity is in a valid state
                val shouldShowAd = !activity.isFinishing && !activity.isDestroyed

                if (shouldShowAd) {
                    // The callback is attached just before show(), so it carries this call's
                    // onEvent, flags and placement.
                    interstitialAd?.fullScreenContentCallback =
                        InterstitialAdCallback(
                            onEvent,
                            activity,
                            invokeOnDismiss,
                            loadAfterDismiss,
                            distinctCallback,
                            placement
                        )

                    interstitialAd?.show(activity)
                } else {
                    // Clears the flag so that a finished activity does not block later attempts.
                    ViewFinder.showInter = false
                }
            }
        } else {
            ViewFinder.showInter = false
            // With no ad held, onEvent gets an empty string, not "ad_dismissed", and
            // distinctCallback is not called.
            onEvent.invoke("")
            CoroutineScope(Dispatchers.Main).launch {
                delay(200)
                cancel()
            }
            if (loadAfterDismiss) {
                // The placement string is passed to loadAd as the ad unit id.
                loadAd(activity, placement) { _ ->
                    // Ad loading callback – optional
                }
            }
        }
    }



    /**
     * showAdThenLoad for Java callers: [distinctCallback] may be null (nothing to tell), the
     * other arguments as there.
     */
    fun showAd(
        activity: FragmentActivity,
        placement: String,
        force: Boolean,
        invokeOnDismiss: Boolean,
        loadAfterDismiss: Boolean,
        distinctCallback: ((Any) -> Any?)?,
        onEvent: (Any) -> Any?
    ) {
        // Wraps the Java lambdas, so a null distinctCallback becomes a no-op.
        showAdThenLoad(activity, placement, force, invokeOnDismiss, loadAfterDismiss,
            { distinctCallback?.invoke(it) }, { onEvent(it) })
    }

    /**
     * showAdThenLoad with Kotlin's default-argument mask from Java: bit 2 force = false, bit 3
     * invokeOnDismiss = false, bit 4 loadAfterDismiss = interstitials enabled, bit 5 no
     * distinct callback.
     */
    @JvmStatic
    fun showAdWithDefaults(
        helper: InterAdsHelper,
        activity: FragmentActivity,
        placement: String,
        force: Boolean,
        invokeOnDismiss: Boolean,
        loadAfterDismiss: Boolean,
        distinctCallback: ((Any) -> Any?)?,
        onEvent: (Any) -> Any?,
        defaults: Int
    ) {
        // Example: defaults = 20 (4 + 16) gives force = false and loadAfterDismiss =
        // AdsManager.interstitialAdsEnabled. invokeOnDismiss and distinctCallback come from the
        // arguments.
        helper.showAd(
            activity, placement,
            if (defaults and 4 != 0) false else force,
            if (defaults and 8 != 0) false else invokeOnDismiss,
            if (defaults and 16 != 0) AdsManager.interstitialAdsEnabled else loadAfterDismiss,
            if (defaults and 32 != 0) null else distinctCallback,
            onEvent
        )
    }

    /** After a dismissed interstitial: waits, then preloads the next one for [placement]. */
    @JvmStatic
    fun loadNextAdAfterDismiss(activity: FragmentActivity, placement: String) {
        // loadNextAd waits 20 s and then calls loadAd, which still does nothing if an ad is held
        // or a load is in progress.
        coroutineScope.value.launch {
            loadNextAd(activity, placement)
        }
    }
}
