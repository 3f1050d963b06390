/*
 * Runs the audio-recovery screen. It starts a scan in AudioRecoveryViewModel, copies each sorted
 * result list into foundFiles and the FileAdapter, and keeps the heading, file count and size
 * label in step with selection and BillingManager state. A non-cancelable scanning bottom sheet
 * opens first. When the view model reports the scan finished, onScanComplete either plays a
 * completion animation or shows a results panel, depending on b_2.d and whether an ad has loaded.
 * Recovery goes through a confirm sheet and then a recovering sheet, which checks free space and
 * passes the adapter's selected files to MainActivity.recoverFiles. Back presses arrive through a
 * callback that lives from onResume until onPause or onDestroyView.
 */
package com.dradera.recoverdata.recovery.audio

import app.filelist.FileAdapter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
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
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseRecoveryFragment
import app.billing.BillingManager
import com.bumptech.glide.c_2
import com.brarofen.global.common.DialogUtils
import com.brarofen.global.common.ads.customad.ui.AdEvent
import com.brarofen.global.common.analytics.AnalyticsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.init.DprApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefs.SortPrefs
import progress.ProgressBinding
import app.compat.RecoveringFilesBinding
import app.imagead.AdViewModel as SharedViewModel
import app.sort.SortSheet
import app.tasks.DispatchTask
import chatlist.ui.support.CheckChangeDispatcher
import recovery.ui.ItemSelectionHandler
import utils.SizeFormatter
import databinding.DialogRecoveryBinding
import bindings.RecoveryBinding
import viewmodel.AudioRecoveryViewModel

class AudioRecoveryFragment : BaseRecoveryFragment() {
    /**
     * Assigned in onCreateView, so every method that touches it must run after the view exists.
     */
    lateinit var binding: RecoveryBinding
    /**
     * A new callback is made on each onResume; the isInitialized checks keep removal from failing
     * if the fragment is paused or destroyed before its first resume.
     */
    private lateinit var callback: OnBackPressedCallback
    lateinit var itemsListAdapter: FileAdapter
    @JvmField
    var allSelected = false
    private var scanningDialog: BottomSheetDialog? = null
    /**
     * A non-null value means the scanning sheet has been built at least once; onScanComplete and
     * showScanningDialog(true) rely on that.
     */
    private var scanningBinding: ProgressBinding? = null
    private var progressDialog: BottomSheetDialog? = null
    private var dialogBinding: DialogRecoveryBinding? = null
    private var recoveringDialog: BottomSheetDialog? = null
    private var recoveringBinding: RecoveringFilesBinding? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBinding: DialogRecoveryBinding? = null
    /**
     * Holds the most recently shown sort sheet.
     */
    private var backPressHandler: SortSheet? = null
    @JvmField
    var exitDialogShown = false
    val viewModel: AudioRecoveryViewModel by viewModels()

    @JvmField
    var isScanning = true

    @JvmField
    val foundFiles = arrayListOf<FileInfo>()
    private val activityViewModel: SharedViewModel by activityViewModels()
    /**
     * Stays true until activityViewModel emits AdEvent.LOADED; onScanComplete uses it to choose
     * between the results panel and the animation.
     */
    private var isAdPending = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RecoveryBinding.inflate(layoutInflater)
        DprApp.updateAppState()
        itemsListAdapter = FileAdapter(
            1,
            false, false, ItemSelectionHandler(this, 4),
        )
        binding.rvRecover.layoutManager = LinearLayoutManager(context)
        binding.rvRecover.adapter = itemsListAdapter


        // A change in premium state recomputes the recover/unlock label text.
        BillingManager.premiumState.observe(viewLifecycleOwner) {
            showFileSizeOnRecoverButton()
        }

        // The scan uses the sort order last saved by showSortSheet.
        val sortType = SortPrefs.getSortType(this)
        viewModel.startScanning(sortType)

        // scanFinished drives the switch from the scanning sheet to either the animation or the
        // results panel.
        viewModel.scanFinished.observe(viewLifecycleOwner) {
            onScanComplete()
        }
        viewModel.selectionChanged.observe(viewLifecycleOwner) {
            showFileSizeOnRecoverButton()
        }
        // The scan's results (in the chosen order) fill the list as they arrive.
        viewModel.sortedFiles.observe(viewLifecycleOwner) { files ->
            foundFiles.clear()
            foundFiles.addAll(files)
            itemsListAdapter.replaceItems(files)
            updateFilesCountText()
            scanningBinding?.countText?.text = files.size.toString()
        }
        viewModel.isScanning.observe(viewLifecycleOwner) { scanning -> isScanning = scanning }

