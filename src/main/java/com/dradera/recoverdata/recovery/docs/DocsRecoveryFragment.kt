/*
 * Runs a document scan through DocsRecoveryViewModel, lists what it finds and lets the user select
 * and recover files. onCreateView builds the binding by hand, wires the list adapter, starts the
 * scan with the saved sort type, registers LiveData observers and click listeners, and opens a
 * locked scan sheet at once. When the scan is done, dismissOrShowScanDone either closes that
 * sheet, plays a done animation or shows a results panel, depending on the item count, premium
 * status and whether the rewarded ad has finished. The fields scanning, adPending and allSelected
 * are shared with the helper listeners and decide which views appear. Recovery opens a
 * "recovering" sheet, and checkSpaceAndRecover checks free space, recovers on the IO dispatcher
 * and then plays a finish animation.
 */
package com.dradera.recoverdata.recovery.docs

import app.imagead.AdViewModel
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import appstate.AppState
import recovery.saved.ui.BackPressedHandler
import base.BaseRecoveryFragment
import app.billing.BillingManager
import databinding.DialogRecoveryBinding
import bindings.RecoveryBinding
import callbacks.BottomSheetClickListener
import callbacks.SizeCallback
import chatlist.ui.support.CheckChangeDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.brarofen.global.common.DialogUtils
import com.brarofen.global.common.ads.customad.ui.AdEvent
import com.brarofen.global.common.analytics.AnalyticsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.core.AppFlags
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.ViewUtils
import app.dialog.DismissListener
import docsui.DocsAnimationListener
import docs.recovery.ui.DocsClickListener
import docs.recovery.ui.DocsFragmentCallback
import docs.recovery.ui.DocsProgressRunnable
import app.filelist.FileAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import recovery.ui.ItemSelectionHandler
import recovery.ui.ObserverAdapter as LiveDataObserver
import loading.LoadingDialogBinding
import progress.ProgressBinding
import app.compat.RecoveringFilesBinding
import recovery.RecoveryCallback
import utils.SizeFormatter
import app.sort.CancelListener
import app.sort.SortSheet
import prefs.SortPrefs as SortPreferences
import app.tasks.DispatchTask
import touch.ViewTouchHandler
import viewmodel.DocsRecoveryViewModel

class DocsRecoveryFragment : BaseRecoveryFragment() {
    /**
     * Starts true. While it is true, onPause shows the background-scan toast, onResume posts a
     * progress runnable and refreshViews does nothing.
     */
    @JvmField
    var scanning = true
    /**
     * Set by onBackClicked so that repeated back presses open the exit sheet only once.
     */
    @JvmField
    var bottomSheetShown = false
    /**
     * A new handler is created on every onResume and removed in onPause and onDestroyView. The
     * isInitialized checks cover teardown before any resume has run.
     */
    lateinit var callback: BackPressedHandler
    val viewModel: DocsRecoveryViewModel by viewModels()
    /**
     * Starts true and is cleared only when adViewModel emits AdEvent.Finished. While true,
     * dismissOrShowScanDone shows the results panel instead of the done animation.
     */
    @JvmField
    var adPending = true
    /**
     * refreshViews reads this list to choose between the "no files found" text and the long-press
     * hint.
     */
    @JvmField
    val foundFiles = ArrayList<FileInfo>()

    lateinit var binding: RecoveryBinding
    lateinit var itemsListAdapter: FileAdapter
    @JvmField
    var resumeCallback: SortSheet? = null

    /**
     * Built by showScanDialog. A non-null scanBinding tells showScanDialog(true) to reuse the
     * existing sheet instead of building a new one.
     */
    @JvmField
    var scanDialog: BottomSheetDialog? = null
    @JvmField
    var scanBinding: ProgressBinding? = null

    @JvmField
    var sheetDialog: BottomSheetDialog? = null
    @JvmField
    var sheetBinding: DialogRecoveryBinding? = null

    /**
     * Set by onMainActionClick and dismissed by checkSpaceAndRecover when no space is left.
     */
    @JvmField
    var recoveringDialog: BottomSheetDialog? = null
    @JvmField
    var recoveringBinding: RecoveringFilesBinding? = null

    /**
     * The exit confirmation sheet built by showBottomSheet.
     */
    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null
    @JvmField
    var bottomSheetBinding: DialogRecoveryBinding? = null

