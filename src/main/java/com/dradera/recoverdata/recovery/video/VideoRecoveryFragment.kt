/*
 * Runs a video-recovery screen. onAttach asks the shared VideoRecoveryViewModel to scan, and a
 * non-cancelable bottom sheet then follows scan progress and billing state until the scan pauses
 * or ends. Scan state, file updates and purchases arrive through LiveData observers. Clicks,
 * checks and touches go to small numbered handler classes that call back into the public methods
 * below. When the scan ends, b_2.d and showScanSummary decide whether the sheet plays a done
 * animation or shows a summary. The adapter and flags live on the fragment and outlive the view,
 * but binding is cleared in onDestroyView, so view code may only run while a view exists.
 */
package com.dradera.recoverdata.recovery.video

import callbacks.BottomSheetClickListener as ConfirmClickListener
import app.filelist.FileAdapter
import app.imagead.AdViewModel
import android.content.Context
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.GridLayoutManager
import recovery.saved.ui.BackPressedHandler
import base.BaseRecoveryFragment
import app.billing.BillingManager
import video.recovery.callbacks.VideoRecoveryAnimatorListener
import video.recovery.callbacks.VideoRecoveryClickListener
import video.recovery.callbacks.VideoRecoveryProgressRunnable
import video.recovery.callbacks.VideoRecoveryUpdateCallback
import video.recovery.callbacks.VideoSortCallback
import chatlist.ui.support.CheckChangeDispatcher
import com.bumptech.glide.c_2
import com.brarofen.global.common.DialogUtils
import com.brarofen.global.common.ads.customad.Ad
import com.brarofen.global.common.ads.customad.ui.AdEvent
import com.brarofen.global.common.analytics.Analytics
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.init.DprApp
import databinding.DialogRecoveryBinding
import databinding.FragmentVideoRecoveryBinding
import app.dialog.DismissListener as SheetDismissListener
import utils.SizeFormatter as FormatUtils
import prefs.SortPrefs as Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import recovery.RecoveryCallback
import app.compat.RecoveringFilesBinding
import progress.ProgressBinding
import recovery.ui.ItemSelectionHandler as FileSelectionCallback
import app.sort.CancelListener
import app.sort.SortSheet
import app.tasks.DispatchTask
import touch.ViewTouchHandler as CheckBoxTouchListener