        binding.sortFiles.setOnClickListener { showSortSheet() }
        // Passing true reopens the existing sheet and runs onScanComplete again instead of
        // building a new sheet.
        binding.resume.setOnClickListener {
            showScanningDialog(true)
        }

        binding.goBack.setOnClickListener {
            handleBackPress()
        }



        // A touch marks the coming check change as the user's (CheckChangeDispatcher 2 reads allSelected).
        // Returning false keeps the checkbox's normal touch handling.
        binding.rvSelectAllCheckBox.setOnTouchListener { _, _ -> allSelected = true; false }
        binding.rvSelectAllCheckBox.setOnCheckedChangeListener(CheckChangeDispatcher(this, 2))
        c_2.G(binding.watchRewardedAd, "audio_recovery_watch_ad_clk") {
            DispatchTask(this, 17).invoke()
        }
        // Passing false builds the scanning sheet fresh, which also sets scanningBinding for the
        // observers registered above.
        showScanningDialog(false)
        scanningDialog?.setCancelable(false)
        scanningDialog?.setCanceledOnTouchOutside(false)
        if (b_2.d) {
            showRecoverLabel()
        }
        // The collection runs in the fragment's lifecycleScope rather than the view's. Once an ad
        // loads, the scanning sheet closes and later scan completions take the animation path.
        lifecycleScope.launch {
            activityViewModel.adEvents.collectLatest { event ->
                when (event) {
                    AdEvent.LOADED -> {
                        isAdPending = false
                        scanningDialog?.dismiss()
                    }
                    else -> Unit
                }
            }
        }
        return binding.root
    }

    /**
     * Acts only after scanning has stopped; the select-all checkbox and the sort button are shown
     * in opposite selection modes.
     */
    fun updateVisibility() {
        if (!isScanning) {
            binding.apply {
                rvSelectAllCheckBox.visibility = if (itemsListAdapter.selectionMode) View.VISIBLE else View.GONE
                sortFiles.visibility = if (!itemsListAdapter.selectionMode) View.VISIBLE else View.GONE
                updateUnlockGroup()
                if (foundFiles.isEmpty()) {
                    c_2.X(nofilesfound)
                    c_2.t(longPressText)
                } else {
                    c_2.t(nofilesfound)
                    c_2.X(longPressText)
                }
                // Posts a refresh of the size label to the main looper one second after each call.
                Handler(Looper.getMainLooper()).postDelayed({
                    showFileSizeOnRecoverButton()
                }, 1000L)
            }
        }
    }

    /**
     * For example, 3 selected of 5 gives the "select all" text and an unchecked box, while 5 of 5
     * gives "unselect all" and a checked box. allSelected is assigned before isChecked changes, so
     * the listener attached in onCreateView sees the new value.
     */
    fun updateSelectAllCheckbox(selected: Int, total: Int) {
        if (selected < total) {
            binding.rvSelectAllCheckBox.text = getString(R.string.select_all)
            allSelected = false
            binding.rvSelectAllCheckBox.isChecked = false
        } else {
            binding.rvSelectAllCheckBox.text = getString(R.string.unselect_all)
            allSelected = true
            binding.rvSelectAllCheckBox.isChecked = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback hands back presses back to the activity once the view is gone.
        if (::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
        // Clears b_2.f, which showRecoveringDialog checks before calling c_2.X on the resume and
        // sort buttons.
        b_2.f = false
        DprApp.updateAppState()
    }

    override fun onPause() {
        super.onPause()
        // A toast is shown only while the scan is still running.
        if (isScanning) {
            context?.let {
                c_2.Q(it, getString(R.string.scanning_in_background))
            }
        }
        // The callback is removed while paused and a new one is added in onResume, so only the
        // resumed fragment handles back.
        if (::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
    }

    override fun onResume() {
        super.onResume()
        // The callback is enabled from the start and routes every back press through
        // handleBackPress.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addCallback(callback)
        }
        // The scanning sheet is rebuilt only if it existed before. post defers the rebuild until
        // the progress view's message queue runs.
        if (isScanning) {
            scanningBinding?.let { binding ->
                binding.progressIndicator.post {
                    showScanningDialog(false)
                }
            }
        }
    }

    /**
     * The watch-ad group follows selection mode, while c_2.t is applied to unlockWithText on every
     * call.
     */
    private fun updateUnlockGroup() {
        c_2.t(binding.unlockWithText)
        binding.watchRewardedAdGroup.visibility = if (itemsListAdapter.selectionMode) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Builds a new non-cancelable sheet on each call. With myBoolean true, the recover button
     * dismisses the sheet and starts recovery; with false (the stop and exit paths), it only
     * dismisses. The cancel button clears the selection.
     */
    private fun showConfirmSheet(myBoolean: Boolean) {
        context?.let { context ->
            bottomSheetDialog = BottomSheetDialog(context, R.style.BottomSheetStyle)
            bottomSheetDialog?.setCancelable(false)
            bottomSheetDialog?.setCanceledOnTouchOutside(false)
            bottomSheetDialog?.show()
            bottomSheetBinding = DialogRecoveryBinding.inflate(layoutInflater)
            bottomSheetBinding?.let { binding ->
                c_2.t(binding.messageText)

            }
        }
        bottomSheetBinding?.let { binding ->
            bottomSheetDialog?.setContentView(binding.root)
        }
        bottomSheetBinding?.recoverButton?.setOnClickListener {
            bottomSheetDialog?.dismiss()
            if (myBoolean) {
                showRecoveringDialog()
            }
        }
        bottomSheetBinding?.cancelButton?.setOnClickListener {
            clearSelection()
        }

        // Lets handleBackPress open an exit sheet again after this one closes.
        bottomSheetDialog?.setOnDismissListener {
            exitDialogShown = false
        }
    }


    /**
     * Called from onCreateView only when b_2.d is set.
     */
    private fun showRecoverLabel() {
        val unlockGroup = binding.unlockWithText
        c_2.t(unlockGroup)
        binding.heading.text = getString(R.string.recover)
    }

    private fun clearSelection() {
        itemsListAdapter.selectionMode = false
        binding.rvSelectAllCheckBox.isSelected = false
        c_2.t(binding.rvSelectAllCheckBox)
        updateUnlockGroup()
        allSelected = false
        itemsListAdapter.unselectAll()
        // Each entry in the view model's list is replaced by an unselected copy; assigning by
        // index keeps the list size, so the iteration stays valid.
        viewModel.audioFiles.forEachIndexed { index, fileInfo ->
            viewModel.audioFiles[index] = fileInfo.copy(selected = false)
        }
        updateFilesCountText()

    }

    fun updateFilesCountText() {
        // Counts every file in the adapter's list, whether selected or not.
        val selectedItems = itemsListAdapter.fileList.size
        binding.filesCount.text = getString(R.string.files_found, selectedItems.toString())
    }


    /**
     * Does nothing until the scanning sheet has been built, and only dismisses it when nothing was
     * found. Otherwise the sheet becomes cancelable, so swiping it away triggers the cancel
     * listener and updateVisibility.
     */
    private fun onScanComplete() {
        if (scanningBinding == null) return
        if (itemsListAdapter.fileList.size <= 0) {
            scanningDialog?.dismiss()
            return
        }
        scanningDialog?.setCancelable(true)
        scanningDialog?.setCanceledOnTouchOutside(true)
        AnalyticsLogger.logEvent("audio_recover_completed")
        // With b_2.d set, the animation plays. Otherwise, if no ad has loaded yet, the results
        // panel shows; after an ad has loaded, the animation plays.
        if (b_2.d) {
            showScanCompleteAnimation()
        } else if (isAdPending) {
            showResultsPanel()
        } else {
            showScanCompleteAnimation()
        }

    }

    private fun showScanCompleteAnimation() {
        scanningBinding?.let { binding ->
            c_2.t(binding.scanningGroup)
            c_2.X(binding.scanCompleteAnimation)
            c_2.t(binding.titleText)
            c_2.t(binding.subtitleText)

            // Play Lottie animation
            binding.scanCompleteAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    scanningDialog?.dismiss()
                }
            })
            binding.scanCompleteAnimation.playAnimation()
        }
    }

    /**
     * Expands the scanning sheet into a results panel that shows viewModel.audioCount.
     */
    private fun showResultsPanel() {
        scanningBinding?.let { binding ->
            c_2.t(binding.titleText)
            c_2.t(binding.subtitleText)
            c_2.v(binding.scanningGroup)
            scanningDialog?.let { DialogUtils.expand(it) }
        }

        scanningBinding?.let { binding ->
            val loadingDialogBinding = binding.loadingLayout

            c_2.p(loadingDialogBinding.root)

            loadingDialogBinding.countText.text = viewModel.audioCount.toString()

            loadingDialogBinding.typeText.text = getString(R.string.audios)

            loadingDialogBinding.viewFilesButton.setOnClickListener {
                scanningDialog?.dismiss()
            }

            // Passing true means confirming in the sheet goes on to recovery.
            loadingDialogBinding.recoverButton.setOnClickListener {
                showConfirmSheet(true)
            }
        }
    }

    /**
     * The size is computed on the IO dispatcher, and the label is set back on Main. A formatted
     * total equal to ": 0 MB" gives the plain recover or unlock text; any other total is inserted
     * into the "with MBs" string.
     */
    fun showFileSizeOnRecoverButton() {
        lifecycleScope.launch(Dispatchers.Main) {
            val filesSize = getSelectedFilesSize()
            val text: String = if (filesSize == ": 0 MB") {
                if (b_2.d) getString(R.string.recover)  else getString(R.string.unlock_with)
            } else {
                if (b_2.d) getString(R.string.recover_with_mbs,filesSize)  else getString(R.string.unlock_with_mbs,filesSize)
            }

            if (b_2.d) {
                binding.heading.text = text
            }
            // When b_2.d is set the label is hidden and the text goes to the heading instead;
            // otherwise the label follows selection mode.
            binding.unlockWithText.visibility = if (b_2.d) View.GONE else {
                if (itemsListAdapter.selectionMode) View.VISIBLE else View.GONE
            }
            binding.unlockWithText.text = text
        }

    }

    private suspend fun getSelectedFilesSize(): String = withContext(Dispatchers.IO) {
        var selected = ""
        val selectedFiles = itemsListAdapter.getSelectedFiles()
        // Sums the length of every file the adapter reports as selected.
        val totalSize = selectedFiles.sumOf { it.length }
        SizeFormatter.formatSize(totalSize) { selected = it }
        selected
    }

    private fun showScanningDialog(steUp: Boolean) {

        // True together with an existing binding only re-shows the sheet and re-evaluates
        // completion.
        if (steUp && scanningBinding != null) {
            scanningDialog?.show()
            onScanComplete()
            return
        }
        context?.let { context ->
            scanningDialog = BottomSheetDialog(context, R.style.BottomSheetStyle)
            scanningBinding = ProgressBinding.inflate(layoutInflater)
        }
        scanningDialog?.setCancelable(false)
        scanningDialog?.setCanceledOnTouchOutside(false)
        scanningBinding?.let { binding ->
            scanningDialog?.setContentView(binding.root)
        }
        scanningBinding?.let { binding ->
            binding.searchingText.text = getString(R.string.searching_your_phone_for_every_possible_Audio)
        }
        // Both a recovery request from the view model and a completed purchase open the recovering
        // sheet.
        viewModel.recoveryRequested.observe(viewLifecycleOwner) {
            showRecoveringDialog()
        }

        BillingManager.purchaseCompleted.observe(viewLifecycleOwner) {
            showRecoveringDialog()
        }

        // Stop opens the confirm sheet in its non-recovering mode.
        scanningBinding?.stopButton?.setOnClickListener {
            showConfirmSheet(false)
        }
        scanningBinding?.closeButton?.setOnClickListener {
            handleBackPress()
        }

        // Swiping a cancelable sheet away refreshes the list's empty state and controls.
        scanningDialog?.setOnCancelListener {
            updateVisibility()
        }

        scanningDialog?.show()
    }

    /**
     * Builds a new non-cancelable sheet on each call; the recovery work starts only once the sheet
     * is shown.
     */
    private fun showRecoveringDialog() {

        context?.let { context ->
            recoveringBinding = RecoveringFilesBinding.inflate(layoutInflater)
            recoveringDialog = BottomSheetDialog(context, R.style.BottomSheetStyle)
            recoveringDialog?.setCancelable(false)
            recoveringDialog?.setCanceledOnTouchOutside(false)
            recoveringBinding?.let { binding ->
                recoveringDialog?.setContentView(binding.root)
            }
            recoveringBinding?.let { binding ->
                binding.titleText.text = getString(R.string.recovering_audios)
            }
            recoveringDialog?.setOnShowListener {
                lifecycleScope.launch {
                    // Abort when the data partition has no free space left
                    val stat = StatFs(Environment.getDataDirectory().absolutePath)
                    // Free space is available blocks times block size, divided by 1048576 to give
                    // MiB. Any free block at all passes the check.
                    if (!(stat.availableBlocksLong.toFloat() * stat.blockSizeLong / 1048576 > 0f)) {
                        recoveringDialog?.dismiss()
                        Toast.makeText(activity, getString(R.string.no_free_space), Toast.LENGTH_SHORT).show()
                        return@launch
                    }
                    // After a one-second delay on the IO dispatcher, the adapter's selected files
                    // are passed to the host activity, which is cast to MainActivity.
                    withContext(Dispatchers.IO) {
                        delay(1000L)
                        val mainActivity = activity as MainActivity
                        mainActivity.recoverFiles(2, itemsListAdapter.getSelectedFiles()) { }
                    }
                    // These steps run after recoverFiles returns; the sheet then stays open until
                    // the recovered animation ends.
                    recoveringBinding?.let { c_2.v(it.progressGroup) }
                    recoveringBinding?.let { c_2.X(it.recoveredAnimation) }
                    recoveringBinding?.let {
                        it.recoveredAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                recoveringDialog?.dismiss()
                            }
                        })
                    }
                    recoveringBinding?.let { it.recoveredAnimation.playAnimation() }
                    if (b_2.f) {
                        c_2.X(binding.resume)
                        c_2.X(binding.sortFiles)
                    }
                    updateVisibility()
                    // Clicking the select-all box toggles it, which goes through the
                    // checked-change listener, before selection mode is turned off and the whole
                    // list is rebound.
                    binding.rvSelectAllCheckBox.performClick()
                    itemsListAdapter.selectionMode = false
                    itemsListAdapter.notifyDataSetChanged()
                }
            }
            recoveringDialog?.show()
        }
    }

    // What the list's tap handler (recovery.ui.ItemSelectionHandler 4) calls.
    fun exitSelectionMode() = clearSelection()
    /**
     * Delegates, like exitSelectionMode, for the list's tap handler.
     */
    fun updateEmptyState() = updateVisibility()
    fun updateRecoverButtonSize() = showFileSizeOnRecoverButton()
    fun updateWatchAdGroupVisibility() = updateUnlockGroup()

    /** The scan sheet was cancelled (swiped away): the list shows what was found. */
    fun onDialogCancelled(cancelled: Boolean) {
        // Only a true value refreshes the list state.
        if (cancelled) updateVisibility()
    }

    /**
     * Recovers the selected files straight away (the premium path, and after the rewarded ad).
     */
    fun restoreSelected() {
        showRecoveringDialog()
    }

    /** The sort sheet: the chosen order is stored and the found files are re-sorted. */
    private fun showSortSheet() {
        // Returns early when the fragment is no longer attached to a context.
        val context = context ?: return
        val sheet = SortSheet(context) { sortType, _ ->
            SortPrefs.setSortType(context, sortType as com.dradera.recoverdata.saved.sort.SortType)
            viewModel.sort(sortType)
            kotlin.Unit
        }
        backPressHandler = sheet
        sheet.buildSortDialog("audio_rec", SortPrefs.getSortType(this))
        sheet.showDialog()
    }

    private fun handleBackPress() {
        // If selection mode is on, cancel the selection instead of exiting
        if (itemsListAdapter.selectionMode) {
            clearSelection()
            return
        }

        // Prevent multiple dialogs
        if (exitDialogShown) return
        exitDialogShown = true

        // False means confirming in the sheet only closes it, without starting recovery.
        showConfirmSheet(false)
    }



}
