/*
 * Runs the splash screen: it checks for a WebView, gathers ad consent, starts the Mobile Ads SDK,
 * loads banner, interstitial and native ads, and fills a progress bar before moving on to
 * onboarding, premium or main. requestConsent and initializeMobileAdsSdk both lead to
 * startProgress, which sets the bar's maximum and posts the shared runnable on the main handler.
 * onPause removes that runnable and saves the bar's progress, and onResume restores the progress
 * and posts the runnable again. The binding lives only from onCreateView to onDestroyView, so the
 * ad work that finishes later checks it for null first.
 */
package com.dradera.recoverdata.splash.ui

import activities.BaseActivity
import app.ads.AdsManager
import ads.BannerAdHelper
import app.ads2.BannerAdListener
import ads.NativeAdListener
import app.ads2.NativeAdManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import base.BaseFragment
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.brarofen.global.common.ads.InterAdsHelper
import com.brarofen.global.common.analytics.adsEventLogs
import com.brarofen.global.common.hasStoragePermission
import com.brarofen.global.common.isWebViewAvailable
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.home.ui.RecentDeletedPhotosViewModel
import com.dradera.recoverdata.utils.Timer
import app.viewbinding.StartBinding
import dialog.ConfirmDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.NativeAdLoadedListener
import prefs.PrefManager
import app.navigation.DispatchRunnable
import java.util.concurrent.atomic.AtomicBoolean

