/*
 * Scans the device for photos through an activity-scoped PhotoRecoveryViewModel, lists them in a
 * four-column grid and recovers the user's selection through MainActivity. The scan starts in
 * onAttach. LiveData observers set up in onCreateView then drive a scan progress bottom sheet, the
 * files-found label and the grid, and when isScanning turns false, onScanFinished picks between a
 * completion animation and the recover prompt. Several bottom sheets (scan, exit confirmation,
 * recovering) share one banner view that removeAdViews moves into whichever sheet is showing.
 * Selection is kept both in the view model's photoList, as copies with selected set, and in the
 * adapter, and showMarkedFiles keeps the two in step.
 */
package com.dradera.recoverdata.recovery.photo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.ads2.AdSizeProvider as BannerAdHelper
import base.BaseFragment
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.brarofen.global.common.DialogUtils
import com.brarofen.global.common.ads.customad.Ad
import com.brarofen.global.common.ads.customad.ui.AdEvent
import com.brarofen.global.common.analytics.AnalyticsHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.init.DprApp
import app.viewbinding.ImageRecoveryBinding as FragmentPhotoRecoveryBinding
import events.ScanEvents
import app.sort.SortSheet as NavigationHelper
import items.ItemsListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.recovery.photo.ImageRecoveryFragmentArgs
import app.compat.RecoveringFilesBinding as RecoveringDialogBinding
import scandialog.ScanDialogBinding
import settings.getSortType
import databinding.DialogRecoveryBinding as BottomSheetAdBinding
import utils.SizeFormatter.formatFileSize
import app.imagead.AdViewModel as AdEventsViewModel
import app.tasks.DispatchTask
import app.filelist.FileAdapter
import app.recovery.photo.ImageRecoveryAnimatorListener
import app.recovery.photo.ImageRecoveryClickListener
import chatlist.ui.support.CheckChangeDispatcher
import recovery.ui.ItemSelectionHandler

class ImageRecoveryFragment : BaseFragment() {
    /**
     * Scoped to the activity, so scan results outlive this fragment's view and survive navigating
     * away and back.
     */
    val viewModel by activityViewModels<PhotoRecoveryViewModel>()
    private val adViewModel by activityViewModels<AdEventsViewModel>()
    lateinit var binding: FragmentPhotoRecoveryBinding
    @JvmField
    var scanLayoutBinding: ScanDialogBinding? = null
    private lateinit var callback: OnBackPressedCallback
    lateinit var itemsListAdapter: ItemsListAdapter
    @JvmField
    var scanStarted = true
    @JvmField
    var scanDialog: BottomSheetDialog? = null
    @JvmField
    var adDialog: BottomSheetDialog? = null
    @JvmField
    var adBinding: BottomSheetAdBinding? = null
    @JvmField
    var loadingDialog: BottomSheetDialog? = null
    private var recoveringBinding: RecoveringDialogBinding? = null
    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBinding: BottomSheetAdBinding? = null
    @JvmField
    var navigationHelper: NavigationHelper? = null
    @JvmField
    val foundFiles = ArrayList<FileInfo>()
    private var showRecoveringDialog = false
    /**
     * Keeps onBackAction from stacking a second exit sheet; the sheet's dismiss listener clears
     * it.
     */
    @JvmField
    var bottomSheetShown = false
    /**
     * Set when a banner load starts, so a later setupScanDialog call does not start another one.
     */
    private var bannerLoading = false
    private var bannerAd: BannerAdHelper? = null
    /**
     * Cleared when an ad completes with no recovery pending; after that, banner placement is
     * skipped and onScanFinished goes through the completion animation.
     */
    @JvmField
    var adsEnabled = true
    /**
     * Set in onPause and read and cleared in onResume, so a return from the background during the
     * first scan pauses it.
     */
    private var wasPaused = false
    @JvmField
    var initialScanPending = true
    /** The arguments, as the Java handlers read them (navArgsLazy.getValue()). */
    @JvmField
    val navArgsLazy: Lazy<ImageRecoveryFragmentArgs> = navArgs<ImageRecoveryFragmentArgs>()
    private val navArgs by navArgsLazy
    @JvmField
    var allSelected = false
    /**
     * Makes sure updateEmptyState opens the ad screen once per fragment instance.
     */
    private var adScreenShown = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs on each attach, before any view exists; the results reach the screen through the
        // LiveData observed in onCreateView.
        viewModel.startScanningImages(getSortType())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPhotoRecoveryBinding.inflate(layoutInflater)

