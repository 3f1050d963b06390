/*
 * The tab renders a list fed by two collectors: the video view model's files go into the adapter,
 * and the shared SavedMediaViewModel's UI state applies refresh, delete and select-all requests.
 * Both run only while the view is STARTED. The static SavedFragment.selectedKey, written in
 * onResume, lets only the visible tab update progress and selection. The video view model lives at
 * activity scope, so its list outlives this fragment's view, and the folder is read again on every
 * resume.
 */
package com.dradera.recoverdata.saved.video

import android.os.Bundle
import android.support.v4.media.session.MediaSessionUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.datastore.SavedFilesBinding
import app.filelist.FileAdapter
import app.helpers.AdHelper
import app.navigation.ActionDispatcher
import base.BaseRecoveryFragment
import com.bumptech.glide.c_2
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.saved.core.ui.SavedFragment
import com.dradera.recoverdata.saved.core.ui.SavedMediaViewModel
import kotlinx.coroutines.launch
import recovery.saved.ui.SavedFragUiState
import recovery.ui.ItemSelectionHandler

/**
 * The videos tab of the saved files screen: the videos recovered into the app's video folder, in
 * a list, in the order picked in the sort sheet. A tap opens the saved-video player; a long press
 * starts selecting, and the selection goes to SavedFragment's share / delete bar through the
 * shared SavedMediaViewModel.
 */
class SavedVideoFragment : BaseRecoveryFragment() {

    /**
     * Non-null between onCreateView and onDestroyView; updateEmptyState skips its work outside
     * that span.
     */
    @JvmField
    var binding: SavedFilesBinding? = null

    /**
     * Built in onCreateView; every caller returns early while it is null.
     */
    @JvmField
    var itemsListAdapter: FileAdapter? = null

    /** Taps open the player only while this is on. */
    @JvmField
    var active = true

    /**
     * Records that this tab holds a full selection; it lets a repeated isAllSelected state pass
     * without reselecting and tells the else branch when to clear.
     */
    private var allSelected = false

    // Activity scoped: the saved-video player pages through the same list.
    val videoViewModel: SavedVideoViewModel by activityViewModels()
    val mediaViewModel: SavedMediaViewModel by activityViewModels()

    /** The view model under the other name the shared handlers read. */
    val fileViewModel: SavedVideoViewModel get() = videoViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SavedFilesBinding.inflate(inflater, container, false)
        this.binding = binding
        val adapter = FileAdapter(viewType = 1, itemListener = ItemSelectionHandler(this, 3))
        itemsListAdapter = adapter
        binding.rvRecover.layoutManager = LinearLayoutManager(context)
        binding.rvRecover.adapter = adapter

        // The spinner / content switch while the folder is read.
        videoViewModel.scanning.observe(viewLifecycleOwner) { loading -> ActionDispatcher(this, 4).invoke(loading) }

        // Both collectors stop when the view falls below STARTED and restart when it starts again,
        // so a stopped tab applies nothing.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    videoViewModel._files.collect { files -> showFiles(files) }
                }
                launch {
                    mediaViewModel.uiState.collect { state -> onSavedState(state) }
                }
            }
        }
        // Reads the folder in the order the sort sheet currently holds.
        videoViewModel.startScanning(AdHelper.getSortType(this))
        return binding.root
    }

    /**
     * SavedFragment.selectedKey is a single static value, so only the tab that resumed last passes
     * this check.
     */
    private fun isShownTab() = SavedFragment.selectedKey == SavedVideoFragment::class.java.simpleName

    private fun showFiles(files: List<FileInfo>) {
        val adapter = itemsListAdapter ?: return
        adapter.replaceItems(files)
        if (isShownTab()) mediaViewModel.setProgress(files.size)
        // Only when scanning is false or still null: an empty list in the middle of a scan keeps
        // the spinner rather than showing the empty view.
        if (videoViewModel.scanning.value != true) updateEmptyState(files.isEmpty())
    }

    /** Reacts to the saved screen's shared state; only the tab on screen acts on it. */
    private fun onSavedState(state: SavedFragUiState) {
        val adapter = itemsListAdapter ?: return
        if (!isShownTab()) return

        // The sort sheet or a tab switch asks this tab to read its folder again, in the current order.
        if (state.listToRefresh == SavedVideoFragment::class.java.simpleName) {
            savedVideoGetSortedList(MediaSessionUtil.videoTab, videoViewModel, AdHelper.getSortType(this))
            mediaViewModel.clearListRef()
        }

        // Deleted files leave the list (and the view model's list, so a later sort keeps them out).
        if (state.shouldRefreshAfterDelete.isNotEmpty()) {
            val removed = state.shouldRefreshAfterDelete
            // Matching is by equality: a list [x, y, z] with y deleted becomes [x, z], and the
            // view model keeps the shorter list.
            videoViewModel._files.value = videoViewModel._files.value.filterNot { removed.contains(it) }
            mediaViewModel.clearFiles()
            adapter.recoveryMode = false
            mediaViewModel.setSearchResults(emptyList())
        }

        // Selection mode closed on the shared side while this adapter is still checking items: its
        // checks are dropped.
        if (!state.isSelectionMode && adapter.recoveryMode) {
            adapter.clearSelection()
            adapter.recoveryMode = false
        }

        if (state.isAllSelected) {
            // Further emissions with the flag still set end here, so selectAll runs only once per
            // request.
            if (allSelected) return
            allSelected = true
            adapter.selectAll()
            adapter.recoveryMode = true
            mediaViewModel.setSearchResults(adapter.getSelectedItems())
        } else if (allSelected) {
            adapter.clearSelection()
            adapter.recoveryMode = false
            mediaViewModel.setSearchResults(emptyList())
            allSelected = false
        }
    }

    /** Shows the list, or the "nothing here" view when the folder holds no video. */
    fun showEmptyState(isEmpty: Boolean) = updateEmptyState(isEmpty)

    /** The same switch, as the item tap handler calls it. */
    fun updateVisibility(isEmpty: Boolean) = updateEmptyState(isEmpty)

    fun updateEmptyState(isEmpty: Boolean) {
        val binding = binding ?: return
        if (isEmpty) {
            c_2.t(binding.contentGroup)
            c_2.X(binding.noFilesFoundGroup)
        } else {
            c_2.X(binding.contentGroup)
            c_2.t(binding.noFilesFoundGroup)
        }
    }

    /** Selection mode follows the number of checked items; all checked lights "select all". */
    fun updateSelectionState(adapter: FileAdapter, model: SavedMediaViewModel) {
        val selectedCount = adapter.getSelectedCount()
        if (selectedCount > 0) {
            model.start()
        } else {
            model.stop()
            model.clearBusy()
        }
        // Example: 5 videos with 5 checked gives true and markBusy; with 4 checked, or an empty
        // list where 0 equals 0, it gives false.
        allSelected = selectedCount > 0 && selectedCount == adapter.items.size
        if (allSelected) model.markBusy() else model.clearBusy()
    }

    override fun onResume() {
        super.onResume()
        // Set before the progress update, so this tab's showFiles and shared-state handling act
        // from now on.
        SavedFragment.selectedKey = SavedVideoFragment::class.java.simpleName
        mediaViewModel.setProgress(itemsListAdapter?.items?.size ?: 0)
        // What was recovered meanwhile shows up, in the current order.
        videoViewModel.startScanning(AdHelper.getSortType(this))
    }

    override fun onPause() {
        super.onPause()
        // A selection made here must not reach another tab.
        mediaViewModel.setSearchResults(emptyList())
        mediaViewModel.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
