/*
 * Drives the home screen: it inflates the layout, checks storage access, and once access is
 * granted links the recent-deleted strip and its found count to the scan view model's flows. Taps
 * on the recover cards, the permission button and the direct-message card's controls go to
 * HomeClickListener with an index, while typed or pasted numbers are sent through the no-save view
 * model and WhatsApp. A native ad is rendered in the bottom container and re-rendered or reloaded
 * from onResume on every fourth qualifying resume, with its state kept in companion counters and
 * on MainActivity. Order matters: onCreateView builds the binding and adapter, onViewCreated
 * attaches them, onResume adds the back callback that onPause removes, and onDestroyView drops the
 * binding.
 */
package com.dradera.recoverdata.home.ui

import android.Manifest
import android.content.ClipboardManager
import android.content.pm.PackageManager
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.W_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.quabevio.RecoveredItemsAdapter
import app.ads2.NativeAdListener
import app.ads2.NativeAdManager
import app.billing.BillingManager
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.brarofen.global.common.analytics.AnalyticsLogger
import com.brarofen.global.common.ads.NativeAdsHelper.NativeADConfig
import com.brarofen.global.common.isPackageInstalled
import com.google.android.gms.ads.nativead.NativeAd
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.nosave.view.NoSaveChatManagerViewModel
import com.dradera.recoverdata.nosave.view.openWhatsApp
import com.dradera.recoverdata.whatsdirecet.view.bottomsheet.ChatManagerViewModel
import config.BuildConfig
import constants.AdConstants
import databinding.HomeBinding
import prefs.PrefManager
import app.dialog.BottomSheetController
import app.home.BaseHomeFragment
import app.home.HomeActionLambda
import app.home.ActionHomeToImagePreview
import actions.RecentItemClickHandler
import recent.RecentItemsCallback
import com.dradera.recoverdata.core.FileInfo
import app.home.HomeBackCallback
import app.home.HomeClickListener
import app.home.PermissionResultCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.datastore.SendOnEnterListener
import com.dradera.recoverdata.core.main.MainViewModel

/**
 * Implements NativeAdListener so onNativeAdLoaded renders the bottom ad and onAdFailed hides it.
 */
class HomeFragment : BaseHomeFragment(), NativeAdListener {

    /**
     * Scoped to the activity, so this and the viewModel field below resolve to the same instance.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /** The same main view model, as the Java handlers read it (viewModel.getValue()). */
    @JvmField
    val viewModel: Lazy<MainViewModel> = activityViewModels()

    /** Whether the storage permission is granted (read by the quick-scan handlers). */
    @JvmField
    var hasStoragePermission = false
    /**
     * Activity-scoped, so its items, count and scanning state outlive this fragment's view.
     */
    val scanViewModel: ScanViewModel by activityViewModels()
    /**
     * Always true, so the isRecovering and isPaused updates in onStop, onResume and onPause always
     * run.
     */
    private val isViewModelShared = true
    @JvmField
    var binding: HomeBinding? = null
    /**
     * Built in onCreateView and attached to the recent-deleted list in onViewCreated, which runs
     * later, so the list gets a non-null adapter.
     */
    private var adapter: RecoveredItemsAdapter? = null

    @Inject
    lateinit var pref: PrefManager

    private var isAdLoaded = false

    /**
     * Companion fields belong to the class, not the instance, so these counts and the refresh
     * counter carry over when the fragment is recreated.
     */
    companion object {
        /** Deleted photos counted beside the recent-deleted scan (read by the quick-scan handler). */
        @JvmField
        var recentDeletedCount = 0

        var isPaused: Boolean = false
        var refreshCount = 0
        @JvmField
        var foundCount = 0

    }

    /**
     * Joins code and number as typed, e.g. "+1" and "5550100" become "+15550100" before
     * normalizePhoneNumber. Only the number field is checked for emptiness, so a code with no
     * number shows the invalid-number toast. The contact is inserted before the WhatsApp check, so
     * it is saved even when WhatsApp is missing, and in both of those cases the field loses focus.
     */
    fun sendWhatsAppMessage(phoneNumber: String, countryCode: String) {
        val fullNumber = noSaveViewModel.normalizePhoneNumber("$countryCode$phoneNumber")
        if (phoneNumber.isNotEmpty()) {
            noSaveViewModel.insertContact(fullNumber)
            // Only the com.whatsapp package is checked.
            if (requireContext().isPackageInstalled("com.whatsapp")) {
                openWhatsApp(requireActivity(), fullNumber)
            } else {
                c_2.L(binding!!.cardWaDirect.root)
                context?.let { c_2.Q(it, getString(R.string.whatsapp_not_installed)) }
            }
            (binding!!.cardWaDirect.phoneEditText).clearFocus()

        } else {
            c_2.L(binding!!.cardWaDirect.root)
            Toast.makeText(requireContext(), getString(R.string.invalid_number), Toast.LENGTH_SHORT)
                .show()
        }
    }

