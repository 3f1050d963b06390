/*
 * Three-column grid of the videos under the app cache's "Wa Recovery/Videos" folder, driven by
 * FetchWaMediaViewModel. onCreate starts the listing and listens for the player pager's result.
 * onViewCreated feeds every state to CombinedUiHandler while the view is started. Back first
 * leaves selection mode. Recovering copies the selected videos not yet recovered under a sheet the
 * user cannot cancel, then marks them in the view model. dismissRecoveringDialog closes that
 * sheet, and the three show/hide helpers set the recover button's parts.
 */
package com.dradera.msgrecovery.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import app.compat.RecoveringFilesBinding
import app.media.CombinedUiHandler
import app.quabevio.RecoveredItemsAdapter
import app.recovery.media.MediaItem
import app.ui.listeners.ClickDispatcher
import com.bumptech.glide.c_2
import com.dradera.msgrecovery.core.FetchWaMediaViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import dialog.ConfirmDialog
import kotlinx.coroutines.launch
import layouts.FragmentHistoryListBinding
import video.ui.HiltBaseFragment
import video.ui.WaVideoBackCallback
import video.ui.WaVideoFragmentAction
import video.ui.WaVideoFragmentHandler
import video.ui.WaVideoFragmentLambda
import java.io.File

/**
 * The WhatsApp videos the media mirror kept (cache folder "Wa Recovery/Videos"): select, delete,
 * share, recover (behind a rewarded ad unless premium); a tap plays the video in the pager.
 */
class WaVideoFragment : HiltBaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The helpers below check it before
     * touching views.
     */
    @JvmField
    var binding: FragmentHistoryListBinding? = null

    @JvmField
    var adapter: RecoveredItemsAdapter? = null

    /**
     * Scoped to this fragment, so its list and selection survive view recreation.
     */
    val coreViewModel: FetchWaMediaViewModel by viewModels()

    /** The same view model under the name the recovering sheet's listener reads (DialogShowListener). */
    fun getViewModel(): FetchWaMediaViewModel = coreViewModel

    /** The delete confirmation. */
    @JvmField
    val adapterCallbacksLazy: Lazy<ConfirmDialog> = lazy { WaVideoFragmentLambda(this, 2).invoke() as ConfirmDialog }

    /**
     * Lazy, so the same callback object is added on each resume and removed in onDestroyView.
     */
    private val backCallback by lazy { WaVideoFragmentLambda(this, 3).invoke() as WaVideoBackCallback }

    /** The "recovering" sheet's binding while it shows. */
    @JvmField
    var recoveringDialogBinding: RecoveringFilesBinding? = null

    /**
     * Kept so the sheet can be closed when recovery ends or the view goes.
     */
    private var recoveringDialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The player pager reports whether videos were deleted there.
        setFragmentResultListener("waVideoResult") { key, bundle ->
            WaVideoFragmentHandler(this, 0).invoke(key, bundle)
        }
        // Runs once per fragment instance. A recreated view reuses the list already loaded.
        setupCacheDir()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentHistoryListBinding.inflate(inflater, container, false)
        binding = b
        // Both adapter callbacks route into WaVideoFragmentHandler with this fragment, told apart
        // by the index 1 or 2.
        val listAdapter = RecoveredItemsAdapter(WaVideoFragmentHandler(this, 1), WaVideoFragmentHandler(this, 2))
        adapter = listAdapter
        // Fixed at three columns.
        b.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        b.recyclerView.adapter = listAdapter
        // Shows a count of 0 until the first state arrives.
        b.titleText.text = getString(R.string.files_num, "0")
        b.closeButton.setOnClickListener { checkPremiumAndNavigate() }
        b.checkBox.setOnClickListener(ClickDispatcher(this, 17))
        c_2.G(b.shareButton, "wa_video_share_clk", WaVideoFragmentLambda(this, 6))
        c_2.G(b.deleteButton, "wa_video_delete_clk", WaVideoFragmentLambda(this, 5))
        c_2.G(b.watchRewardedAd, "wa_video_rcvr_clk", WaVideoFragmentLambda(this, 7))
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection stops below STARTED and restarts from the latest state, so a
                // returning view is redrawn in full.
                coreViewModel.uiState.collect(CombinedUiHandler(this@WaVideoFragment, 4))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backCallback.remove()
        // The sheet was built from this view's context. Dismissing it here keeps it from outliving
        // the view.
        recoveringDialog?.dismiss()
        recoveringDialog = null
        adapter = null
        binding = null
    }

    /** Lists the cached videos (again). */
    fun setupCacheDir() {
        // The same path as the player pager uses, so both list the same files.
        coreViewModel.loadPhotos(File(requireContext().cacheDir, "Wa Recovery/Videos").absolutePath)
    }

    /** Back: leaves selection mode first, else leaves the screen. */
    fun checkPremiumAndNavigate() {
        // Reads the current state directly. A back press with items selected only clears the
        // selection.
        if (coreViewModel.uiState.value.isSelectionMode) {
            coreViewModel.exitSelectionMode()
            return
        }
        // When the lookup yields null, nothing happens.
        android.support.v4.media.session.b_2.j(this)?.let {
            android.support.v4.media.session.b_2.G(it, R.id.waVideoFragment)
        }
    }

    /** Copies the selected videos into the recovered-videos folder under a "recovering" sheet. */
    fun showRecoveringDialog() {
        // Already recovered items are skipped: selecting 3 videos of which 1 was recovered copies
        // 2.
        val selected = coreViewModel.uiState.value.media
            .map { it as MediaItem }
            .filter { it.isSelected && !it.isRecovered }
        // With nothing to copy, no sheet is shown and selection mode stays on.
        if (selected.isEmpty()) return
        val sheet = BottomSheetDialog(requireContext())
        val sheetBinding = RecoveringFilesBinding.inflate(layoutInflater)
        recoveringDialogBinding = sheetBinding
        sheetBinding.recoveringText.text = getString(R.string.recovering_files)
        sheet.setContentView(sheetBinding.root)
        // The user cannot dismiss the sheet while the copy runs. dismissRecoveringDialog closes
        // it.
        sheet.setCancelable(false)
        recoveringDialog = sheet
        sheet.show()
        val files = ArrayList(selected.map { File(it.path) })
        // Type 1 is passed as the media kind, and WaVideoFragmentAction with index 2 gets the
        // outcome.
        coreViewModel.recoverFiles(1, files, WaVideoFragmentAction(this, 2))
        // Marking and leaving selection mode happen as soon as recoverFiles returns, so the grid
        // updates at once.
        coreViewModel.markItems(ArrayList(selected))
        coreViewModel.exitSelectionMode()
    }

    /** Closes the "recovering" sheet (when its animation ended). */
    fun dismissRecoveringDialog() {
        // Clearing the field makes a second call do nothing.
        recoveringDialog?.dismiss()
        recoveringDialog = null
    }

    /** Hides the "unlock with a rewarded ad" part of the recover button (premium). */
    fun hideRewardedAdViews() {
        // Does nothing once the view is gone.
        binding?.let { c_2.t(it.unlockWithText) }
    }

    /** Hides the recover button. */
    fun hideRewardViews() {
        binding?.let {
            c_2.t(it.watchRewardedAd)
            c_2.t(it.unlockWithText)
        }
    }

    /** Shows the recover button with its "unlock with a rewarded ad" text. */
    fun showUnlockViews() {
        binding?.let {
            c_2.X(it.watchRewardedAd)
            c_2.X(it.unlockWithText)
        }
    }
}
