/*
 * Shows the files held by the activity-scoped view model in a two-column grid, with a found-count
 * title and a scanning indicator. Two view-lifecycle collectors run while the view is STARTED: one
 * feeds the file list to the adapter and the title, the other mirrors the scanning flag onto the
 * indicator and the back-press callback. While a scan runs, the callback turns the system back
 * action into a discard-scan confirmation.
 */
package com.dradera.recoverdata.recentdelete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.gallery.BaseFragment
import app.gallery.FileGridAdapter
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentRecentDeletedFullListBinding
import com.dradera.recoverdata.home.ui.RecentDeletedPhotosViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class RecentDeletedFullListFragment : BaseFragment() {
    lateinit var binding: FragmentRecentDeletedFullListBinding
    /**
     * Lazy because requireContext needs the fragment attached; it is first touched in
     * onViewCreated. Tapping a cell hands the file to previewFile.
     */
    private val adapter by lazy {
        FileGridAdapter(requireContext()) { file ->
            previewFile(file)
        }
    }

    /**
     * Scoped to the activity, so the file list and scan state are shared with other fragments in
     * the same activity.
     */
    private val viewModel: RecentDeletedPhotosViewModel by activityViewModels()

    private val backPressCallback: OnBackPressedCallback by lazy {
        // Starts disabled; the scanning collector is what enables it.
        object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() {
                if (viewModel.scanning.value) {
                    showDiscardScanDialog(
                        onConfirm = {
                            isEnabled = false
                            viewModel.isRecovering = false
                            findNavController().navigateUp()
                        },
                    )
                    // Disabled as soon as the dialog is requested, so a further back press skips
                    // this callback until the scanning collector sets it again.
                    isEnabled = false
                } else {
                    findNavController().navigateUp()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The lazy callback is the same object each time, so it is re-registered on every resume
        // after onStop removed it.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)
    }

    override fun onStop() {
        super.onStop()
        backPressCallback.remove()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRecentDeletedFullListBinding.inflate(
            inflater,
            container, false
        )

        // An in-progress scan clears isRecovering whenever this view is created.
        if (viewModel.scanning.value) viewModel.isRecovering = false

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding.recentDeletedImagesList.layoutManager = layoutManager
        binding.recentDeletedImagesList.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each new list replaces the adapter's list, and its size fills the title, e.g. 12
                // files gives files_found with "12".
                viewModel.files.collectLatest {
                    adapter.submitList(it)
                    binding.title.text =
                        getString(
                            R.string.files_found,
                            it.size.toString(),
                        )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.scanning.collectLatest {
                    binding.scanningIndicator.isVisible = it
                    // Back is intercepted only while scanning is true.
                    backPressCallback.isEnabled = it
                }
            }
        }

        // This button navigates up directly, without the discard dialog.
        binding.goBack.setOnClickListener { findNavController().navigateUp() }
    }

}
