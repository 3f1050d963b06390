/*
 * Shows the saved documents in a RecyclerView and keeps that list in step with a view model shared
 * across the activity. During view creation it launches a collector of the shared ui state, builds
 * the adapter, starts a scan and observes the scan flag and the file list. The collector acts only
 * while this fragment is the selected page, and handles refresh requests, deletions, leaving
 * selection mode and select-all toggles. Item taps come back through updateSelection, which
 * mirrors the adapter's selection into the shared model. Both paths read and write allSelected, so
 * each select-all change is applied once.
 */
package com.dradera.recoverdata.saved.docs

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.compat.FragmentSavedDocsBinding
import app.filelist.FileAdapter
import app.helpers.AdHelper
import app.navigation.ActionDispatcher
import app.base.BaseRecoveryFragment
import com.bumptech.glide.c_2
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.saved.core.ui.SavedFragment
import com.dradera.recoverdata.saved.core.ui.SavedMediaViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import recovery.ui.ItemSelectionHandler

class SavedDocsFragment : BaseRecoveryFragment() {

    private lateinit var binding: FragmentSavedDocsBinding
    private val docsViewModel: SavedDocsViewModel by viewModels()
    /**
     * Scoped to the activity, so this fragment and the other saved pages see the same selection
     * and refresh events.
     */
    private val savedMediaViewModel: SavedMediaViewModel by activityViewModels()
    lateinit var itemsListAdapter: FileAdapter
    /**
     * Whether every item is selected, as last applied; select-all events that match it are
     * skipped.
     */
    private var allSelected = false

    /** The saved screen's shared view model, under the names the item and list handlers read. */
    val mediaViewModel: SavedMediaViewModel get() = savedMediaViewModel
    val viewModel: SavedMediaViewModel get() = savedMediaViewModel

    fun updateSelectionState(adapter: FileAdapter, model: SavedMediaViewModel) = updateSelection(adapter, model)

    /** Empty view or list, after the list observer set new items. */
    fun refreshViews() = updateEmptyView()

    /** Publishes the scan's results again in the current sort order (after a scan ended). */
    fun reloadSorted() = docsViewModel.getSortedList(AdHelper.getSortType(this))

    fun updateEmptyView() {
        if (itemsListAdapter.items.size == 0) {
            c_2.X(binding.noFilesFoundGroup)
        } else {
            c_2.X(binding.afterProgress)
            c_2.t(binding.noFilesFoundGroup)
        }
    }

    // Fails fast when the adapter has not been created yet.
    fun ensureAdapter() {
        itemsListAdapter
    }

    /**
     * Turns the adapter's selection into shared-model calls: start or stop selection, then set or
     * clear select-all.
     */
    fun updateSelection(adapter: FileAdapter, model: SavedMediaViewModel) {
        if (adapter.getSelectedCount() > 0) {
            model.startSelection()
        } else {
            model.stop()
            model.clearSelectAll()
        }
        // For example, 3 of 3 items selected gives true and setSelectAll, while 2 of 3 gives false
        // and clearSelectAll.
        allSelected = adapter.getSelectedCount() == adapter.items.size
        if (allSelected) {
            model.setSelectAll()
        } else {
            model.clearSelectAll()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view = layoutInflater.inflate(R.layout.fragment_saved_docs, null, false)

        binding = FragmentSavedDocsBinding.bind(view)

        // repeatOnLifecycle waits until the view lifecycle reaches STARTED, which happens after
        // onCreateView has assigned itemsListAdapter below, so the collector can read it.
        viewLifecycleOwner.lifecycleScope.launch {

            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {

                savedMediaViewModel.uiState.collectLatest { event ->
                    if (SavedFragment.selectedKey == this@SavedDocsFragment::class.java.simpleName) {

                        if (event.listToRefresh == SavedDocsFragment::class.java.simpleName) {

                            // When b_2.j is set, a full rescan runs and the flag is reset;
                            // otherwise the current results are re-sorted and the refresh request
                            // is cleared.
                            if (b_2.j) {
                                docsViewModel.startScanning(AdHelper.getSortType(this@SavedDocsFragment))
                                b_2.j = false
                            } else {
                                docsViewModel.getSortedList(AdHelper.getSortType(this@SavedDocsFragment))
                                savedMediaViewModel.clearListRef()
                            }

                        }
                        if (event.shouldRefreshAfterDelete.isNotEmpty()) {

                            // A mutable copy; each deleted item is removed from it and from the
                            // view model's results, and remove drops only the first equal entry.
                            val currentList = itemsListAdapter.items.toMutableList()

                            event.shouldRefreshAfterDelete.forEach { item ->
                                currentList.remove(item)
                                docsViewModel.results.remove(item)
                            }

                            itemsListAdapter.replaceItems(currentList)

                            savedMediaViewModel.clearFiles()

                            updateEmptyView()

                            // Progress is set to the number of items left after the deletion.
                            savedMediaViewModel.setProgress(itemsListAdapter.items.size)
                            savedMediaViewModel.setSearchResults(emptyList())
                            itemsListAdapter.recoveryMode = false
                        }

                        // Once selection mode ends, any checked items are cleared and the list
                        // redrawn.
                        if (!event.isSelectionMode) {

                            if (itemsListAdapter.recoveryMode) {
                                itemsListAdapter.clearSelection()
                                itemsListAdapter.recoveryMode = false
                                ensureAdapter()
                                itemsListAdapter.notifyDataSetChanged()
                                updateEmptyView()
                            }

                        }
                        if (event.isAllSelected) {

                            // Returning from collectLatest ends handling of this event only, and
                            // collection goes on with the next one.
                            if (allSelected) return@collectLatest

                            allSelected = true

                            itemsListAdapter.selectAll()
                            itemsListAdapter.recoveryMode = true
                            ensureAdapter()
                            itemsListAdapter.notifyDataSetChanged()
                            savedMediaViewModel.setSearchResults(itemsListAdapter.getSelectedItems())

                        } else {
                            if (!allSelected) return@collectLatest

                            itemsListAdapter.clearSelection()
                            itemsListAdapter.recoveryMode = false
                            ensureAdapter()
                            itemsListAdapter.notifyDataSetChanged()
                            savedMediaViewModel.setSearchResults(emptyList())
                            this@SavedDocsFragment.allSelected = false

                        }

                    }
                }
            }
        }
        // Built here, before the observers below, because their callbacks use the adapter.
        itemsListAdapter = FileAdapter(
            viewType = 1,
            itemListener = ItemSelectionHandler(this, 1),
        )
        binding.rvRecover.layoutManager = LinearLayoutManager(context)
        binding.rvRecover.adapter = itemsListAdapter

        // A new scan starts each time the view is created, using the stored sort type.
        docsViewModel.startScanning(AdHelper.getSortType(this@SavedDocsFragment))

        docsViewModel.scanning.observe(viewLifecycleOwner, ScanVisibilityObserver(this))

        docsViewModel.fileList.observe(viewLifecycleOwner, ActionDispatcher(this, 2))

        return binding.root
    }


    /**
     * Leaves the shared model with no search results and selection stopped while this page is not
     * in front.
     */
    override fun onPause() {
        super.onPause()
        savedMediaViewModel.setSearchResults(emptyList())
        savedMediaViewModel.stop()
    }

    /**
     * Publishes the current item count and re-sorts the results, in case the sort type changed
     * while paused.
     */
    override fun onResume() {
        super.onResume()
        savedMediaViewModel.setProgress(itemsListAdapter.items.size)
        updateEmptyView()
        docsViewModel.getSortedList(AdHelper.getSortType(this@SavedDocsFragment))
    }
}
