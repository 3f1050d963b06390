/*
 * Lists saved audio files in a recycler view and keeps that list in step with a scan run by this
 * fragment's own view model and with a state flow shared through the activity's view model.
 * onCreateView sets up the adapter and starts a scan. It then observes progress and results, and
 * collects the shared uiState to handle rescans, removed files, leaving selection mode and
 * select-all. onResume and onPause push the item count to the shared model and clear its search
 * results. The allSelected flag is shared between the collector and updateSelectionState.
 */
package com.dradera.recoverdata.saved.audio

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.u_2
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseRecoveryFragment
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.dradera.recoverdata.saved.core.ui.SavedFragment
import com.dradera.recoverdata.saved.core.ui.SavedMediaViewModel
import databinding.FragmentSavedAudioBinding
import filelist.SavedItemsAdapter
import app.helpers.AdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m8.h_2
import app.navigation.ActionDispatcher
import recovery.ui.ItemSelectionHandler

class SavedAudioFragment : BaseRecoveryFragment() {

    lateinit var itemsListAdapter: SavedItemsAdapter
    /**
     * Set when every item is selected, so the collector applies select-all only once per change
     * and undoes it only if it was applied here.
     */
    var allSelected = false

    val audioViewModel: SavedAudioViewModel by viewModels()
    /**
     * Scoped to the activity, so search results, progress and start/stop calls made here reach the
     * same model the other saved tabs use.
     */
    val mediaViewModel: SavedMediaViewModel by activityViewModels()
    lateinit var binding: FragmentSavedAudioBinding

    /** The count the shown list sets (the saved screen's shared view model), as the list observer reads it. */
    val viewModel: SavedMediaViewModel get() = mediaViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentSavedAudioBinding.inflate(layoutInflater)
        itemsListAdapter = SavedItemsAdapter(
            itemListener = ItemSelectionHandler(this, 0),
            action = 1
        )
        binding.rvRecover.layoutManager = LinearLayoutManager(context)
        binding.rvRecover.adapter = itemsListAdapter
        // A scan starts on every view creation, not only the first.
        audioViewModel.startScanning(AdHelper.logParameter(this))
        audioViewModel.isProgressbar.observe(viewLifecycleOwner, SavedAudioVisibilityObserver(this))