        // When the result bundle carries shouldResume = true, the screen goes through the same
        // steps as the scan sheet's unlock button: it enters selection mode, clicks select-all and
        // relabels the recover button.
        c_2.I(this, "shouldResume") { _, bundle ->
            if (bundle.getBoolean("shouldResume")) {
                binding.rvSelectAllCheckBox.let {
                    c_2.X(it)
                    // Selection mode is set before the click because performClick does not go
                    // through the checkbox's touch listener, which is what would otherwise set it.
                    itemsListAdapter.isSelectionMode = true
                    updateWatchAdGroupVisibility()
                    it.performClick()
                    showFileSizeOnRecoverBtn()
                }
            }
        }
        // Collecting in the view lifecycle scope stops when the view is destroyed, and
        // collectLatest drops the handling of an event once a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            adViewModel.adEvents.collectLatest { event ->
                when (event) {
                    AdEvent.ON_COMPLETE -> {
                        // A pending recovery opens the recovering sheet; otherwise ads stay off
                        // for this fragment and the scan sheet closes.
                        if (showRecoveringDialog) {
                            showRecoveringDialog()
                            showRecoveringDialog = false
                        } else {
                            adsEnabled = false
                            scanDialog?.dismiss()
                        }
                    }

                    AdEvent.ON_START_RECOVERY -> {
                        scanLayoutBinding?.bannerContainer?.let { c_2.t(it) }
                    }

                    else -> {}
                }
            }
        }
        itemsListAdapter = FileAdapter(0, itemListener = ItemSelectionHandler(this, 6))
        binding.rvRecover.apply {
            // Four columns; the adapter is attached here, before the observers below push any
            // items into it.
            layoutManager = GridLayoutManager(this@ImageRecoveryFragment.context, 4)
            adapter = itemsListAdapter
            setHasFixedSize(true)
        }
        if (initialScanPending || b_2.f) {
            c_2.t(binding.watchRewardedAdGroup)
        }
        // On the first view the scan sheet opens and cannot be dismissed mid-scan; onScanFinished
        // or pauseRecovery later makes it cancelable.
        if (initialScanPending) {
            setupScanDialog(false)
            scanDialog?.setCancelable(false)
            scanDialog?.setCanceledOnTouchOutside(false)
        }
        viewModel.filesCount.observe(viewLifecycleOwner) {
            updateFilesFoundText()
        }

        ScanEvents.scanCompleted.observe(viewLifecycleOwner) {
            // setupScanDialog(true) only reshows the existing sheet when its binding exists;
            // otherwise it builds a new one.
            setupScanDialog(true)
        }
        viewModel.isScanning.observe(viewLifecycleOwner) { scanning ->
            scanning ?: return@observe
            initialScanPending = scanning
            if (!scanning) {
                onScanFinished()
            }
        }
        viewModel.filesList.observe(viewLifecycleOwner) { files ->
            files ?: return@observe
            // foundFiles and the adapter are both replaced with the same list so updateEmptyState
            // and the count read consistent data; pauseRecovery pushes the partial photoList
            // through here.
            foundFiles.clear()
            foundFiles.addAll(files)
            itemsListAdapter.replaceItems(files)
            updateFilesFoundText()
            updateEmptyState()
        }

        binding.sortFiles.setOnClickListener(ImageRecoveryClickListener(this, 0))
        binding.resume.setOnClickListener(ImageRecoveryClickListener(this, 1))
        binding.goBack.setOnClickListener {
            findNavController().popBackStack()
        }
        // The recover button: with files selected, premium recovers them at once and everyone else
        // after a rewarded ad (DispatchTask 20); with none selected it only says so.
        binding.recoverButton.setOnClickListener {
            if (itemsListAdapter.getSelectedCount() > 0) {
                DispatchTask(this, 20).invoke()
            } else {
                context?.let { c_2.Q(it, getString(R.string.select_images_to_recover)) }
            }
        }
        binding.rvSelectAllCheckBox.apply {
            // The first touch outside selection mode only enters selection mode and consumes the
            // event, so the checkbox does not toggle; later touches fall through to the normal
            // click and check-change handling.
            setOnTouchListener { _, _ ->
                if (!itemsListAdapter.isSelectionMode) {
                    itemsListAdapter.isSelectionMode = true
                    updateWatchAdGroupVisibility()
                    return@setOnTouchListener true
                }
                return@setOnTouchListener false
            }

            setOnCheckedChangeListener(CheckChangeDispatcher(this@ImageRecoveryFragment, 4))
        }
        c_2.G(binding.watchRewardedAd, "image_recover_watch_ad_clk") {
            // Writes a selected copy of every photo into the view model's list, then
            // showMarkedFiles hands those copies to the grid.
            viewModel.photoList.forEachIndexed { index, fileInfo ->
                viewModel.photoList[index] = fileInfo.copy(
                    selected = true,
                )
            }
            showMarkedFiles()
            updateFilesFoundText()
            // After a pause (b_2.f, as pauseRecovery sets it) the rewarded ad leads on to recovery.
            if (b_2.f) {
                allSelected = true
                ImageRecoveryClickListener(this@ImageRecoveryFragment, 7).onClick(binding.watchRewardedAd)
            }
        }
        if (b_2.d) {
            resetRecoverButton()
        }
        DprApp.refreshAds()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is only created in onResume, so the view can be destroyed before it exists;
        // the check avoids an UninitializedPropertyAccessException.
        if (::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
        DprApp.refreshAds()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Leaving the screen ends its pause: the scan loops of every screen wait while b_2.f is set.
        b_2.f = false
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
        // Removing the callback here and creating a fresh one in onResume means back presses are
        // handled only while this fragment is resumed, with one callback registered at a time.
        if (::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
    }

    override fun onResume() {
        super.onResume()
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackAction(this@ImageRecoveryFragment)
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(callback)
        if (wasPaused && initialScanPending) {
            // Posting onto the progress indicator runs pauseRecovery after the view's pending
            // work; with no scan sheet binding nothing is posted and the scan carries on.
            scanLayoutBinding?.progressIndicator?.post { pauseRecovery() }
        }
        wasPaused = false
    }

    companion object {
        /** The back control's name for [onBackAction] (ImageRecoveryClickListener 2). */
        @JvmStatic
        fun handleBackPress(fragment: ImageRecoveryFragment) = onBackAction(fragment)

        @JvmStatic
        fun onBackAction(fragment: ImageRecoveryFragment) {
            // A back press first leaves selection mode. Outside it, the exit sheet opens once with
            // showReFind false, so its confirm button pops the back stack.
            if (fragment.itemsListAdapter.isSelectionMode) {
                fragment.clearSelection()
            } else if (!fragment.bottomSheetShown) {
                fragment.bottomSheetShown = true
                fragment.showRecoverBottomSheet(false)
            }
        }
    }

    /** The sort sheet was closed without a choice: the list is unchanged, the controls are refreshed. */
    fun onDialogCancelled(cancelled: Boolean) {
        if (cancelled) updateWatchAdGroupVisibility()
    }

    /** The recover button's label with the selected size (the list's name for showFileSizeOnRecoverBtn). */
    fun updateRecoverButtonSize() = showFileSizeOnRecoverBtn()

    /** Leaves selection mode (the list's name for clearSelection, when the last file is unselected). */
    fun exitSelectionMode() = clearSelection()

    /** Recovers the selected photos straight away (the premium path, and after the rewarded ad). */
    fun restoreSelected() {
        showRecoveringDialog()
    }

    fun onScanFinished() {
        // Only the scan sheet displays results, so without it there is nothing to update.
        if (scanLayoutBinding == null) return

        // An empty result closes the sheet outright; the prompt and the animation are skipped.
        if (itemsListAdapter.items.size <= 0) {
            scanDialog?.dismiss()
            return
        }

        scanDialog?.setCancelable(true)
        scanDialog?.setCanceledOnTouchOutside(true)

        AnalyticsHelper.logEvent("image_recover_completed")
        // With b_2.d set or ads off, the completion animation plays first and then the prompt
        // appears; with ads on and b_2.d unset, the prompt appears straight away.
        if (b_2.d) {
            showScanComplete()
        } else if (adsEnabled) {
            showRecoverPrompt()
        } else {
            showScanComplete()
        }
    }

    fun updateEmptyState() {
        // Nothing is updated while scanning, while paused (b_2.f) or while the fragment is being
        // removed.
        if (initialScanPending || b_2.f || isRemoving) {
            return
        }

        updateWatchAdGroupVisibility()

        // With no files the empty message replaces the long-press hint, and the reverse once there
        // are files.
        if (foundFiles.isEmpty()) {
            c_2.X(binding.nofilesfound)
            c_2.t(binding.longPressText)
        } else {
            c_2.t(binding.nofilesfound)
            c_2.X(binding.longPressText)
        }

        // The ad screen opens one second later on the main looper. The Handler is not tied to the
        // view lifecycle. It opens once: the list shows again on return from it (and after each
        // selection change), which must not reopen it.
        if (adScreenShown) return
        adScreenShown = true
        Handler(Looper.getMainLooper()).postDelayed({
            openAdScreen()
        }, 1000)
    }

    private fun showScanComplete() {
        scanLayoutBinding?.apply {
            c_2.t(progressGroup)

            val lottie = animationView
            c_2.X(lottie)
            c_2.t(statusText)
            c_2.t(progressText)

            // Cancel and end both lead to the same steps, so the prompt still appears if the
            // animation is cut short.
            lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationCancel(animation: Animator) {
                    c_2.t(lottie)
                    showRecoverPrompt()
                    if (!b_2.d && adsEnabled) {
                        removeAdViews()
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    c_2.t(lottie)
                    showRecoverPrompt()
                    if (!b_2.d && adsEnabled) {
                        removeAdViews()
                    }
                }
            })
            lottie.playAnimation()
        }
    }

    fun showRecoverPrompt() {
        scanLayoutBinding?.apply {
            c_2.t(statusText)
            c_2.t(progressText)
            c_2.v(progressGroup)

            scanDialog?.let {
                DialogUtils.setupBottomSheet(it)
            }
        }

        scanLayoutBinding?.resultLayout?.apply {
            c_2.p(root)
            // The count shown is the view model's scannedCount, not the number of items in the
            // grid.
            val resultText = viewModel.scannedCount.toString()
            countText.text = resultText
            // Cancel pauses the scan and keeps the partial results; continue clears the selection
            // and opens the confirmation sheet.
            cancelButton.setOnClickListener { pauseRecovery() }
            continueButton.setOnClickListener {
                clearSelection()
                showRecoverBottomSheet(itemsListAdapter.getSelectedCount() > 0)
            }
        }
    }

    fun clearSelection() {
        // Selection mode ends before the marks are cleared, so the grid refreshes without
        // checkboxes and the select-all control closes.
        itemsListAdapter.isSelectionMode = false
        itemsListAdapter.refresh()
        binding.rvSelectAllCheckBox.apply {
            isSelected = false
            c_2.t(this)
        }
        allSelected = false

        // Replacing elements by index leaves the list's size unchanged while it is being iterated.
        viewModel.photoList.forEachIndexed { index, fileInfo ->
            viewModel.photoList[index] = fileInfo.copy(
                selected = false,
            )
        }
        showMarkedFiles()
        updateWatchAdGroupVisibility()
        updateFilesFoundText()
    }

    /**
     * The marking loops write copies into the view model's list; the list and the adapter are
     * given those copies so selection counts and the grid follow the marks.
     */
    private fun showMarkedFiles() {
        foundFiles.clear()
        foundFiles.addAll(viewModel.photoList)
        itemsListAdapter.replaceItems(viewModel.photoList)
    }

    fun updateWatchAdGroupVisibility() {
        binding.watchRewardedAdGroup.let {
            // The watch-ad controls follow selection mode alone, whatever the number of selected
            // files.
            it.visibility = if (itemsListAdapter.isSelectionMode) View.VISIBLE else View.GONE
        }
    }

    fun pauseRecovery() {
        scanDialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        AnalyticsHelper.logEvent("image_recover_pause")
        // Setting b_2.f holds back the scan loops and enables the rewarded-ad path to recovery;
        // onDestroy clears it.
        b_2.f = true
        // Forcing isScanning to false makes the observer in onCreateView set initialScanPending to
        // false and run onScanFinished.
        viewModel.isScanning.value = false
        val list: List<FileInfo> = viewModel.photoList
        // Publishing photoList as filesList shows the files found so far in the grid.
        viewModel.filesList.value = list

        c_2.X(binding.resume)
        c_2.X(binding.sortFiles)
    }

    private fun startRecovery() {
        lifecycleScope.launch {
            // With nothing selected or no activity, the coroutine ends before recovering anything;
            // the one-second delay lets the recovering sheet show first.
            if (itemsListAdapter.getSelectedCount() <= 0 || activity == null) return@launch
            delay(1000)
            (activity as MainActivity).recoverData(0, itemsListAdapter.getSelectedItems()) { }
            // The content group and the animation change only after recoverData has been called.
            recoveringBinding?.apply {
                c_2.v(contentGroup)

                val lottie = animationView
                c_2.X(lottie)

                // When it ends the recovering sheet closes and the upscale offer opens.
                lottie.addAnimatorListener(ImageRecoveryAnimatorListener(this@ImageRecoveryFragment, 1))
                lottie.playAnimation()
            }
            // In the paused state the resume and sort controls are shown again for the remaining
            // list.
            if (b_2.f) {
                c_2.X(binding.resume)
                c_2.X(binding.sortFiles)
            }
        }
    }

    private fun openAdScreen() {
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_bottom)
            .setExitAnim(R.anim.slide_out_bottom)
            .build()
        // Picks one of the two custom ads at random
        if ((1..2).random() == 1) {
            // Both branches navigate to the same destination with the same slide animations; only
            // the Ad passed under "ad" differs, with equal odds from the range 1..2.
            b_2.j(this)?.navigate(
                R.id.imageAdFragment2, bundleOf(
                    "ad"
                            to Ad(
                        R.drawable.custom_ad_time_warp,
                        "https://play.google.com/store/apps/details?id=com.example.adapp1"
                    )
                ), options
            )
        } else {
            b_2.j(this)?.navigate(
                R.id.imageAdFragment2, bundleOf(
                    "ad"
                            to Ad(
                        R.drawable.custom_ad_screen_cast,
                        "https://play.google.com/store/apps/details?id=com.example.adapp2"
                    )
                ), options
            )
        }
    }

    fun updateFilesFoundText() {
        // Counts every item in the adapter, not only the selected ones.
        binding.filesCount.text = getString(R.string.files_found, itemsListAdapter.items.size.toString())
    }

    fun updateSelectAllCheckbox(selectedItems: Int, totalItems: Int) {
        // For example, 3 of 5 selected gives "select all" unchecked; 5 of 5 gives "unselect all"
        // checked, and so does 0 of 0, because 0 < 0 is false.
        with(binding.rvSelectAllCheckBox) {
            // The checkbox reads "select all" only when selectedItems is less than totalItems;
            // otherwise it shows "unselect all" and is checked.
            if (selectedItems < totalItems) {
                text = getString(R.string.select_all)
                allSelected = false
                isChecked = false
            } else {
                text = getString(R.string.unselect_all)
                allSelected = true
                isChecked = true
            }
        }
    }

    private fun resetRecoverButton() {
        // Used when b_2.d is set: the unlock label is removed and the heading reads plain recover.
        c_2.t(binding.unlockWithText)
        binding.heading.text = getString(R.string.recover)
    }

    private fun showFileSizeOnRecoverBtn() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The selected size is worked out on the IO dispatcher, while the labels are set back
            // on the main thread.
            val size = getSelectedFilesSize()

            val recoverText = when (size) {
                ": 0 MB" -> {
                    if (b_2.d) {
                        getString(R.string.recover)
                    } else {
                        getString(R.string.unlock_with)
                    }
                }

                else -> {
                    try {
                        if (b_2.d) {
                            getString(R.string.recover_with_mbs, size)
                        } else {
                            getString(R.string.unlock_with_mbs, size)
                        }
                    } catch (exception: Exception) {
                        "Recover"
                    }
                }
            }
            // Only with b_2.d set does the heading change; otherwise the text goes to the unlock
            // label, which is visible only in selection mode.
            if (b_2.d) {
                binding.heading.text = recoverText
            }
            binding.unlockWithText.apply {
                visibility = if (!b_2.d
                    && itemsListAdapter.isSelectionMode
                ) View.VISIBLE else View.GONE
                text = recoverText
            }
        }
    }

    private suspend fun getSelectedFilesSize(): String = withContext(Dispatchers.IO) {
        var size = ""
        // Adds up the lengths of the selected files, e.g. two files of 1,048,576 bytes give
        // 2,097,152 before formatting; the result is whatever the callback wrote before
        // formatFileSize returned.
        formatFileSize(itemsListAdapter.getSelectedItems().sumOf { it.length }) {
            size = it
        }
        size
    }

    private fun showRecoverBottomSheet(showReFind: Boolean = false) {
        // The sheet is shown before its content is set and cannot be cancelled, so only its two
        // buttons close it.
        context?.let { ctx ->
            bottomSheetDialog = BottomSheetDialog(ctx, R.style.BottomSheetStyle)
                .apply {
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    show()
                }
            val sheetBinding = BottomSheetAdBinding.inflate(layoutInflater)
            bottomSheetBinding = sheetBinding
            bottomSheetDialog?.setContentView(sheetBinding.root)
            bottomSheetBinding?.confirmButton?.setOnClickListener {
                bottomSheetDialog?.dismiss()
                clearSelection()
                // With showReFind the selected photos are recovered; otherwise confirming leaves
                // the screen.
                if (showReFind) {
                    showRecoveringDialog()
                } else {
                    findNavController().popBackStack()
                }
            }
            bottomSheetBinding?.cancelButton?.setOnClickListener {
                bottomSheetDialog?.dismiss()
            }

            // Show the banner ad in the bottom sheet
            if ((viewModel.filesCount.value ?: 0) > 0
                && bottomSheetBinding?.let { !c_2.u(it.adContainer) } == true
                && !b_2.d
                && adsEnabled
                && navArgs.shouldLoadBanner) {
                // The banner moves into this sheet only when every listed condition holds;
                // otherwise its ad layout is passed to c_2.t instead.
                removeAdViews()
            } else {
                bottomSheetBinding?.adLayout?.let { c_2.t(it) }
            }

            bottomSheetDialog?.setOnDismissListener {
                // Clearing the flag lets a later back press open the sheet again.
                bottomSheetShown = false
            }
        }
    }

    fun removeAdViews() {
        val adDialogShowing = adDialog?.isShowing == true
        // Target priority: the ad dialog if it is showing, then this exit sheet if it is showing,
        // otherwise the scan sheet's container.
        val targetContainer = when {
            adDialogShowing -> {
                adBinding?.adContainer
            }
            bottomSheetDialog?.isShowing == true -> bottomSheetBinding?.adContainer
            else -> {
                scanLayoutBinding?.adContainer
            }
        }

        // For example, with no ad dialog showing, the exit sheet closed and no scan binding, there
        // is no target, so each container is passed to c_2.t and the banner is left where it is.
        if (!adDialogShowing && targetContainer == null) {
            adBinding?.adContainer?.let { c_2.t(it) }
            scanLayoutBinding?.adContainer?.let { c_2.t(it) }
            bottomSheetBinding?.adContainer?.let { c_2.t(it) }
            return
        }
        try {
            // A view can have only one parent, so every container is emptied before the banner is
            // added to the target; failures while emptying are ignored.
            adBinding?.adContainer?.removeAllViews()
            scanLayoutBinding?.adContainer?.removeAllViews()
            bottomSheetBinding?.adContainer?.removeAllViews()
        } catch (e: Exception) {
        }
        if (targetContainer != null) {
            bannerAd?.let { bannerAd ->
                targetContainer.removeAllViews()
                // Blocking descendant focus keeps the banner from taking focus inside the sheet.
                bannerAd.adView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                targetContainer.removeAllViews()
                targetContainer.addView(bannerAd.adView)
            }
        }
    }

    /**
     * Shows a non-cancelable dialog while photos are being recovered;
     * the recovery starts once the dialog is shown.
     */
    private fun showRecoveringDialog() {
        context?.let { ctx ->
            recoveringBinding = RecoveringDialogBinding.inflate(layoutInflater)
            loadingDialog = BottomSheetDialog(ctx, R.style.BottomSheetStyle).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                recoveringBinding?.root?.let { setContentView(it) }
                recoveringBinding?.messageText?.text = getString(R.string.recovering_photos)
                // Starting the recovery from the show listener ties it to the sheet being visible,
                // which startRecovery's animation needs.
                setOnShowListener {
                    startRecovery()
                }
                show()
            }
        }
    }

    /**
     * Sets up and displays the scan progress dialog.
     *
     * If the scan has finished and the dialog already exists, it is shown again with the results.
     * Otherwise a new dialog is created and, when allowed, a banner ad is loaded into it.
     *
     * @param isScanFinished Whether the scanning process has finished
     */
    fun setupScanDialog(isScanFinished: Boolean) {
        // Nothing can be inflated or shown while the fragment is not attached.
        if (!isAdded) return

        //if scan is already complete, just show the results
        if (isScanFinished && scanLayoutBinding != null) {
            scanDialog?.show()
            onScanFinished()
            if (!b_2.d && adsEnabled) {
                removeAdViews()
            }
            return
        }

        //create new scan dialog and bindings
        context?.let {
            // Each call past this point replaces the scan sheet and its binding.
            scanDialog = BottomSheetDialog(it, R.style.BottomSheetStyle)
            scanLayoutBinding = ScanDialogBinding.inflate(layoutInflater)
        }

        scanDialog?.setCancelable(false)
        scanDialog?.setCanceledOnTouchOutside(false)
        scanLayoutBinding?.root?.let { scanDialog?.setContentView(it) }

        if (!navArgs.shouldLoadBanner) {
            AnalyticsHelper.logEvent("image_recover_banner_false")
        }

        // A banner load starts only with ads on, b_2.d unset, the navigation argument allowing it,
        // no banner view yet and no load in progress.
        if (adsEnabled && !b_2.d && navArgs.shouldLoadBanner) {
            if (bannerAd?.adView == null && !bannerLoading) {
                val layoutBinding = scanLayoutBinding
                if (layoutBinding == null || !c_2.u(layoutBinding.adContainer)) {
                    val ctx = context
                    //without an internet connection the banner is not loaded
                    if (!b_2.d && (ctx == null || c_2.x(ctx))) {
                        if (bannerAd?.adView != null) {
                            removeAdViews()
                        } else {
                            b_2.t = this@ImageRecoveryFragment

                            bannerAd = BannerAdHelper(requireActivity())

                            bannerLoading = true
                            scanLayoutBinding?.bannerContainer?.let { c_2.X(it) }
                            bannerAd?.loadBanner(getString(R.string.id_inner_banner))
                            AnalyticsHelper.logEvent("image_recover_banner_true")
                        }
                    } else {
                        scanLayoutBinding?.bannerContainer?.let { c_2.t(it) }
                    }
                }
            }
        } else {
            scanLayoutBinding?.bannerContainer?.let { c_2.t(it) }
        }

        viewModel.filesCount.observe(viewLifecycleOwner) {
            // A count of 0 gets the plain button text; any other count is put into the label.
            binding.rvSelectAllCheckBox.text = if (it == 0) {
                getString(R.string.watch_ad_to_select_all_files_btn)
            } else {
                getString(R.string.watch_ad_to_select_all_files, "$it")
            }
        }
        if (!b_2.d && adsEnabled) {
            removeAdViews()
        }
        ScanEvents.adLoading.observe(viewLifecycleOwner) {
            // While an ad is loading, the banner container takes the place of the progress group
            // in the scan sheet.
            scanLayoutBinding?.apply {
                c_2.X(bannerContainer)
                c_2.t(progressGroup)
            }
        }
        scanLayoutBinding?.unlockButton?.setOnClickListener {
            // Goes through the same selection steps as the shouldResume result, after closing the
            // scan sheet.
            d_2.r("Unlock files pressed.")
            scanDialog?.dismiss()
            binding.rvSelectAllCheckBox.let {
                c_2.X(it)
                itemsListAdapter.isSelectionMode = true
                updateWatchAdGroupVisibility()
                it.performClick()
                showFileSizeOnRecoverBtn()
            }
        }
        scanLayoutBinding?.ignoreButton?.setOnClickListener {
            // Clears any selection, opens the confirmation sheet and removes the select-all
            // control from the list screen.
            clearSelection()
            showRecoverBottomSheet(itemsListAdapter.getSelectedCount() > 0)
            c_2.t(binding.rvSelectAllCheckBox)
            d_2.r("Ignore Data pressed.")
        }

        scanDialog?.setOnCancelListener {
            d_2.r("Dialog cancelled.")
        }
        // The sheet is shown only after its content, ad and button listeners are set.
        scanDialog?.show()
    }
}
