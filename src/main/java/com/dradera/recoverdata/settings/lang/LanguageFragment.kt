/*
 * Lets the user pick the app language, both during onboarding and later from settings, and shows a
 * native ad on the onboarding path. onViewCreated splits the provider's languages into the current
 * one, shown in the header, and the rest, listed by the adapter. Tapping the header or its image
 * toggles that list. applyLanguage writes the chosen code and name to PrefManager, recreates the
 * activity, then either continues onboarding or pops back. The ad comes from
 * NativeAdManager.adCache slot 0 or from a fresh load whose result reaches onNativeAdLoaded,
 * deliver or onAdFailed after onResume has registered the fragment.
 */
package com.dradera.recoverdata.settings.lang

import constants.AdConstants
import app.ads.AdsManager
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brarofen.global.common.ads.NativeAdsHelper
import com.brarofen.global.common.analytics.trackAnalyticsEvent
import com.google.android.gms.ads.nativead.NativeAd
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.saved.core.ui.SavedMediaViewModel
import app.fetch.ConnectivityChecker
import dagger.hilt.android.AndroidEntryPoint
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentLanguageBinding
import java.util.Locale
import javax.inject.Inject
import evlalor.upload.LanguageOptionsProvider
import model.LanguageItem
import app.language.BaseFragment
import app.language.LanguagePresenter
import app.language.LanguageClickListener
import app.ads2.NativeAdListener
import app.ads2.NativeAdManager
import app.ads2.ParamsCallback
import prefs.PrefManager

@AndroidEntryPoint
class LanguageFragment : BaseFragment(), NativeAdListener, ParamsCallback {
    lateinit var binding: FragmentLanguageBinding

    @Inject
    lateinit var pref: PrefManager

    @Inject
    lateinit var connectivityChecker: ConnectivityChecker

    /**
     * Scoped to the activity; applyLanguage empties its file list.
     */
    val viewModel by activityViewModels<SavedMediaViewModel>()

    @JvmField
    val unselectedLanguages = ArrayList<LanguageItem>()



    /**
     * Lazy, so the adapter is first built when onViewCreated assigns it, after the list is filled.
     * The callback compares the tapped code with the saved "changeLanguage", or the device
     * language when none is saved: a different code updates the header label, flag and background
     * and returns, while an equal code is stored under the TEMP_ keys.
     */
    val adapter by lazy {
        LanguagePresenter(pref, unselectedLanguages) {
            if (it.code != pref.preferences.getString("changeLanguage", Locale.getDefault().language)) {
                binding.tvLanguage.text = it.label
                // Disk caching is off, so the flag is not stored on disk.
                Glide.with(binding.ivFlag)
                    .load(it.flag)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(binding.ivFlag)
                binding.langParent.setBackgroundResource(R.drawable.selected_lang_bg)
                return@LanguagePresenter
            }
            pref.putString("TEMP_LANGUAGE_NAME", it.label)
            pref.putString("TEMP_LANGUAGE_CODE", it.code)
        }
    }