    /**
     * Mirrors the select-all checkbox. updateSelectAllCheckbox sets it and unselectAll clears it.
     */
    @JvmField
    var allSelected = false
    /**
     * Scoped to the activity, so this fragment sees the ad events that the host activity's other
     * screens emit.
     */
    val adViewModel: AdViewModel by activityViewModels()


    /**
     * Every required view is looked up by ID and a missing one throws. The root must be a
     * ConstraintLayout, otherwise the cast passed to RecoveryBinding fails.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.fragment_docs_recovery, null, false)
        // Fails like a generated view binding when a required view is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val filesCount = ViewBindings.findChildViewById<TextView>(view, R.id.files_count)
            ?: missingView(R.id.files_count)
        val homeBtn = ViewBindings.findChildViewById<ImageButton>(view, R.id.go_back)
            ?: missingView(R.id.go_back)
        val heading = ViewBindings.findChildViewById<TextView>(view, R.id.heading)
            ?: missingView(R.id.heading)
        val loadingRewardedAd = ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.loading_rewarded_ad)
            ?: missingView(R.id.loading_rewarded_ad)
        val longPressText = ViewBindings.findChildViewById<TextView>(view, R.id.long_press_text)
            ?: missingView(R.id.long_press_text)
        val mainActionButton = ViewBindings.findChildViewById<Button>(view, R.id.main_action_button)
            ?: missingView(R.id.main_action_button)
        val noFilesFound = ViewBindings.findChildViewById<TextView>(view, R.id.nofilesfound)
            ?: missingView(R.id.nofilesfound)
        val resume = ViewBindings.findChildViewById<Button>(view, R.id.resume)
            ?: missingView(R.id.resume)
        val rvRecover = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rv_recover)
            ?: missingView(R.id.rv_recover)
        val rvSelectAll = ViewBindings.findChildViewById<AppCompatCheckBox>(view, R.id.rv_selectAll_checkBox)
            ?: missingView(R.id.rv_selectAll_checkBox)
        val sortFiles = ViewBindings.findChildViewById<TextView>(view, R.id.sort_files)
            ?: missingView(R.id.sort_files)
        val toolbar = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.toolbar)
            ?: missingView(R.id.toolbar)
        val unlockWithText = ViewBindings.findChildViewById<TextView>(view, R.id.unlock_with_text)
            ?: missingView(R.id.unlock_with_text)
        val watchRewardedAd = ViewBindings.findChildViewById<View>(view, R.id.watch_rewarded_ad)
            ?: missingView(R.id.watch_rewarded_ad)
        val watchRewardedAdGroup = ViewBindings.findChildViewById<Group>(view, R.id.watch_rewarded_ad_group)
            ?: missingView(R.id.watch_rewarded_ad_group)
        binding = RecoveryBinding(
            view as ConstraintLayout,
            filesCount,
            homeBtn,
            heading,
            loadingRewardedAd,
            longPressText,
            noFilesFound,
            resume,
            rvRecover,
            rvSelectAll,
            sortFiles,
            unlockWithText,
            watchRewardedAd,
            watchRewardedAdGroup
        )
        AppState.update()
        // The adapter must be assigned before the observers and listeners below can reach the
        // lateinit field.
        itemsListAdapter = FileAdapter(1, false, false, ItemSelectionHandler(this, 5))
        val context = context
        val layoutManager = LinearLayoutManager(context)
        binding.rvRecover.setLayoutManager(layoutManager)
        binding.rvRecover.setAdapter(itemsListAdapter)
        BillingManager.oldPurchasesLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                8,
                DocsFragmentCallback(this, 0)
            )
        )
        // Starting the scan before the completion observer is attached loses nothing, because
        // LiveData hands the latest value to an observer when it becomes active.
        viewModel.startScanning(SortPreferences.getSortType(this))
        viewModel.scanCompleteLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                8,
                DocsFragmentCallback(this, 3)
            )
        )
        viewModel.selectionDataLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(
                8,
                DocsFragmentCallback(this, 6)
            )
        )
        binding.sortFiles.setOnClickListener(DocsClickListener(this, 0))
        binding.resume.setOnClickListener(DocsClickListener(this, 1))
        binding.goBack.setOnClickListener(DocsClickListener(this, 2))
        binding.rvSelectAllCheckBox.setOnTouchListener(ViewTouchHandler(this, 3))
        binding.rvSelectAllCheckBox.setOnCheckedChangeListener(CheckChangeDispatcher(this, 3))
        ViewUtils.clickWithEvent(
            binding.watchRewardedAd,
            "docs_recovery_watch_ad_clk",
            DispatchTask(this, 19)
        )
        // Builds and shows the scan sheet. It stays non-cancelable until dismissOrShowScanDone
        // makes it cancelable.
        showScanDialog(false)
        scanDialog?.setCancelable(false)
        scanDialog?.setCanceledOnTouchOutside(false)
        // Premium users get the plain "recover" heading before any selection is made.
        if (AppFlags.isPremium) {
            showRecoverButtonText()
        }
        // collectLatest handles only the newest event. A Finished event clears adPending and
        // closes the scan sheet.
        lifecycleScope.launch {
            adViewModel.event.collectLatest { event ->
                if (event == AdEvent.Finished) {
                    adPending = false
                    scanDialog?.dismiss()
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
        // checkSpaceAndRecover reads this flag to decide whether to show the resume and sort
        // buttons, so it is cleared when the view goes away.
        AppFlags.resumeAvailable = false
        AppState.update()
    }

    /**
     * The toast tells the user that a scan still running continues in the background. The back
     * handler is removed so it cannot act while the fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        if (scanning) {
            context?.let { ctx ->
                ViewUtils.toast(
                    ctx,
                    getString(R.string.scanning_in_background)
                )
            }
        }
        if (::callback.isInitialized) {
            callback.isEnabled = false
            callback.remove()
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh handler is needed here because onPause removed the previous one, and a removed
        // callback stays detached.
        callback = BackPressedHandler(this, 8)
        val activity = activity
        if (activity != null) {
            activity.onBackPressedDispatcher.addCallback(
                callback
            )
        }
        if (scanning) {
            // Posting to the progress bar runs the runnable on the main thread after pending
            // layout work, and only while the scan is still running.
            val progressBar = scanBinding?.progressIndicator as LinearProgressIndicator?
            progressBar?.post(DocsProgressRunnable(this, 1))
        }
    }

    /**
     * Does nothing during a scan. Visibility 0 is VISIBLE and 8 is GONE. In selection mode the
     * select-all checkbox shows and sort hides, otherwise the reverse. A progress runnable is then
     * posted with a 1000 ms delay.
     */
    fun refreshViews() {
        if (!scanning) {
            val visibility = if (itemsListAdapter.recoveryMode) 0 else 8
            binding.rvSelectAllCheckBox.setVisibility(visibility)
            binding.sortFiles.setVisibility(
                if (!itemsListAdapter.recoveryMode) 0 else 8
            )
            updateGroupVisibility()
            if (foundFiles.isEmpty()) {
                ViewUtils.visible(binding.nofilesfound)
                ViewUtils.gone(binding.longPressText)
            } else {
                ViewUtils.gone(binding.nofilesfound)
                ViewUtils.visible(binding.longPressText)
            }
            Handler(Looper.getMainLooper()).postDelayed(
                DocsProgressRunnable(this, 0),
                1000
            )
        }
    }