    /** Asks for storage access (the handler's permission branch). */
    fun requestStoragePermission() {
        // Builds a fresh HomeClickListener with index -1 and passes it the request button; with a
        // null binding the view passed is null.
        HomeClickListener(this, -1).onClick(binding?.requestStorageAccessParent?.requestStorageAccess)
    }

    /**
     * A tap on a thumbnail of the recent-deleted strip: the image preview, with the recover button
     * and the watermark (the file is not recovered yet).
     */
    private fun openRecentItem(file: FileInfo?) {
        if (file == null) return
        AnalyticsLogger.logEvent("home_recent_deletes_item_clk")
        // Returns without navigating when b_2.j yields null.
        val navController = b_2.j(this) ?: return
        b_2.F(navController, R.id.fragment_home, ActionHomeToImagePreview(true, true, true, false, "homeFragment", file))
    }

    /** The handlers' name for sending to an unsaved number. */
    fun sendMessage(phoneNumber: String, countryCode: String) = sendWhatsAppMessage(phoneNumber, countryCode)

    /** Pastes the clipboard's text into the number field. */
    private fun pastePhoneNumber() {
        val clipboard = requireContext().getSystemService(ClipboardManager::class.java)
        // Only the first clip item is used; coerceToText turns non-text clips such as URIs into
        // text, and a missing service, an empty clip or empty text leaves the field unchanged.
        val text = clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.coerceToText(requireContext())
        if (!text.isNullOrEmpty()) {
            // Setting text fires the doAfterTextChanged watcher from setUpWhatsDirectCard, which
            // enables the send button for non-blank text.
            binding!!.cardWaDirect.phoneEditText.setText(text)
        }
    }


    /**
     * Called when storage access is granted and when premium turns true; it applies c_2.X to the
     * four recover buttons and their four labels, and either caller can run it more than once.
     */
    fun showRecoverOptions() {
        binding!!.apply {
            c_2.X(recoverPhotos)
            c_2.X(recoverVideos)
            c_2.X(recoverFiles)
            c_2.X(recoverAudios)
            c_2.X(textView3)
            c_2.X(textView4)
            c_2.X(textView5)
            c_2.X(textView6)
        }
    }

    /**
     * Called only from the permission observer once access is granted.
     */
    fun hidePremiumButton() {
        c_2.t(binding!!.requestStorageAccessParent.requestStorageAccess)
    }

    private val whatsDirectViewModel: ChatManagerViewModel by activityViewModels()
    private val noSaveViewModel: NoSaveChatManagerViewModel by viewModels()