    /**
     * Enabled from creation, so it takes every back press, but it only pops the stack while ivBack
     * is visible; otherwise the press does nothing.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // close button, back press, etc.
            if (binding.ivBack.isVisible) {
                b_2.j(this@LanguageFragment)?.popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanguageBinding.inflate(layoutInflater)
        // Bound to the view lifecycle, so the callback goes away with the view and is added again
        // for each new view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag defaults to false, so a missing value counts as not onboarded and takes the ad
        // path.
        if (!pref.preferences.getBoolean("KEY_IS_USER_ONBOARDED_APP", false)) {
            c_2.t(binding.ivBack)
            // Used as the prefix of every analytics event name built in this fragment.
            b_2.e = "OnBoardLangScrn"
            // An ad is tried only when adMode is 1, b_2.d is false and the device is connected;
            // each other case ends with c_2.t on the ad parent.
            if (AdConstants.adMode == 1 && !b_2.d) {
                if (connectivityChecker.isConnected()) {
                    NativeAdManager.adCurrentFragmentString = "frag_lang_onboard"

                    // The same config (fragmentId 1, layout "3a", the inner native unit) is
                    // rebuilt in onNativeAdLoaded and onAdsCached, so all three render paths
                    // match.
                    NativeAdsHelper.NativeADConfig(
                        container = binding.root,
                        fragmentId = 1,
                        layoutType = "3a",
                        adUnitId = getString(R.string.id_inner_native)
                    ).let {
                        val adCacheRef = NativeAdManager.adCache
                        // Slot 0 holds a pair of ad and flag; a missing pair or a null ad both
                        // mean nothing is preloaded.
                        val existingAd = adCacheRef[0]?.first

                        if (existingAd != null) {
                            // ✅ Ad already preloaded
                            val nativeAdManager = NativeAdManager(requireContext())
                            nativeAdManager.renderAd(
                                nativeAd = existingAd,
                                adsContainer = binding.nativeAdContainer,
                                adsParentContainer = binding.nativeParentContainer,
                                shimmer = binding.shimmerContainerBottom,
                                nativeAdConfig = it
                            )
                            // Keeps the same ad in slot 0 and sets its flag to true once rendered.
                            adCacheRef.put(0, Pair(adCacheRef[0]?.first, true))
                        } else{
                            // A new load starts only when NativeAdManager.currentAd is null;
                            // otherwise nothing is rendered and the parent goes through c_2.t.
                            if (NativeAdManager.currentAd == null) {
                                NativeAdManager(requireContext()).loadNativeAd(
                                    getString(R.string.id_inner_native)
                                )
                            } else {
                                c_2.t(binding.nativeParentContainer)
                            }
                        }
                    }

                    // no pending ad listener until the next resume
                    b_2.p_3 = null
                } else {
                    c_2.t(binding.nativeParentContainer)
                }
            } else {
                c_2.t(binding.nativeParentContainer) // ✅ hide if pro or conditions not met
            }
        } else {
            b_2.e = "LanguageScreen"
            c_2.t(binding.nativeParentContainer)
        }

        // Runs on both paths, so the prefix is "LanguageScreen" from here on.
        b_2.e = "LanguageScreen"

        // Example: with "fr" saved, the French entry fills the header and every other entry goes
        // into unselectedLanguages; with nothing saved, the device language code is compared
        // instead.
        val languages = LanguageOptionsProvider(requireContext()).allLanguages
        languages.forEach {
            if (pref.preferences.getString("changeLanguage", Locale.getDefault().language) != it.code) unselectedLanguages.add(
                it
            )
            else {
                binding.tvLanguage.text = it.label
                Glide.with(binding.ivFlag)
                    .load(it.flag)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(binding.ivFlag)
                binding.langParent.setBackgroundResource(R.drawable.selected_lang_bg)
            }
        }
        // First use of adapter, which builds it over the list just filled.
        binding.recycler.adapter = adapter
        c_2.t(binding.nextBtnBottom)
        // ✅ Setup normal UI clicks
        setupClicks(pref)
    }


    private fun setupClicks(pref: PrefManager) {
        binding.ivBack.setOnClickListener(LanguageClickListener(this, 0))
        // Toggles the list: when the recycler is gone it and viewCheck become visible, otherwise
        // both go through c_2.t; nextBtnBottom goes through c_2.t either way.
        binding.tvLanguage.setOnClickListener {
            if (binding.recycler.isGone) {
                binding.recycler.isVisible = true
                binding.viewCheck.isVisible = true
                c_2.t(binding.nextBtnBottom)
            } else {
                c_2.t(binding.recycler)
                c_2.t(binding.viewCheck)
                c_2.t(binding.nextBtnBottom)
            }
        }
        // Same toggle as the header label, so either view opens or closes the list.
        binding.selectedImage.setOnClickListener {
            if (binding.recycler.isGone) {
                binding.recycler.isVisible = true
                binding.viewCheck.isVisible = true
                c_2.t(binding.nextBtnBottom)
            } else {
                c_2.t(binding.recycler)
                c_2.t(binding.viewCheck)
                c_2.t(binding.nextBtnBottom)
            }
        }
        // LanguageClickListener gets the fragment and an action number: 0 for back, 3 for apply, 2
        // for the bottom next button.
        binding.btnApply.setOnClickListener(LanguageClickListener(this, 3))

        binding.nextBtnBottom.setOnClickListener(LanguageClickListener(this, 2))
    }

    /**
     * Saves the language the adapter holds, recreates the activity and clears the shared file
     * list, then routes by onboarding state.
     */
    fun applyLanguage(
    ) {
        // English is not tracked; with prefix "LanguageScreen" and code "de" the event is
        // "LanguageScreen_lang_de".
        if (adapter.languageCode != "en") "${b_2.e}_lang_${adapter.languageCode}".trackAnalyticsEvent()

        pref.putString("changeLanguage", adapter.languageCode)
        pref.putString("CHANGE_LANGUAGE_NAME", adapter.languageName)


        pref.putString("CHANGE_LANGUAGE_NAME", adapter.languageName)

        activity?.recreate()

        viewModel.setFiles(emptyList())

        // Before onboarding it navigates to the onboarding pager, and only from the onboarding
        // language destination; after onboarding it pops back.
        if (!pref.preferences.getBoolean("KEY_IS_USER_ONBOARDED_APP", false)) {
            val navController =
                b_2.j(this@LanguageFragment)
            if (navController != null) {
                val navOptions =
                    Bundle()
                // continue onboarding only from the onboarding language screen
                if (navController.currentDestination?.id == R.id.on_boarding_language_fragment) {
                    navController.navigate(
                        R.id.action_on_boarding_language_fragment_to_scrollingOnBoardParentFragment,
                        navOptions,
                        null
                    )
                }
            }

        } else {
            val navController =
                b_2.j(this@LanguageFragment)
            navController?.popBackStack()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clears both fields that onResume set to this fragment, so they stop referencing it once
        // its view is gone.
        b_2.p_3 = null
        b_2.q = null
    }
    override fun onDestroy() {
        super.onDestroy()
        "${b_2.e}_onDestroy".trackAnalyticsEvent()
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Renders only while the fragment is attached to an activity, into the same containers as
        // the preloaded path, then clears b_2.p_3.
        activity?.let {
            val nativeAdConfig = NativeAdsHelper.NativeADConfig(
                container = binding.root,
                fragmentId = 1,
                layoutType = "3a",
                adUnitId = getString(R.string.id_inner_native)

            )
            NativeAdManager(it).renderAd(
                nativeAd = nativeAd,
                adsContainer = binding.nativeAdContainer,
                adsParentContainer = binding.nativeParentContainer,
                shimmer = binding.shimmerContainerBottom,
                nativeAdConfig = nativeAdConfig
            )
            b_2.p_3 = null
        }
    }

    // shows the preloaded ad from the cache, if there is one, and marks it as shown
    fun onAdsCached(ads: LinkedHashMap<Int, Pair<NativeAd?, Boolean>>) {
        // The ad is read from NativeAdManager.adCache slot 0; when that slot holds no ad nothing
        // is rendered and the flag is untouched.
        val nativeAdConfig = NativeAdsHelper.NativeADConfig(
            container = binding.root,
            fragmentId = 1,
            layoutType = "3a",
            adUnitId = getString(R.string.id_inner_native)
        )
        val adCacheRef = NativeAdManager.adCache
        val cachedAd = adCacheRef[0]?.first
        if (cachedAd != null) {
            NativeAdManager(requireContext()).renderAd(
                nativeAd = cachedAd,
                adsContainer = binding.nativeAdContainer,
                adsParentContainer = binding.nativeParentContainer,
                shimmer = binding.shimmerContainerBottom,
                nativeAdConfig = nativeAdConfig
            )
            adCacheRef.put(0, Pair(adCacheRef[0]?.first, true))
        }
    }

    /** The preload listener hands over the native-ad cache (ParamsCallback): shown as [onAdsCached]. */
    @Suppress("UNCHECKED_CAST")
    override fun deliver(parameters: java.util.LinkedHashMap<*, *>) {
        onAdsCached(parameters as LinkedHashMap<Int, Pair<NativeAd?, Boolean>>)
    }

    override fun onAdFailed() {
        // A failed load ends with c_2.t on the ad parent instead of a render.
        c_2.t(binding.nativeParentContainer)
    }

    override fun onResume() {
        super.onResume()
        "${b_2.e}_onResume".trackAnalyticsEvent()

        // Runs on each resume: the fragment is registered in b_2.p_3 and b_2.q only while
        // AdsManager.canShowNativeAd is true, and onDestroyView clears both.
        if (AdsManager.canShowNativeAd) {
            b_2.p_3 = this
            b_2.q = this
        }else{
            c_2.t(binding.nativeParentContainer)
        }
    }

    override fun onPause() {
        super.onPause()
        "${b_2.e}_onPause".trackAnalyticsEvent()
    }

}