class VideoRecoveryFragment : BaseRecoveryFragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView. Most methods dereference it with !!, so
     * they throw if called without a view; showFileSizeOnRecoverBtn checks it first because its
     * coroutine may start later.
     */
    @JvmField
    var binding: FragmentVideoRecoveryBinding? = null
    /**
     * Added to the activity's back dispatcher on every onResume and removed on onPause and
     * onDestroyView, so this screen gets back presses only while resumed. The isInitialized checks
     * cover a pause or destroy that comes before the first resume.
     */
    lateinit var callback: BackPressedHandler
    /**
     * Created once and kept across view recreation, so selections and recovery mode survive it.
     * Its recovery-mode flag decides what back does and whether the watch-ad group and the unlock
     * line show.
     */
    lateinit var itemsListAdapter: FileAdapter
    /**
     * Binding of the scan sheet. showNoFilePop reuses it once the scan is done, and
     * showRecoveringProgress does nothing while it is null.
     */
    @JvmField
    var progressBinding: ProgressBinding? = null
    /**
     * The recovering sheet. It is assigned in onMainActionClick and dismissed by
     * recoverSelectedVideos when there is no free space.
     */
    @JvmField
    var progressDialog: BottomSheetDialog? = null
    @JvmField
    var dialogBinding: DialogRecoveryBinding? = null
    /**
     * The scan sheet. showNoFilePop also stores the same instance in recoveryDialog. It stays
     * non-cancelable during the first scan and is made cancelable on pause or completion.
     */
    @JvmField
    var dialog: BottomSheetDialog? = null
    @JvmField
    var recoveryDialog: BottomSheetDialog? = null
    @JvmField
    var recoveringBinding: RecoveringFilesBinding? = null
    @JvmField
    var bottomSheet: BottomSheetDialog? = null
    @JvmField
    var bottomBinding: DialogRecoveryBinding? = null
    /**
     * When true, the next AD_DISMISSED event clears it and starts recovery instead of closing the
     * scan sheet.
     */
    @JvmField
    var recoverAfterAd = false
    @JvmField
    var sortSheet: SortSheet? = null
    /**
     * Mirrors the select-all checkbox as written by updateSelectAllCheckbox(Int, Int);
     * exitRecoveryMode clears it.
     */
    @JvmField
    var isAllSelected = false
    /**
     * Set by the first back press outside recovery mode, so later presses return without opening
     * the confirm sheet again.
     */
    @JvmField
    var isSelectAllChecked = false
    /**
     * Both view models are activity-scoped. Their scan state and ad events outlive this fragment,
     * and any fragment of the same activity asking for these classes gets the same instances.
     */
    val adViewModel: AdViewModel by activityViewModels()
    val viewModel: VideoRecoveryViewModel by activityViewModels()
    /**
     * True until completeRecovery. While it is true, onCreateView opens the scan sheet, onResume
     * posts the progress runnable, and updateResultViews does nothing.
     */
    @JvmField
    var isFirstLoad = true
    /**
     * When this list is empty, updateResultViews switches to the no-files view. foundItems refers
     * to this same list object.
     */
    @JvmField
    val foundFiles = ArrayList<Any>()
    /**
     * Picks the summary over the done animation when b_2.d is false. It is cleared when an ad is
     * dismissed with no pending recovery, so later completions play the animation.
     */
    @JvmField
    var showScanSummary = true

    /**
     * Acts only after the first load, while b_2.f is false and the fragment is not being removed.
     * The no-files and long-press views are swapped by whether foundFiles is empty, then
     * VideoRecoveryProgressRunnable 1 runs on the main looper one second later.
     */
    fun updateResultViews() {
        if (!isFirstLoad && !b_2.f && !isRemoving) {
            showData()
            if (foundFiles.isEmpty()) {
                c_2.X(binding!!.nofilesfound)
                c_2.t(binding!!.longPressText)
            } else {
                c_2.t(binding!!.nofilesfound)
                c_2.X(binding!!.longPressText)
            }
            Handler(Looper.getMainLooper()).postDelayed(VideoRecoveryProgressRunnable(this, 1), 1000L)
        }
    }

    /**
     * Compares the selected count with the total. For example, 3 of 5 gives "select all",
     * unchecked and isAllSelected false; 5 of 5, or any count above the total, gives "unselect
     * all", checked and true.
     */
    fun updateSelectAllCheckbox(selectedCount: Int, totalCount: Int) {
        val checkBox = binding!!.rvSelectAllCheckBox
        if (selectedCount < totalCount) {
            checkBox.text = context?.getString(R.string.select_all)
            isAllSelected = false
            checkBox.isChecked = false
        } else {
            checkBox.text = context?.getString(R.string.unselect_all)
            isAllSelected = true
            checkBox.isChecked = true
        }
    }

    /**
     * Despite its name, this is the back handling. In recovery mode it leaves that mode; otherwise
     * it opens the confirm sheet with exitOnConfirm false, and only on the first such call.
     */
    fun updateSelectAllCheckbox() {
        if (itemsListAdapter.isRecoveryMode) {
            exitRecoveryMode()
            return
        }
        if (isSelectAllChecked) {
            return
        }
        isSelectAllChecked = true
        showRecoveredSheet(false)
    }

    /**
     * Swaps the scan progress views for the done animation and starts it with
     * VideoRecoveryAnimatorListener 0 attached. It does nothing while progressBinding is null.
     */
    fun showRecoveringProgressYesAd() {
        progressBinding?.let {
            c_2.t(it.progressGroup)
            c_2.X(it.doneAnimation)
            c_2.t(it.statusText)
            c_2.t(it.countText)
            it.doneAnimation.a(VideoRecoveryAnimatorListener(this, 0))
            it.doneAnimation.e()
        }
    }

    /**
     * The scan sheet is passed to DialogUtils.expand before the summary is filled. The total comes
     * from viewModel.fileCount, and the type label falls back to "Videos" when there is no
     * context.
     */
    fun showRecoveringProgressNoAd() {
        progressBinding?.let {
            c_2.t(it.statusText)
            c_2.t(it.countText)
            c_2.v(it.progressGroup)
        }
        dialog?.let { DialogUtils.expand(it) }
        progressBinding?.let {
            val nativeBinding = it.doneLayout
            c_2.p(nativeBinding.root)
            val totalFiles = viewModel.fileCount.toString()
            nativeBinding.fileCount.text = totalFiles
            val doc = context?.getString(R.string.videos) ?: "Videos"
            nativeBinding.fileType.text = doc
            nativeBinding.shareButton.setOnClickListener(VideoRecoveryClickListener(this, 7))
            nativeBinding.doneButton.setOnClickListener(VideoRecoveryClickListener(this, 8))
        }
    }

    /**
     * b_2.f is set before isScanning changes, so an isScanning observer called by setValue already
     * sees the paused flag. The scan sheet also becomes cancelable here.
     */
    fun showPausedAd() {
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        Analytics.logEvent("video_recover_pause")
        b_2.f = true
        viewModel.isScanning.value = false
        c_2.X(binding!!.resume)
        c_2.X(binding!!.sortFiles)
    }

    /**
     * The count comes from the adapter's items, not from foundFiles.
     */
    fun showFileCount() {
        binding!!.filesCount.text = context?.getString(
            R.string.files_found, itemsListAdapter.items.size.toString()
        )
    }

    fun showRecoverText() {
        c_2.t(binding!!.unlockWithText)
        binding!!.mainActionButton.text = context?.getString(R.string.recover)
    }

    /**
     * Runs when the scan ends; an empty adapter closes the scan sheet instead of showing a result.
     * Otherwise b_2.d true plays the animation, false with showScanSummary shows the summary, and
     * false without it plays the animation.
     */
    fun showRecoveringProgress() {
        if (progressBinding == null) return
        if (itemsListAdapter.items.size <= 0) {
            dialog?.dismiss()
            return
        }
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        Analytics.logEvent("video_recover_completed")
        if (b_2.d) {
            showRecoveringProgressYesAd()
        } else if (showScanSummary) {
            showRecoveringProgressNoAd()
        } else {
            showRecoveringProgressYesAd()
        }
    }

    /**
     * Scanning starts at attach, before any view exists, using the sort type from Utils. The sheet
     * that shows its progress is built later in onCreateView.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.startScanning(Utils.getSortType(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentVideoRecoveryBinding.inflate(layoutInflater)
        DprApp.updateScreenState()
        // The watch-ad group goes through c_2.t on the first load or while b_2.f is set.
        if (isFirstLoad || b_2.f) c_2.t(binding!!.watchRewardedAdGroup)
        binding!!.heading.text = context?.getString(R.string.recover)
        // The adapter survives view recreation, so it is created only on the first view; taps go
        // to FileSelectionCallback 7.
        if (!::itemsListAdapter.isInitialized) {
            itemsListAdapter = FileAdapter(0, true, true, FileSelectionCallback(this, 7))
        }
        // Four columns.
        binding!!.rvRecover.layoutManager = GridLayoutManager(context, 4)
        binding!!.rvRecover.adapter = itemsListAdapter
        // These observers are tied to viewLifecycleOwner, so they drop with the view and are
        // registered again on the next onCreateView.
        BillingManager.oldPurchasesLiveData.observe(viewLifecycleOwner, VideoRecoveryUpdateCallback(this, 4))
        viewModel.isScanning.observe(viewLifecycleOwner, VideoRecoveryUpdateCallback(this, 5))
        viewModel.fileUpdates.observe(viewLifecycleOwner, VideoRecoveryUpdateCallback(this, 6))
        binding!!.sortFiles.setOnClickListener(VideoRecoveryClickListener(this, 0))
        binding!!.resume.setOnClickListener(VideoRecoveryClickListener(this, 1))
        binding!!.goBack.setOnClickListener(VideoRecoveryClickListener(this, 2))
        binding!!.rvSelectAllCheckBox.setOnTouchListener(CheckBoxTouchListener(this, 5))
        binding!!.rvSelectAllCheckBox.setOnCheckedChangeListener(CheckChangeDispatcher(this, 5))
        c_2.G(binding!!.watchRewardedAd, "video_recover_watch_ad_clk", DispatchTask(this, 21))
        c_2.I(this, "shouldResume", VideoSortCallback(this, 0))
        // On the first load, the scan sheet opens now and cannot be dismissed until the scan
        // pauses or ends.
        if (isFirstLoad) {
            showNoFilePop(false)
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        }
        if (b_2.d) {
            showRecoverText()
        }
        // The collection stops when the view is destroyed, and only AD_DISMISSED is handled.
        viewLifecycleOwner.lifecycleScope.launch {
            adViewModel.adEvents.collectLatest { event ->
                when (event) {
                    AdEvent.AD_DISMISSED -> {
                        if (recoverAfterAd) {
                            recoverAfterAd = false
                            onMainActionClick()
                        } else {
                            showScanSummary = false
                            dialog?.dismiss()
                        }
                    }

                    else -> {}
                }
            }
        }
        return binding!!.root
    }

    /**
     * The back callback is removed before binding is nulled, so no back press reaches a screen
     * without a view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
        DprApp.updateScreenState()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        if (::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
    }

    override fun onResume() {
        super.onResume()
        // A new callback is made on each resume. Since onPause removes the old one, at most one
        // from this fragment is registered at a time.
        callback = BackPressedHandler(this, 10)
        activity?.onBackPressedDispatcher?.addCallback(callback)
        if (isFirstLoad) {
            // Nothing is posted if the scan sheet binding was never built.
            progressBinding?.progressIndicator?.post(VideoRecoveryProgressRunnable(this, 0))
        }
    }

    fun showCase1() {
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_bottom)
            .setExitAnim(R.anim.slide_out_bottom)
            .build()
        // (1..2).random() returns 1 or 2 with equal chance, so each house ad shows half the time.
        // When b_2.j returns null, nothing opens.
        if ((1..2).random() == 1) {
            val nav = b_2.j(this)
            nav?.navigate(
                R.id.imageAdFragment2, bundleOf(
                    "ad" to Ad(
                        R.drawable.custom_ad_time_warp,
                        "https://play.google.com/store/apps/details?id=com.example.promoone"
                    )
                ), navOptions
            )
        } else {
            val nav = b_2.j(this)
            nav?.navigate(
                R.id.imageAdFragment2, bundleOf(
                    "ad" to Ad(
                        R.drawable.custom_ad_screen_cast,
                        "https://play.google.com/store/apps/details?id=com.example.promotwo"
                    )
                ), navOptions
            )
        }
    }

    fun showFileSizeOnRecoverBtn() {
        // The coroutine runs on Main in the fragment's lifecycle scope and may start after the
        // view is gone, hence the binding check.
        lifecycleScope.launch(Dispatchers.Main) {
            if (binding == null) return@launch
            var size = ""
            var totalSize = 0L
            // Adds up byte lengths; for example, selected files of 3,000,000 and 1,500,000 bytes
            // total 4,500,000.
            for (file in itemsListAdapter.selectedFiles()) {
                totalSize += file.length
            }
            // size is read right after formatFileSize returns, so only a value its callback
            // delivers before returning is used.
            FormatUtils.formatFileSize(totalSize) {
                size = it
            }
            // When the formatted size is ": 0 MB", the label carries no size. Otherwise the size
            // goes into the recover wording when b_2.d is true, else into the unlock wording.
            val text =
                if (size == ": 0 MB") {
                    if (b_2.d) context?.getString(R.string.recover)
                    else context?.getString(R.string.unlock_with)
                } else {
                    if (b_2.d) context?.getString(R.string.recover_with_mbs, size)
                    else context?.getString(R.string.unlock_with_mbs, size)
                }
            if (b_2.d) {
                binding!!.mainActionButton.text = text
            }
            // The main button gets the text only when b_2.d is true. The unlock line shows only
            // when b_2.d is false and the adapter is in recovery mode.
            binding!!.unlockWithText.visibility =
                if (b_2.d) View.GONE else if (itemsListAdapter.isRecoveryMode) View.VISIBLE else View.GONE

            binding!!.unlockWithText.text = text
        }
    }

    fun showData() {
        c_2.t(binding!!.unlockWithText)
        // The watch-ad group is visible only in recovery mode.
        binding!!.watchRewardedAdGroup.visibility =
            if (itemsListAdapter.isRecoveryMode) View.VISIBLE else View.GONE
    }

    /**
     * Builds a new non-cancelable confirm sheet on each call, and nothing when there is no
     * context. exitOnConfirm is handed to the confirm handler; cancel goes to handler 9 and
     * dismissal to SheetDismissListener 6.
     */
    fun showRecoveredSheet(exitOnConfirm: Boolean) {
        context?.let {
            bottomSheet = BottomSheetDialog(it, R.style.BottomSheetStyle)
            bottomSheet?.setCancelable(false)
            bottomSheet?.setCanceledOnTouchOutside(false)
            bottomSheet?.show()
            bottomBinding = DialogRecoveryBinding.inflate(layoutInflater)
            c_2.t(bottomBinding!!.subtitle)
        }
        bottomBinding?.let {
            bottomSheet?.setContentView(it.root)
        }
        bottomBinding?.confirmButton?.setOnClickListener(ConfirmClickListener(this, exitOnConfirm, 3))
        bottomBinding?.cancelButton?.setOnClickListener(VideoRecoveryClickListener(this, 9))
        bottomSheet?.setOnDismissListener(SheetDismissListener(this, 6))
    }

    fun showNoFilePop(isWorkDone: Boolean) {
        // Reuse the existing scan dialog once the scan has finished
        if (isWorkDone && progressBinding != null) {
            dialog?.show()
            showRecoveringProgress()
            return
        }
        // Builds a fresh scan sheet and binding; recoveryDialog points to the same sheet.
        context?.let {
            dialog = BottomSheetDialog(it, R.style.BottomSheetStyle)
            recoveryDialog = dialog
            progressBinding = ProgressBinding.inflate(layoutInflater)
        }
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        progressBinding?.root?.let {
            dialog?.setContentView(it)
        }
        progressBinding?.titleText?.text =
            context?.getString(R.string.searching_your_phone_for_every_possible_video)
        // viewLifecycleOwner throws when no view exists, so this branch needs a created view.
        viewModel.scanProgress.observe(viewLifecycleOwner, VideoRecoveryUpdateCallback(this, 0))
        BillingManager.billingState.observe(viewLifecycleOwner, VideoRecoveryUpdateCallback(this, 1))
        progressBinding?.primaryButton?.setOnClickListener(VideoRecoveryClickListener(this, 3))
        progressBinding?.secondaryButton?.setOnClickListener(VideoRecoveryClickListener(this, 4))
        dialog?.setOnCancelListener(CancelListener(this, 4))
        dialog?.show()
    }

    /**
     * Builds the non-cancelable recovering sheet, or nothing without a context. The copying starts
     * from MainActionShowListener once the sheet is shown, after progressDialog has been assigned.
     */
    fun onMainActionClick() {
        context?.let {
            recoveringBinding = RecoveringFilesBinding.inflate(layoutInflater)
            val sheet = BottomSheetDialog(it, R.style.BottomSheetStyle)
            sheet.setCancelable(false)
            sheet.setCanceledOnTouchOutside(false)
            recoveringBinding?.root?.let { root ->
                sheet.setContentView(root)
            }
            recoveringBinding?.titleText?.text = it.getString(R.string.recovering_videos)
            sheet.setOnShowListener(MainActionShowListener(this))
            sheet.show()
            progressDialog = sheet
        }
    }

    // What the video handlers (video/recovery/callbacks) read and call.

    /** An ad is on screen. */
    var adShowing = false

    /** The found videos under the handlers' name (the same list as [foundFiles]). */
    @JvmField
    val foundItems: ArrayList<Any> = foundFiles

    /** The "stop scanning?" sheet and its binding, opened from the scan sheet. */
    @JvmField
    var imageResumeDialog: BottomSheetDialog? = null
    @JvmField
    var imageDialogBinding: DialogRecoveryBinding? = null

    /** The "recovering..." sheet, as the cancel handler names it. */
    @JvmField
    var recoveryProgressDialog: BottomSheetDialog? = null

    /** Reopens the scan sheet while a scan runs or is paused; else shows the list as it now is. */
    fun showRecoveryDialog() {
        // A null or false isScanning with b_2.f clear counts as finished, so the list is refreshed
        // instead.
        if (b_2.f || viewModel.isScanning.value == true) {
            dialog?.show()
        } else {
            refreshList()
        }
    }

    /** Ends the scan where it is and shows what it found. */
    fun completeRecovery() {
        // b_2.f and isFirstLoad are cleared first because updateResultViews returns early while
        // either one blocks it.
        b_2.f = false
        isFirstLoad = false
        viewModel.isScanning.value = false
        refreshList()
    }

    // What the list's tap handler (recovery.ui.ItemSelectionHandler 7) calls.
    fun exitSelectionMode() = exitRecoveryMode()
    fun updateEmptyState() = updateResultViews()
    fun updateRecoverButtonSize() = showFileSizeOnRecoverBtn()
    fun updateWatchAdGroupVisibility() = showData()
    fun updateFilesCountText() = showFileCount()

    /** The scan sheet was cancelled (swiped away): the list shows what was found. */
    fun onDialogCancelled(cancelled: Boolean) {
        // A false argument leaves everything as it is.
        if (cancelled) refreshList()
    }

    /** Shows the found videos in the list and their count. */
    fun refreshList() {
        // updateResultViews may skip during the first load or a pause, but the count is still
        // updated.
        updateResultViews()
        showFileCount()
    }

    /** The scan ended: the summary (or done animation) on the scan sheet. */
    fun startRecovery() {
        showRecoveringProgress()
    }

    /** The summary with the "watch an ad / go premium" choice, shown while no ad was seen. */
    fun showPendingAd() {
        showRecoveringProgressNoAd()
    }

    /** No rewarded ad: one of the house ads is shown instead. */
    fun onAdFailed() {
        showCase1()
    }

    /** The purchase went through: the plain "recover" label. */
    fun onAdPurchased() {
        showRecoverText()
    }

    /** Recovers the selected videos. */
    fun recoverSelectedFiles() {
        onMainActionClick()
    }

    /**
     * The recovery a shown "recovering" sheet starts (MainActionShowListener): checks free space,
     * copies the selected videos, then plays the recovered animation.
     */
    suspend fun recoverSelectedVideos(showContext: Context) {
        val statFs = StatFs(Environment.getDataDirectory().absolutePath)
        // Free space on the data partition in megabytes. For example, 2,000 free blocks of 4,096
        // bytes is 8,192,000 bytes, about 7.8 MB, so recovery goes on; only zero free blocks stops
        // it with a toast.
        if (!(statFs.availableBlocksLong.toFloat() * statFs.blockSizeLong / 1048576 > 0.0f)) {
            progressDialog?.dismiss()
            Toast.makeText(showContext, showContext.getString(R.string.no_free_space), Toast.LENGTH_SHORT).show()
            return
        }
        // A suspending wait, so it yields rather than blocking the thread.
        delay(1000L)
        (showContext as MainActivity).recoverFiles(1, itemsListAdapter.selectedFiles(), RecoveryCallback(11))
        recoveringBinding?.let { recovering ->
            c_2.v(recovering.progressGroup)
            c_2.X(recovering.doneAnimation)
            recovering.doneAnimation.a(VideoRecoveryAnimatorListener(this, 1))
            recovering.doneAnimation.e()
        }
        // If the scan was paused, the resume and sort controls get c_2.X again.
        if (b_2.f) {
            c_2.X(binding!!.resume)
            c_2.X(binding!!.sortFiles)
        }
    }

    /** The back button / back press: leaves selection mode, else asks before leaving. */
    fun navigateBack() {
        updateSelectAllCheckbox()
    }

    /** Recovers the selected videos straight away (premium, or after the rewarded ad). */
    fun restoreSelected() {
        onMainActionClick()
    }

    /**
     * Leaves recovery mode and redraws the adapter.
     */
    fun exitRecoveryMode() {
        itemsListAdapter.isRecoveryMode = false
        itemsListAdapter.refresh()
        val checkBox: View = binding!!.rvSelectAllCheckBox
        checkBox.isSelected = false
        c_2.t(checkBox)
        isAllSelected = false
        val files = viewModel.fileList
        // Each entry is replaced in place by a copy with selected false. fileList must therefore
        // be mutable, and its size must not change during the loop.
        files.forEachIndexed { index, info ->
            files[index] = info.copy(selected = false)
        }
        showData()
        showFileCount()
    }
}