    /**
     * Both launchers are registered in field initializers because registerForActivityResult must
     * run before the fragment is created; results reach PermissionResultCallback with index 0 here
     * and 1 for manageStorageLauncher.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult(W_2(2), PermissionResultCallback(this, 0))
    @JvmField
    val manageStorageLauncher = registerForActivityResult(W_2(4), PermissionResultCallback(this, 1))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToParent is false, leaving the fragment manager to add the root to the container.
        val root = layoutInflater.inflate(R.layout.new_home_screen, container, false)
        binding = HomeBinding.bind(root)
        // Both tags are set to "home" on every view creation.
        b_2.e = "home"
        BillingManager.currentSource = "home"


        // With no activity this whole block is skipped, including the permission button's
        // listener.
        activity?.let { it ->

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // Below Android 11 access needs both read and write runtime permissions, e.g. read
                // granted but write denied gives false.
                mainViewModel.permissionGranted.value =
                    ContextCompat.checkSelfPermission(
                        it, Manifest.permission.READ_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                it, Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED

            } else {
                // From Android 11 only all-files access counts.
                mainViewModel.permissionGranted.value =
                    Environment.isExternalStorageManager()
            }

            // LiveData hands the value set above to this observer once the view owner is active;
            // false changes nothing, and each true value reruns all three steps,
            // startObservingViewModel included.
            mainViewModel.permissionGranted.observe(viewLifecycleOwner) { granted ->
                hasStoragePermission = granted
                if (granted) {
                    startObservingViewModel()
                    showRecoverOptions()
                    hidePremiumButton()
                }
            }

            binding!!.requestStorageAccessParent.requestStorageAccess.setOnClickListener {
                requestStoragePermission()
            }

        }
        // Item taps go to openRecentItem, where anything that is not a FileInfo becomes null and
        // is ignored; the second callback runs HomeActionLambda index 7.
        adapter = RecoveredItemsAdapter(
            RecentItemClickHandler { _, file -> openRecentItem(file as? FileInfo) },
            RecentItemsCallback { HomeActionLambda(this, 7).invoke() })


        return binding!!.root
    }

    /**
     * Each of the three collectors runs while the view is at least STARTED, is cancelled on stop
     * and resumes from the flow's current state on the next start; collectLatest drops an
     * unfinished block when a newer value arrives.
     */
    private fun startObservingViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                scanViewModel.recoveredItems.collectLatest { items ->
                    adapter?.submitList(items)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The count lands in both companion fields before the label is set, so the
                // isScanning collector and the Java handlers see it even if setting the text
                // throws.
                scanViewModel.foundCount.collectLatest { count ->
                    foundCount = count
                    // The recent-deleted card's and the photo card's handlers read the count here.
                    recentDeletedCount = count
                    try {
                        binding!!.cardRecentDeletedImages.filesFoundCount.text =
                            getString(R.string.found, count.toString())
                    } catch (e: Exception) {
                        // The view may already be destroyed
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The indicator follows the flag; the rest runs only when a scan ends.
                scanViewModel.isScanning.collectLatest { scanning ->
                    binding!!.cardRecentDeletedImages.scanningIndicator.visibility =
                        if (scanning) View.VISIBLE else View.GONE
                    if (!scanning) {
                        // Rebinds the last row, e.g. with 5 items, position 4.
                        adapter?.let { it.notifyItemChanged(it.itemCount - 1) }
                        val deletedImagesCard = binding!!.cardRecentDeletedImages
                        // Uses the foundCount last stored by the count collector: a scan ending
                        // with 0 found applies c_2.t to the list, c_2.X to the empty message and
                        // forces the label to 0; otherwise only the arrow gets c_2.X.
                        if (foundCount == 0) {
                            c_2.t(deletedImagesCard.recentlyDeletedImagesShortList)
                            c_2.X(deletedImagesCard.noFilesFound)
                            try {
                                deletedImagesCard.filesFoundCount.text = getString(R.string.found, "0")
                            } catch (e: Exception) {
                                // The view may already be destroyed
                            }
                        } else {
                            c_2.X(binding!!.cardRecentDeletedImages.arrow)
                        }
                    }
                }
            }
        }
    }

    /**
     * After super.onDestroyView the view owner is destroyed, which ends the collectors; emptying
     * the ad container and nulling binding and adapter drops references to the old view tree.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the fragment reference that onResume stores in b_2.p_3 before a fresh load.
        b_2.p_3 = null

        binding!!.nativeAdContainer.removeAllViews()
        binding = null
        adapter = null
    }


    /**
     * Runs only while an activity is attached. adVariant 1 picks key "2a", any other value "2b";
     * the ad is stored on MainActivity, the container is emptied so a second render does not stack
     * on the first, and the shimmer view is passed to renderAd.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        activity?.let { activity ->


            val nativeConfig = NativeADConfig(
                holder = binding!!.root,
                layoutType = 1,
                keyName = if (AdConstants.adVariant == 1) "2a" else "2b",
                adId = getString(R.string.id_inner_native)
            )
            (activity as? MainActivity)?.nativeAd = nativeAd
            binding!!.nativeAdContainer.removeAllViews()

            NativeAdManager(activity).renderAd(
                nativeAd,
                binding!!.nativeAdContainer,
                binding!!.nativeParentContainer,
                nativeConfig,
                binding!!.shimmerContainerBottom
            )
            // Cleared after rendering, pairing with the assignment made in onResume before a load.
            b_2.p_3 = null

        }
    }

    /**
     * Hides the ad container and its title when loading fails.
     */
    override fun onAdFailed() {
        c_2.t(binding!!.nativeParentContainer)
        c_2.t(binding!!.tvAdTitle)
    }