        audioViewModel.scanResults.observe(
            viewLifecycleOwner,
            ActionDispatcher(this, 1)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            u_2.j(viewLifecycleOwner) {
                kotlinx.coroutines.flow.d_2.d(mediaViewModel.uiState) { state ->

                    val tabName = SavedFragment.currentTab
                    val className = this@SavedAudioFragment::class.java.simpleName

                    // Only the fragment whose simple class name matches SavedFragment.currentTab
                    // acts on an emission. Any other instance collecting the same flow returns
                    // here and skips removals and selection for that emission too.
                    if (tabName != className) return@d

                    if (state.fragmentName == SavedAudioFragment::class.java.simpleName) {

                        // With the flag clear, the current results are re-sorted. With it set, a
                        // full rescan runs and the flag is reset, so the next emission for this
                        // fragment sorts instead of scanning again.
                        if (!b_2.i) {

                            val newValue =
                                AdHelper.logParameter(this@SavedAudioFragment)


                            audioViewModel
                                .getSortedList(newValue)


                            mediaViewModel.clearListRef()
                        }
                        else {
                            d_2.s(this, "startScanningCalled 2")
                            audioViewModel.startScanning(
                                AdHelper.logParameter(
                                    this@SavedAudioFragment
                                )
                            )

                            // reset flag after scan start
                            b_2.i = false

                        }
                    }


                    // Each removed file is dropped from a copy of the adapter list and from the
                    // view model's scannedFiles. The shared files are then cleared, so the same
                    // removal is not applied on a later emission. Progress is then set to the
                    // shrunken count.
                    if (state.removedFiles.isNotEmpty()) {
                        val currentList =
                            h_2.y0(h_2.y0(itemsListAdapter.items))
                        state.removedFiles.forEach { itemToRemove ->
                            currentList.remove(itemToRemove)

                            audioViewModel.scannedFiles.remove(itemToRemove)
                        }
                        itemsListAdapter.replaceItems(currentList)
                        mediaViewModel.clearFiles()
                        updateVisibility()
                        mediaViewModel.setProgress(itemsListAdapter.items.size)
                        mediaViewModel.setSearchResults(emptyList())
                        itemsListAdapter.recoveryMode = false
                    }




                    // Selection mode ended elsewhere while the adapter is still in recovery mode,
                    // so the adapter's selection is dropped too.
                    if (!state.isSelectionMode && itemsListAdapter.recoveryMode) {
                        itemsListAdapter.clearSelection()
                        itemsListAdapter.recoveryMode = false
                        itemsListAdapter.notifyDataSetChanged()
                        updateVisibility()
                    }

                    if (state.isSelectAll) {
                        // Two emissions in a row with isSelectAll true: the first selects all and
                        // sets allSelected, the second returns here.
                        if (allSelected) return@d
                        allSelected = true
                        itemsListAdapter.selectAll()
                        itemsListAdapter.recoveryMode = true
                        itemsListAdapter.notifyDataSetChanged()
                        mediaViewModel.setSearchResults(itemsListAdapter.getSelectedItems())
                    } else {
                        // Clears selection only if select-all was applied here, so a hand-made
                        // partial selection survives emissions without select-all.
                        if (allSelected) {
                            itemsListAdapter.clearSelection()
                            itemsListAdapter.recoveryMode = false
                            itemsListAdapter.notifyDataSetChanged()
                            mediaViewModel.setSearchResults(emptyList())
                            allSelected = false
                        }
                    }
                }
            }
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        mediaViewModel.setProgress(itemsListAdapter.items.size)
        updateVisibility()
        audioViewModel
            .getSortedList(AdHelper.logParameter(this))


    }

    override fun onPause() {
        super.onPause()
        mediaViewModel.setSearchResults(emptyList())

        // Pausing leaves no selection or running state from this tab in the shared model.
        mediaViewModel.stop()
    }

    /**
     * Rebuilds the adapter items from the latest scan results; if there are none yet, the list
     * stays empty.
     */
    suspend fun refreshItems() {
        h_2.y0(itemsListAdapter.items).clear()

        audioViewModel.scanResults.value?.let {
            h_2.y0(itemsListAdapter.items).addAll(it)
        }

        // Switches to the main dispatcher so updateVisibility touches views there, whatever
        // dispatcher the caller used.
        withContext(Dispatchers.Main) {
            updateVisibility()
        }
    }

    fun updateVisibility() {
        // An empty list passes only noFilesFoundGroup to c_2.X; a non-empty one passes
        // afterProgress to c_2.X and noFilesFoundGroup to c_2.t.
        if (h_2.y0(itemsListAdapter.items).size == 0) {
            c_2.X(binding.noFilesFoundGroup)
        } else {
            c_2.X(binding.afterProgress)
            c_2.t(binding.noFilesFoundGroup)
        }
    }

    /**
     * With 3 of 5 items selected the model is started and busy cleared. With 5 of 5 it is started
     * and marked busy. With 0 of 0 it is stopped and cleared, and then marked busy, since 0 equals
     * 0.
     */
    fun updateSelectionState(adapter: SavedItemsAdapter, model: SavedMediaViewModel) {
        val selectedCount = adapter.getSelectedCount()
        if (selectedCount > 0) {
            model.start()
        } else {
            model.stop()
            model.clearBusy()
        }
        allSelected = (selectedCount == adapter.items.size)
        if (allSelected) {
            model.markBusy()
        } else {
            model.clearBusy()
        }
    }



}
