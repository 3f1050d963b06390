/*
 * Shows a four-tab pager of saved photo, video, audio and document files, and drives its selection
 * toolbar from the activity-scoped SavedMediaViewModel. onCreateView builds the binding, the tab
 * fragments and the pager adapter. onViewCreated attaches them to the ViewPager2 and TabLayout, so
 * it must run after onCreateView. Each uiState emission toggles between sort mode and selection
 * mode and copies the selection into selectedFiles for sharing. Changing tabs or resuming clears
 * or re-points the view model through setListRef and records the shown tab in the shared companion
 * selectedKey.
 */
package com.dradera.recoverdata.saved.core.ui

import adapter.SavedPagerAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.media.session.MediaSessionUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import base.BaseRecoveryFragment
import com.bumptech.glide.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.home.ui.RecentDeletedPhotosViewModel
import com.dradera.recoverdata.saved.audio.SavedAudioFragment
import com.dradera.recoverdata.saved.docs.SavedDocsFragment
import com.dradera.recoverdata.saved.photo.SavedPhotoFragment
import com.dradera.recoverdata.saved.video.SavedVideoFragment
import dagger.hilt.android.AndroidEntryPoint
import binding.ImageUpScaleResultBinding
import dialogs.LoadingDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SavedFragment : Fragment() {

    @JvmField
    var binding: ImageUpScaleResultBinding? = null
    @JvmField
    var dialog: BottomSheetDialog? = null
    @JvmField
    var mediaCallback: LoadingDialogBinding? = null

    private lateinit var fragsAdapter: SavedPagerAdapter
    /**
     * Filled in onCreateView in photo, video, audio, docs order; onPageSelected and onResume index
     * it by those positions.
     */
    private val fragments = ArrayList<BaseRecoveryFragment>()

    /** The tab pages, in pager order (the Java handlers' name). */
    @JvmField
    val tabFragments = fragments

    /** The sort sheet (SavedTabsProvider kind 1). */
    @JvmField
    val sortSheet: Lazy<Any?> = lazy { recovery.saved.ui.SavedTabsProvider(this, 1).invoke() }

    private val homeViewModel by activityViewModels<RecentDeletedPhotosViewModel>()
    val savedMediaViewModel: SavedMediaViewModel by activityViewModels()

    /** The home view model's lazy, as the delete callbacks read it. */
    @JvmField
    val homeViewModelLazy: Lazy<RecentDeletedPhotosViewModel> = activityViewModels()
    @JvmField
    val selectedFiles = ArrayList<Any>()

    /**
     * Registered disabled, so handleOnBackPressed runs only after isEnabled is set true; it then
     * clears the selection in the view model and in selectedFiles.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            sharedReset()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ImageUpScaleResultBinding.inflate(layoutInflater, container, false).apply {
            fragments.addAll(listOf(SavedPhotoFragment(), SavedVideoFragment(), SavedAudioFragment(), SavedDocsFragment()))
            fragsAdapter = SavedPagerAdapter(childFragmentManager, lifecycle)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and is cancelled when the
            // view is destroyed, so binding!! is not reached after onDestroyView.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the block still handling an older state when a newer one
                // arrives.
                savedMediaViewModel.uiState.collectLatest { state ->
                    binding!!.apply {
                        totalFiles.text = getString(R.string.files_num, state.totalCurrentFiles.toString())

                        // Nothing to select when the current tab has no files
                        if (state.totalCurrentFiles == 0) {
                            ViewUtils.showView(sortFiles)
                            ViewUtils.hideView(selectionOptions)
                            exitSelectionMode()
                            // The early return leaves selectedFiles and the select-all label
                            // unchanged, and it also stops isAllSelected from reading 0 == 0 as
                            // all selected.
                            return@collectLatest
                        }

                        if (state.isSelectionMode) {
                            ViewUtils.hideView(sortFiles)
                            ViewUtils.showView(selectionOptions)
                            enterSelectionMode()
                        } else {
                            ViewUtils.showView(sortFiles)
                            ViewUtils.hideView(selectionOptions)
                            exitSelectionMode()
                        }

                        // This check runs after the isSelectionMode branch and overrides its tab
                        // handling. With selection mode on and nothing selected, tabs and swiping
                        // come back while selectionOptions stays visible.
                        if (state.selectedFiles.isNotEmpty()) {
                            enterSelectionMode()
                            selectedFilesCount.text = getString(R.string.selected, state.selectedFiles.size.toString())
                            // The listener is replaced on every emission, so it always deletes
                            // from the latest state's lists.
                            deleteSelectedFiles.setOnClickListener {
                                deleteFiles(state.selectedFiles, state.currentList)
                            }
                        } else {
                            exitSelectionMode()
                        }

                        selectedFiles.clear()
                        selectedFiles.addAll(state.selectedFiles)

                        // For example, 3 selected of 3 files gives true and shows the unselect-all
                        // text, while 2 of 3 shows select all.
                        val isAllSelected = state.selectedFiles.size == state.totalCurrentFiles
                        selectAllChats.isSelected = isAllSelected
                        selectAllChats.text = if (isAllSelected) getString(R.string.unselect_all) else getString(R.string.select_all)
                    }
                }
            }
        }

        // Gán các sự kiện tương tác
        binding!!.apply {
            savedMediaFrags.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Selections belong to one tab, so switching pages clears them before the new
                    // tab is recorded.
                    savedMediaViewModel.resetSelection()
                    binding?.deleteSelectedFiles?.isSelected = false
                    // The shown tab is the one that acts on the shared state and that the sort sheet re-sorts.
                    selectedKey = fragments[position].javaClass.simpleName
                    (activity as? MainActivity)?.currentSavedList = selectedKey
                    when (position) {
                        // The fragments list holds photo, video, audio, docs, and each position
                        // checks the flag of the fragment stored at that index.
                        0 -> if (MediaSessionUtil.photoTab) savedMediaViewModel.setListRef(fragments[position].javaClass.simpleName)
                        1 -> if (MediaSessionUtil.videoTab) savedMediaViewModel.setListRef(fragments[position].javaClass.simpleName)
                        2 -> if (MediaSessionUtil.audioTab) savedMediaViewModel.setListRef(fragments[position].javaClass.simpleName)
                        3 -> if (MediaSessionUtil.docsTab) savedMediaViewModel.setListRef(fragments[position].javaClass.simpleName)
                    }
                }
            })

            shareSelectedFiles.setOnClickListener {
                (activity as? MainActivity)?.sharePhotos(selectedFiles) {}
            }

            sortFiles.setOnClickListener {
                (activity as? MainActivity)?.createOptionSortFiles({
                }) {
                }
            }
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        dialog?.dismiss()
        super.onPause()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Only the first flag that is true takes effect. Each flag is paired with its own
        // fragment's index, as in onPageSelected.
        when {
            MediaSessionUtil.photoTab -> {
                // Checked in photo, audio, video, docs order. If audioTab and videoTab are both
                // true, only index 2 (audio) is set.
                savedMediaViewModel.setListRef(fragments[0].javaClass.simpleName)
            }
            MediaSessionUtil.audioTab -> {
                savedMediaViewModel.setListRef(fragments[2].javaClass.simpleName)
            }
            MediaSessionUtil.videoTab -> {
                savedMediaViewModel.setListRef(fragments[1].javaClass.simpleName)
            }
            MediaSessionUtil.docsTab -> {
                savedMediaViewModel.setListRef(fragments[3].javaClass.simpleName)
            }
        }
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.apply {
            // fragsAdapter is lateinit and assigned in onCreateView, which runs first. The adapter
            // must be set before attach, or TabLayoutMediator throws.
            savedMediaFrags.adapter = fragsAdapter
            TabLayoutMediator(savedMediaTabs, savedMediaFrags) { tab, position ->
                tab.text = SavedConstants.tabTitle[position]
            }.attach()

            selectAllChats.setOnClickListener {
                savedMediaViewModel.selectAllFiles()
            }
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun deleteFiles(
        selected: List<Any>,
        currentList: List<Item>
    ) {
        // An empty selection shows no confirmation dialog.
        if (selected.isNotEmpty()) {
            val hostActivity = activity
            (hostActivity as? MainActivity)?.createOptionDeleteFiles(
                "Delete selected files",
                "Delete permanently, you can't get it back"
            ) {
                // Each selected entry must match an item in currentList, either itself or by path.
                // If any entry has no match, the whole confirm lambda returns and nothing is
                // cleared or deleted. For example, with [a, b] selected and b absent, nothing
                // happens.
                selected.map { path ->
                    currentList.firstOrNull { it == path || it.path == path }  ?: return@createOptionDeleteFiles
                }

                binding?.deleteSelectedFiles?.isSelected = false
                savedMediaViewModel.selectedFiles.clear()
                // This uses the size of currentList as it was captured with the state, not a
                // recount after deletion.
                binding?.totalFiles?.text =
                    getString(R.string.files_num, currentList.size.toString())

                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                    // The fragment may have been detached by the time the IO coroutine starts, so
                    // it checks isAdded before calling into the activity.
                    if (!isAdded) return@launch
                    (hostActivity as? MainActivity)?.deleteSelectedImages(selected) { _, _ -> }
                }

            }
        }
    }

    /**
     * Locks the pager on the current tab while files are selected, so a swipe cannot move the
     * selection to another tab's list.
     */
    private fun enterSelectionMode() = with(binding!!) {
        savedMediaFrags.isUserInputEnabled = false
        ViewUtils.invisibleView(savedMediaTabs)
        ViewUtils.showView(selectedFilesCount)
    }

    private fun exitSelectionMode() = with(binding!!) {
        savedMediaFrags.isUserInputEnabled = true
        ViewUtils.showView(savedMediaTabs)
        ViewUtils.hideView(selectedFilesCount)
    }

    private fun sharedReset() {
        savedMediaViewModel.resetSelection()
        selectedFiles.clear()
    }

    companion object {
        /**
         * Static, so every SavedFragment instance and outside readers see the most recently
         * selected tab's fragment simple name. It stays empty until a page is selected.
         */
        var selectedKey = ""

        /** The shown tab (the simple name of its fragment): the same value as selectedKey. */
        var currentTab: String
            get() = selectedKey
            set(value) {
                selectedKey = value
            }
    }

}