    override fun onPause() {
        super.onPause()

        // Removed here and added again in onResume, so back presses are only intercepted while
        // resumed; the lazy instance keeps both calls on the same object.
        backPressCallback.remove()
        activity?.window?.let { window ->
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            // true here, false in onResume, so the status-bar icon style flips each time this
            // screen pauses or resumes.
            windowInsetsController.isAppearanceLightStatusBars = true
        }
        if (isViewModelShared) {
            isPaused = false
        }


    }

    override fun onResume() {
        super.onResume()
        // Cleared here and set in onStop, so isRecovering is false while the fragment is resumed.
        if (isViewModelShared) {
            scanViewModel.isRecovering = false
        }

        b_2.f = false

        activity?.window?.let { window ->
            val windowInsetsController =
                WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = false
        }

        activity?.onBackPressedDispatcher?.addCallback(backPressCallback)
        // When BuildConfig.nativee is off, the activity's ad is dropped and the ad views hidden.
        if (BuildConfig.nativee) {
            // Whenever this condition holds the method returns, either at the cached-ad branch or
            // at the end of this block, so the hide step below is skipped.
            if (!b_2.d && c_2.u(binding!!.nativeAdContainer)) {
                // refreshCount++ compares the old value, so resumes finding 0, 1 and 2 only count
                // up and the one finding 3 refreshes: the fourth qualifying resume, after which
                // the counter is set back to 0.
                if (refreshCount++ == 3) {
                    d_2.u("home native refresh time")
                    (activity as? MainActivity)?.nativeAd = null
                    // A cached NativeAdManager.currentAd is re-rendered at once with the same
                    // config as onNativeAdLoaded; without one a new load is requested.
                    if (NativeAdManager.currentAd != null) {
                        (activity as? MainActivity)?.nativeAd = null

                        binding!!.nativeAdContainer.removeAllViews()

                        NativeAdManager(context = requireContext()).renderAd(
                            NativeAdManager.currentAd as NativeAd,
                            binding!!.nativeAdContainer,
                            binding!!.nativeParentContainer,
                            nativeAdConfig = NativeADConfig(
                                holder = binding!!.root,
                                layoutType = 1,
                                keyName = if (AdConstants.adVariant == 1) "2a" else "2b",
                                adId = getString(R.string.id_inner_native)
                            ),
                            binding!!.shimmerContainerBottom
                        )
                        refreshCount = 0
                        return

                    } else {

                        // Stores this fragment in b_2.p_3 before the load; onNativeAdLoaded and
                        // onDestroyView set it back to null.
                        b_2.p_3 = this


                        val nativeAdManager = NativeAdManager(requireContext())
                        nativeAdManager.loadNativeAd(getString(R.string.id_inner_native))

                        // Native tag: home_na_refreshed
                        AnalyticsLogger.log("home_na_refreshed")

                        // The counter is reset once a fresh load is requested, as the cached-ad
                        // branch also does before it returns.
                        refreshCount = 0
                    }


                }
                return
            }

            // Reached only when the refresh condition fails; the ad views are hidden unless a
            // native load is still running.
            if (!NativeAdManager.nativeLoading) {

                c_2.t(binding!!.nativeParentContainer)

                c_2.t(binding!!.tvAdTitle)
            }

        } else {
            (activity as? MainActivity)?.nativeAd = null
            c_2.t(binding!!.nativeParentContainer)

            c_2.t(binding!!.tvAdTitle)
        }
    }

    override fun onStop() {
        super.onStop()
        // Marks the shared scan view model as recovering whenever the fragment leaves the started
        // state.
        if (isViewModelShared) {
            scanViewModel.isRecovering = true
        }


    }

    /**
     * Created on first use in onViewCreated and kept for the fragment's life, so recreated views
     * reuse the same drawable.
     */
    private val backgroundDrawable by lazy {
        GradientDrawable()
    }

    /** The "what's new" sheet (HomeActionLambda 4 builds it); the Java handlers read it as newFeatureSheet. */
    @JvmField
    val newFeatureSheet: Lazy<BottomSheetController> = lazy { HomeActionLambda(this, 4).invoke() as BottomSheetController }

    /**
     * Delegates to newFeatureSheet, so Kotlin and Java code share one sheet, built by
     * HomeActionLambda index 4 on first access.
     */
    private val whatsNewDialog by newFeatureSheet