class StartFragment : BaseFragment() {
    @JvmField
    var binding: StartBinding? = null
    lateinit var pref: PrefManager
    /**
     * Created lazily on the main looper, so the runnable posted by startProgress runs on the UI
     * thread even when consent callbacks call startProgress.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    lateinit var runnable: DispatchRunnable
    /**
     * Becomes the progress bar's maximum. It starts at 2000, and startProgress only ever lowers it
     * to 300, so once it is 300 it stays 300 for later calls.
     */
    var progressDuration = 2000
    var isAdsRequested = false
    var webViewDialog: ConfirmDialog? = null
    val backPressedCallback by lazy {
        // While this callback is enabled and registered, back presses on the splash screen are
        // consumed and do nothing.
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        }
    }
    /**
     * A value of 1 selects the top banner views and any other value selects the bottom ones.
     * onAttach sets it to 2, so the bottom set is used.
     */
    var layoutMode = -1
    /**
     * Written in onPause and put back on the progress bar in onResume when isPaused is set.
     */
    var savedProgress = 0
    var isPaused = false
    var consentRequired = false
    /**
     * Makes SDK start-up happen once, even though initializeMobileAdsSdk is reached from several
     * paths and runs on IO threads.
     */
    val mobileAdsStarted = AtomicBoolean(false)
    val consentInformation: ConsentInformation? by lazy {
        // If this is first read while there is no context, lazy keeps the null result for the rest
        // of the fragment's life.
        context?.let {
            UserMessagingPlatform.getConsentInformation(it)
        }
    }
    val homeViewModel by activityViewModels<RecentDeletedPhotosViewModel>()
    var bannerAdHelper: BannerAdHelper? = null
    lateinit var timer: Timer

    fun requestConsent() {
        if (!b_2.d) {
            // The debug settings are built but not passed to the request parameters.
            ConsentDebugSettings.Builder(requireContext())
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("AB375EF56DE8965C2280B68F4ADC8607")
                .build()
            val params = ConsentRequestParameters.Builder().build()
            val activity = activity
            if (activity != null) {
                // On success the bar starts with the short duration. On failure the user goes to
                // the premium screen.
                consentInformation?.requestConsentInfoUpdate(
                    activity,
                    params,
                    {
                        startProgress(true)
                    },
                    {
                        navigateToPremium()
                    },
                )
                // This is read at once, without waiting for the update above, so consent stored by
                // an earlier session lets ads start right away.
                if (consentInformation?.canRequestAds() == true) {
                    d_2.t("previous session Consent")
                    consentRequired = false
                    initializeMobileAdsSdk()
                    // Any exception here, such as from the binding or activity lookups, is
                    // swallowed so the consent flow keeps going.
                    try {
                        startProgress(false)
                    } catch (e: Exception) {
                    }
                } else {
                    // In this case the SDK is not started here, and progress comes only from the
                    // update's success callback.
                    consentRequired = true
                }
            } else {
                // Without an activity the SDK start is still tried, and its own context check
                // skips initialize when the fragment is detached.
                initializeMobileAdsSdk()
            }
        } else {
            startProgress(true)
        }
    }

    fun initializeMobileAdsSdk() {
        CoroutineScope(Dispatchers.IO).launch {
            // Only the first caller sees false. Every later call returns before doing any ad work.
            if (mobileAdsStarted.getAndSet(true)) return@launch
            context?.let {
                MobileAds.initialize(it)
            }
            withContext(Dispatchers.Main) {
                // The view may have been destroyed during initialize, so the UI and ad setup is
                // skipped when the binding is gone.
                if (binding == null) return@withContext

                if (AdsManager.isBannerRemoteOn && binding != null) {
                    bannerAdHelper = BannerAdHelper(requireActivity())
                    if (layoutMode == 1) {
                        c_2.X(binding!!.topBannerParentContainer)
                    } else {
                        c_2.X(binding!!.bottomBannerParentContainer)
                    }
                    // For example, with layoutMode 2 the bottom parent container,
                    // admobContainerBanner and loadingAd are used together.
                    val container = if (layoutMode == 1) binding!!.topBannerParentContainer else binding!!.bottomBannerParentContainer
                    val adContainer = if (layoutMode == 1) binding!!.topAdmobContainerBanner else binding!!.admobContainerBanner
                    val loadingAdAnimation = if (layoutMode == 1) binding!!.topLoadingAd else binding!!.loadingAd
                    bannerAdHelper?.let { helper ->
                        val bannerId = getString(R.string.id_splash_bottom_banner_ad)
                        val context = requireContext()
                        // When the banner fails, c_2.t is called on the chosen container, but only
                        // while the view still exists.
                        val onBannerResult: (Boolean) -> Unit = { loaded ->
                            if (!loaded && binding != null) {
                                c_2.t(container)
                            }
                        }
                        if (b_2.d) {
                            onBannerResult(false)
                        } else if (!c_2.x(helper.activity)) {
                            c_2.t(container)
                            onBannerResult(false)
                        } else {
                            adContainer.removeAllViews()
                            // The ad view is reattached to an emptied container and kept from
                            // taking focus away from the splash views.
                            helper.adView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                            adContainer.removeAllViews()
                            adContainer.addView(helper.adView)
                            helper.adView.adUnitId = bannerId
                            Bundle()
                            val request = AdRequest.Builder().build()
                            helper.adView.setAdSize(helper.getAdSize(context, true))
                            d_2.r("load banner ad called with id = $bannerId")
                            helper.adView.loadAd(request)
                            // The listener gets the result callback and all three views, so it can
                            // report load success or failure and update the loading animation.
                            helper.adView.adListener =
                                BannerAdListener(onBannerResult, container, loadingAdAnimation, adContainer)
                        }
                    }
                }

                if (AdsManager.isInterSplashRemoteOn) {
                    // If the interstitial flow completes, it goes to onboarding. The destination
                    // check in navigateToOnboarding keeps this from clashing with other
                    // navigation.
                    InterAdsHelper.loadAd(
                        requireContext(),
                        getString(R.string.id_splash_inter)
                    ) {
                        navigateToOnboarding()
                    }
                }

                // Users who have not finished onboarding get native ads loaded ahead of time for
                // the onboarding screens.
                if (!pref.preferences.getBoolean("KEY_IS_USER_ONBOARDED_APP", false)) {
                    val context = requireContext()
                    val nativeAdManager = NativeAdManager(context)
                    val nativeAdId = getString(R.string.id_inner_native)
                    // The flag is set before loading, so navigateToOnboarding can log when it
                    // leaves while ads are still loading.
                    NativeAdManager.nativeAdLoading = true
                    d_2.u("multiple ads called with id = $nativeAdId")
                    val adLoader = AdLoader.Builder(context, nativeAdId)
                        .forNativeAd(NativeAdLoadedListener(nativeAdManager, 13))
                        .withAdListener(NativeAdListener(nativeAdManager, 0))
                        .withNativeAdOptions(NativeAdOptions.Builder().build())
                        .build()
                    // The second argument asks the Google loader for up to five native ads in one
                    // request.
                    adLoader.loadAds(AdRequest.Builder().build(), 5)
                } else {
                    val activity = requireActivity()
                    // Below API 30 both storage runtime permissions must be granted (0 is
                    // PERMISSION_GRANTED). From API 30, all-files access is required instead.
                    val storageGranted = if (Build.VERSION.SDK_INT < 30) {
                        ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0 &&
                            ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0
                    } else {
                        Environment.isExternalStorageManager()
                    }
                    if (storageGranted && AdsManager.isNativeDashboardOn) {
                        val context = requireContext()
                        val nativeAdManager = NativeAdManager(context)
                        val nativeAdId = getString(R.string.id_inner_native)
                        nativeAdManager.loadMultipleAdsForHome(nativeAdId)
                    }
                }
                // Progress starts once the ad requests are sent, without waiting for them to load.
                startProgress(false)
            }
        }
    }

    fun navigateToPremium() {
        // The bundle marks that premium was opened from the start screen.
        b_2.j(this)?.navigate(
            R.id.premiumFragment,
            bundleOf(
                Pair("fromPremium", true),
                Pair("fromStart", true)
            ),
            null
        )
    }

    fun navigateToNextScreen() {
        // Reads the same onboarding flag used during ad setup, so both paths pick the same next
        // screen.
        if (!pref.preferences.getBoolean("KEY_IS_USER_ONBOARDED_APP", false)) {
            navigateToOnboarding()
        } else {
            navigateToPremium()
        }
    }

    fun navigateToOnboarding() {
        if (NativeAdManager.nativeAdLoading) {
            adsEventLogs("ob_ads_not_loaded_yet")
        }
        b_2.j(this)?.let { navController ->
            val bundle = Bundle()
            // Navigation runs only while startFragment is current. A repeat call after leaving
            // would otherwise fire an action that the new destination lacks.
            if (navController.currentDestination?.id == R.id.startFragment) {
                navController.navigate(R.id.action_startFragment_to_on_boarding_language_fragment,
                    bundle, null)
            }
        }
    }

    fun startProgress(directStart: Boolean) {
        // Example: with directStart true, or when c_2.x returns false, the duration is 300. With
        // c_2.x true, directStart false and both banner flags on, it keeps its current value, 2000
        // at first.
        if (c_2.x(requireActivity()) && !directStart) {
            if (!AdsManager.isAnyBannerRemoteOn || !AdsManager.isBannerRemoteOn) {
                progressDuration = 300
            }
        } else {
            progressDuration = 300
        }

        binding!!.progressBar.max = progressDuration
        // Each call posts the runnable again after 1 ms, and the bar's maximum is reset first so
        // the runnable works against the current duration.
        mainHandler.postDelayed(runnable, 1)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        layoutMode = 2
        // The timer measures how long the splash progress takes (logged when the bar is full).
        timer = Timer()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = StartBinding.inflate(inflater, container, false)

        // With storage access already granted, image scanning starts during the splash and the
        // companion flag records it.
        if (hasStoragePermission(this)) {
            splashShown = true
            homeViewModel.startScanningImages()
        }

        runnable = DispatchRunnable(this, 16)

        context?.let {
            // Consent and the timer start only when a WebView is present. Otherwise a dialog
            // offers installing one, and its two callbacks go to premium or the next screen.
            if (isWebViewAvailable(it as BaseActivity)) {
                requestConsent()
                // timer is lateinit; onAttach assigns it, before onCreateView reaches this
                // line.
                timer.start()
            } else {
                // The check avoids stacking a second dialog when the view is created again while
                // one is showing.
                if (webViewDialog?.bottomSheetDialog?.isShowing != true) {
                    webViewDialog = ConfirmDialog(requireContext(),
                        getString(R.string.install_webview_title),
                        getString(R.string.install_webview_message),
                        getString(R.string.install),
                        getString(R.string.cancel),
                        R.color.colorPrimary, false, false,
                        {
                            navigateToPremium()
                        },
                        {
                            navigateToNextScreen()
                        })
                    webViewDialog?.show()
                }
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(backPressedCallback)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The runnable is lateinit, so it is removed only once it exists, and no progress tick
        // runs after the view is gone.
        if (::runnable.isInitialized) {
            mainHandler.removeCallbacks(runnable)
        }

        binding!!.topBannerParentContainer.removeAllViews()
        binding!!.bottomBannerParentContainer.removeAllViews()
        // The banner ad view is destroyed and the helper dropped, so nothing keeps pointing at the
        // destroyed layout.
        bannerAdHelper?.adView?.destroy()
        bannerAdHelper = null
        webViewDialog = null
        binding = null
        b_2.l = "AppOpenAds"
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // The progress is saved and the ticks are stopped, so the bar does not advance while the
        // fragment is paused.
        savedProgress = binding!!.progressBar.progress

        if (::runnable.isInitialized) {
            mainHandler.removeCallbacks(runnable)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isPaused) {
            // The saved progress is restored before startProgress posts the runnable again, so the
            // bar continues instead of restarting.
            binding!!.progressBar.progress = savedProgress
            startProgress(false)
        }

        context?.run {
            // If the user installed a WebView while the dialog was up, the dialog is closed and
            // the normal consent flow begins.
            if (webViewDialog?.bottomSheetDialog?.isShowing == true && isWebViewAvailable(this as BaseActivity)) {
                webViewDialog?.dismiss()
                requestConsent()
                timer.start()
            }
        }

        b_2.l = "NotForAppOpenAds"
        // When b_2.k is set, the fragment goes straight to the main screen, and the flag is
        // cleared so this runs only once.
        if (b_2.k) {
            b_2.j(this)?.let { navController ->
                val bundle = Bundle()
                if (navController.currentDestination?.id == R.id.startFragment) {
                    navController.navigate(R.id.action_startFragment_to_mainFragment, bundle, null)
                }
            }
            b_2.k = false
        }
        // With banners turned off remotely, c_2.t is called on both banner containers.
        if (!AdsManager.isBannerRemoteOn) {
            c_2.t(binding!!.topBannerParentContainer)
            c_2.t(binding!!.bottomBannerParentContainer)
        }
    }

    companion object {
        /**
         * Set to true when storage permission already exists at view creation and image scanning
         * starts.
         */
        var splashShown = false
    }
}