    /**
     * unlockWithText is always hidden here, and showFileSizeOnRecoverBtn may show it again. The
     * watch-ad group is shown only in selection mode.
     */
    fun updateGroupVisibility() {
        ViewUtils.gone(binding.unlockWithText)
        binding.watchRewardedAdGroup.setVisibility(
            if (itemsListAdapter.recoveryMode) 0 else 8
        )
    }

    /**
     * The dialog is shown before its content is set. The show flag does not decide visibility; it
     * is only passed to the confirm button's listener. The message view is hidden in this sheet.
     */
    fun showBottomSheet(show: Boolean) {
        context?.let { ctx ->
            val bottomSheetDialog = BottomSheetDialog(ctx, R.style.BottomSheetStyle).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                this.show()
            }
            this.bottomSheetDialog = bottomSheetDialog
        }
        val inflate = DialogRecoveryBinding.inflate(layoutInflater)
        bottomSheetBinding = inflate
        ViewUtils.gone(inflate.messageView)
        bottomSheetBinding?.root?.also { rootView ->
            bottomSheetDialog?.setContentView(rootView)
        }
        bottomSheetBinding?.confirmButton?.setOnClickListener(
            BottomSheetClickListener(this, show, 1)
        )
        bottomSheetBinding?.cancelButton?.setOnClickListener(
            DocsClickListener(this, 7)
        )
        bottomSheetDialog?.setOnDismissListener(
            DismissListener(this, 4)
        )
    }

    /**
     * Returns early when the fragment is not added. With keepVisible and an existing binding it
     * reshows the sheet and re-checks the scan-done state; otherwise it builds a new dialog and
     * binding and attaches observers and listeners to them.
     */
    fun showScanDialog(keepVisible: Boolean) {
        if (!isAdded) return
        if (keepVisible && scanBinding != null) {
            scanDialog?.show()
            dismissOrShowScanDone()
            return
        }
        context?.let { ctx ->
            scanDialog = BottomSheetDialog(
                ctx,
                R.style.BottomSheetStyle
            )
            scanBinding = ProgressBinding.inflate(layoutInflater)
        }
        scanDialog?.setCancelable(false)
        scanDialog?.setCanceledOnTouchOutside(false)
        scanBinding?.run {
            (root as ConstraintLayout?)?.let { rootView ->
                scanDialog?.setContentView(rootView)
            }
        }
        (scanBinding?.titleText as TextView?)?.also { textView ->
            textView.text = getString(R.string.searching_your_phone_for_every_possible_file)
        }
        viewModel.docsFound.observe(
            viewLifecycleOwner,
            LiveDataObserver(8, DocsFragmentCallback(this, 7))
        )
        BillingManager.priceLiveData.observe(
            viewLifecycleOwner,
            LiveDataObserver(8, DocsFragmentCallback(this, 8))
        )
        (scanBinding?.actionButton as AppCompatButton?)?.also { button ->
            button.setOnClickListener(DocsClickListener(this, 8))
        }
        (scanBinding?.dismissButton as AppCompatButton?)?.also { button ->
            button.setOnClickListener(DocsClickListener(this, 9))
        }
        // The cancel listener fires only once the sheet has been made cancelable, which
        // dismissOrShowScanDone does.
        scanDialog?.setOnCancelListener(CancelListener(this, 2))
        scanDialog?.show()
    }

    /**
     * In selection mode, back only leaves selection. Otherwise the exit sheet is opened once and
     * the bottomSheetShown guard blocks repeats.
     */
    fun onBackClicked() {
        if (itemsListAdapter.recoveryMode) {
            unselectAll()
            return
        }
        if (bottomSheetShown) return
        bottomSheetShown = true
        showBottomSheet(false)
    }

    /**
     * Resets the selection flags, hides the checkbox and clears the adapter's selection. It then
     * replaces every item in viewModel.itemsList with a copy whose selected is false, which needs
     * itemsList to be a mutable list; for example, three selected items become three unselected
     * copies. The count text is refreshed last.
     */
    fun unselectAll() {
        itemsListAdapter.recoveryMode = false
        binding.rvSelectAllCheckBox.setSelected(false)
        allSelected = false
        ViewUtils.gone(binding.rvSelectAllCheckBox)
        updateGroupVisibility()
        itemsListAdapter.clearSelection()
        val items = viewModel.itemsList
        for (i in items.indices) {
            items[i] = items[i].copy(selected = false)
        }
        updateFilesCountText()
    }

    /**
     * Does nothing without a context. The binding is inflated before the dialog so that the apply
     * block can set the content and title before show() fires the show listener.
     */
    fun onMainActionClick() {
        context?.let { ctx ->
            recoveringBinding = RecoveringFilesBinding.inflate(layoutInflater)
            val recoverDialog = BottomSheetDialog(
                ctx,
                R.style.BottomSheetStyle
            ).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                recoveringBinding?.let { binding ->
                    (binding.root as ConstraintLayout?)?.let { rootView ->
                        setContentView(rootView)
                    }
                }
                recoveringBinding?.let { binding ->
                    (binding.titleText as TextView).text = getString(R.string.recovering_docs)
                }
                setOnShowListener(
                    DocsMainActionListener(this@DocsRecoveryFragment)
                )
                show()
            }
            recoveringDialog = recoverDialog
        }
    }

    /**
     * Must be called on the main thread, because the view updates after withContext run on the
     * caller's dispatcher. Free space is in MB: 262144 available blocks of 4096 bytes is
     * 1073741824 bytes, and dividing by 1048576 gives 1024. Only a result of exactly zero fails
     * the check, so even a single free 4096-byte block (about 0.0039 MB) passes.
     */
    suspend fun checkSpaceAndRecover() {
        // Recovery needs at least some free space on the data partition
        val statFs = StatFs(Environment.getDataDirectory().absolutePath)
        val free = statFs.availableBlocksLong.toFloat() * statFs.blockSizeLong / 1048576
        if (free > 0.0f) {
            withContext(
                Dispatchers.IO
            ) { recoverSelectedFiles() }
            // Each step re-reads recoveringBinding and skips the step when it is null. The
            // progress group is made invisible and the animation plays with a listener attached.
            val binding = recoveringBinding
            if (binding != null) {
                ViewUtils.invisible(binding.progressGroup as Group)
            }
            val binding2 = recoveringBinding
            if (binding2 != null) {
                ViewUtils.visible(binding2.animationView as LottieAnimationView)
            }
            val binding3 = recoveringBinding
            if (binding3 != null) {
                (binding3.animationView as LottieAnimationView).addAnimatorListener(
                    DocsAnimationListener(this, 1)
                )
            }
            val binding4 = recoveringBinding
            if (binding4 != null) {
                (binding4.animationView as LottieAnimationView).playAnimation()
            }
            // Shows the resume and sort buttons only when AppFlags.resumeAvailable is set.
            if (AppFlags.resumeAvailable) {
                ViewUtils.visible(this.binding.resume)
                ViewUtils.visible(this.binding.sortFiles)
            }
        } else {
            // With no free space, the recovering sheet closes and a toast explains why.
            recoveringDialog?.dismiss()
            val ctx = activity
            Toast.makeText(
                ctx,
                getString(R.string.no_free_space),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Waits one second and then hands the selected items to MainActivity. The cast fails if the
     * fragment is detached or hosted by another activity.
     */
    private suspend fun recoverSelectedFiles() {
        delay(1000)
        (activity as MainActivity).recoverData(
            3,
            itemsListAdapter.getSelectedItems(),
            RecoveryCallback(9)
        )
    }

    /**
     * Hides the progress group and the status and count texts, then plays the done animation with
     * a listener attached.
     */
    fun showScanCompleteAnimation() {
        scanBinding?.also { progressBinding ->
            ViewUtils.gone(progressBinding.progressGroup as Group)
            (progressBinding.doneAnimation as LottieAnimationView).also { lottieAnim ->
                ViewUtils.visible(lottieAnim)
                ViewUtils.gone(progressBinding.statusText as TextView)
                ViewUtils.gone(progressBinding.countText as TextView)
                lottieAnim.addAnimatorListener(
                    DocsAnimationListener(this, 0)
                )
                lottieAnim.playAnimation()
            }
        }
    }

    /**
     * The progress group is made invisible rather than gone, so it keeps its space while the sheet
     * expands. The results panel's count text shows viewModel.scanResultCode.
     */
    fun showScanResultsUi() {
        scanBinding?.also { progressBinding ->
            ViewUtils.gone(progressBinding.statusText as TextView)
            ViewUtils.gone(progressBinding.countText as TextView)
            ViewUtils.invisible(progressBinding.progressGroup as Group)
            scanDialog?.let { dialog ->
                DialogUtils.expand(dialog)
            }
        }
        scanBinding?.also { progressBinding ->
            val layoutBinding = progressBinding.resultsLayout as LoadingDialogBinding
            ViewUtils.show(
                layoutBinding.root as ConstraintLayout
            )
            (layoutBinding.titleText as TextView).text = getString(R.string.files)
            (layoutBinding.countText as TextView).text = viewModel.scanResultCode.toString()
            (layoutBinding.cancelView as View).setOnClickListener(DocsClickListener(this, 3))
            (layoutBinding.confirmView as View).setOnClickListener(DocsClickListener(this, 4))
        }
    }

    /**
     * Example: 3 selected of 5 gives "select all" and an unchecked box, and 5 of 5 gives "unselect
     * all" and a checked box. 0 of 0 is not less, so it also counts as all selected. Changing
     * isChecked fires the change listener set in onCreateView.
     */
    fun updateSelectAllCheckbox(
        selectedCount: Int,
        totalCount: Int
    ) {
        binding.rvSelectAllCheckBox.also { checkBox ->
            if (selectedCount < totalCount) {
                checkBox.text = getString(R.string.select_all)
                allSelected = false
                checkBox.isChecked = false
            } else {
                checkBox.text = getString(R.string.unselect_all)
                allSelected = true
                checkBox.isChecked = true
            }
        }
    }

    /**
     * Counts every item in the adapter, not just the selected ones.
     */
    fun updateFilesCountText() {
        val count = itemsListAdapter.items.size
        val foundText = getString(R.string.files_found, count.toString())
        binding.filesCount.text = foundText
    }

    /**
     * Example: selected files of 1048576 and 524288 bytes give a total of 1572864. The text is
     * returned right after format, so the formatter must call back before it returns, otherwise
     * the empty starting value is returned.
     */
    private suspend fun getSelectedFilesSize(): String {
        // The formatter hands its text back through the callback
        val calculatedSize = Ref.ObjectRef<String>()
        calculatedSize.element = ""
        var totalSize = 0L
        for (item in itemsListAdapter.getSelectedItems()) {
            totalSize += item.length
        }
        SizeFormatter.format(
            totalSize,
            SizeCallback(calculatedSize, 1)
        )
        return calculatedSize.element
    }

    fun showRecoverButtonText() {
        ViewUtils.gone(binding.unlockWithText)
        binding.heading.apply { text = getString(R.string.recover) }
    }

    /**
     * Picks one of four labels. When the size text is exactly ": 0 MB" the label has no size;
     * otherwise it includes the size. Each case has a premium and a non-premium form.
     */
    fun showFileSizeOnRecoverBtn() {
        lifecycleScope.launch(Dispatchers.Main) {
            val fileSize = withContext(Dispatchers.IO) {
                getSelectedFilesSize()
            }
            val actionText = if (fileSize == ": 0 MB") {
                if (AppFlags.isPremium) {
                    getString(R.string.recover)
                } else {
                    getString(R.string.unlock_with)
                }
            } else {
                if (AppFlags.isPremium) {
                    getString(R.string.recover_with_mbs, fileSize)
                } else {
                    getString(R.string.unlock_with_mbs, fileSize)
                }
            }
            // Only premium users get the label in the heading.
            if (AppFlags.isPremium) {
                binding.heading.apply { text = actionText }
            }
            val recoverBtn = binding.unlockWithText
            // unlockWithText is visible only for non-premium users in selection mode, but its text
            // is set in every case.
            val visibility = if (!AppFlags.isPremium) {
                if (itemsListAdapter.recoveryMode) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }
            recoverBtn.visibility = visibility
            binding.unlockWithText.apply { text = actionText }
        }
    }

    // What the list's tap handler (recovery.ui.ItemSelectionHandler 5) calls.
    fun exitSelectionMode() = unselectAll()
    /**
     * Through refreshViews, this does nothing while scanning is still true.
     */
    fun updateEmptyState() = refreshViews()
    fun updateRecoverButtonSize() = showFileSizeOnRecoverBtn()
    fun updateWatchAdGroupVisibility() = updateGroupVisibility()

    /** The scan sheet was cancelled (swiped away): the list shows what was found. */
    fun onDialogCancelled(cancelled: Boolean) {
        // Does nothing when cancelled is false.
        if (cancelled) refreshViews()
    }

    /** Recovers the selected documents straight away (premium, or after the rewarded ad). */
    fun restoreSelected() {
        // Takes the same path as showRecoveringDialog.
        onMainActionClick()
    }

    /** Opens the "recovering" sheet, which recovers the selected documents once shown. */
    fun showRecoveringDialog() {
        onMainActionClick()
    }

    /**
     * Does nothing before the scan sheet has been built. With no items it closes the sheet.
     * Otherwise it makes the sheet cancelable, logs completion, and plays the done animation for
     * premium users or once the ad has finished, or shows the results panel while adPending is
     * still true.
     */
    fun dismissOrShowScanDone() {
        if (scanBinding == null) return
        if (itemsListAdapter.items.size <= 0) {
            scanDialog?.dismiss()
            return
        }
        scanDialog?.setCancelable(true)
        scanDialog?.setCanceledOnTouchOutside(true)
        AnalyticsLogger.logEvent("docs_recover_completed")
        if (AppFlags.isPremium) {
            showScanCompleteAnimation()
            return
        }
        if (adPending) {
            showScanResultsUi()
        } else {
            showScanCompleteAnimation()
        }
    }
}