    /**
     * Lazy so onResume and onPause add and remove the same callback; it is enabled from creation
     * and hands each back press to a new HomeBackCallback.
     */
    private val backPressCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                HomeBackCallback(this@HomeFragment).handleOnBackPressed()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Horizontal, non-reversed layout for the recent-deleted strip.
        val layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        binding!!.cardRecentDeletedImages.recentlyDeletedImagesShortList.layoutManager = layoutManager

        // The list starts empty; submitList calls from startObservingViewModel fill it once access
        // is granted.
        binding!!.cardRecentDeletedImages.recentlyDeletedImagesShortList.adapter = adapter

        binding!!.scrollingAreaChild.background = backgroundDrawable
        c_2.G(binding!!.premiumCard.root, "home_prem_purchase_clk") {

        }

        // Each recover card and the recent-deleted card get a fresh HomeClickListener with its own
        // index, 0 to 4, and the tapped view.
        binding!!.recoverPhotos.setOnClickListener {
            HomeClickListener(this, 0).onClick(it)
        }

        binding!!.recoverVideos.setOnClickListener {
            HomeClickListener(this, 1).onClick(it)

        }


        binding!!.recoverFiles.setOnClickListener {
            HomeClickListener(this, 2).onClick(it)
        }

        binding!!.recoverAudios.setOnClickListener {
            HomeClickListener(this, 3).onClick(it)
        }
        binding!!.cardRecentDeletedImages.root.setOnClickListener {
            HomeClickListener(this, 4).onClick(it)
        }

        // Premium users get the recover options too, without waiting for storage access.
        BillingManager.premiumLiveData.observe(viewLifecycleOwner) { isPremium ->
            if (isPremium == true) {
                showRecoverOptions()
            }
        }

        setUpWhatsDirectCard()

        c_2.G(binding!!.cardEvlaLor.root, "home_upscale_clk") {
            HomeActionLambda(this, 3).invoke()
        }


        // The exit ad is loaded only when enabled with a nonzero limit and b_2.d is false.
        if (AdConstants.exitAdEnabled == 1 && AdConstants.exitAdLimit != 0 && !b_2.d) {
            NativeAdManager(requireContext()).loadExitAd(getString(R.string.id_exit_native_ad))
        }


        // A missing key counts as true, so the sheet shows until the flag is saved as false;
        // HomeActionLambda 0 and 2 are its two callbacks.
        if (pref.preferences.getBoolean("shouldShowWaNewFeatureDialogNew", true)) {
            whatsNewDialog.show({ HomeActionLambda(this, 0).invoke() }, { HomeActionLambda(this, 2).invoke() })
        }

    }

    /**
     * Refreshes the direct-message view model first, then binds its flow and the card's controls.
     */
    private fun setUpWhatsDirectCard() {
        whatsDirectViewModel.refresh()

        // Starts disabled; the watcher at the end enables it only for non-blank input.
        binding!!.cardWaDirect.sendButton.isEnabled = false


        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect, not collectLatest, so every state reaches CombinedUiHandler index 9 in
                // order; collection stops when the view drops below STARTED.
                whatsDirectViewModel.flow.collect(app.media.CombinedUiHandler(this@HomeFragment, 9))
            }
        }


        binding!!.cardWaDirect.countryCodeText.setOnClickListener {
            HomeClickListener(this, 5).onClick(it)
        }



        binding!!.cardWaDirect.pasteText.setOnClickListener {
            pastePhoneNumber()

        }


        binding!!.cardWaDirect.sendButton.setOnClickListener {
            HomeClickListener(this, 7).onClick(it)

        }


        // Keyboard actions call sendWhatsAppMessage directly with the field's text and the country
        // code label, unlike the send button, which goes through HomeClickListener index 7.
        binding!!.cardWaDirect.phoneEditText
            .setOnEditorActionListener(
                SendOnEnterListener {
                    sendWhatsAppMessage(
                        binding!!.cardWaDirect.phoneEditText.text.toString(),
                        binding!!.cardWaDirect.countryCodeText.text.toString()
                    )
                })

        binding!!.cardWaDirect.historyText.setOnClickListener {
            HomeClickListener(this, 8).onClick(it)

        }


        val waCard = binding!!.cardWaDirect
        // Runs after every edit, including pastes and setText calls.
        waCard.phoneEditText.doAfterTextChanged { text ->
            waCard.sendButton.isEnabled = !text.isNullOrBlank()
        }
    }
}
