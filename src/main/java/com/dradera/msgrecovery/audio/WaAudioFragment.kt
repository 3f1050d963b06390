/*
 * Lists recovered voice notes from a cache folder, lets the user select, share or delete them, and
 * recovers the selection after an optional rewarded ad. The fragment-scoped FetchWaMediaViewModel
 * holds the list and selection state. Its uiState feeds the adapter while the view is started.
 * Taps, long taps, toolbar buttons and the back handlers all act through that view model. The
 * recover button, or a REWARDED event from the ad view model, opens a non-cancelable bottom sheet
 * whose show listener runs the recovery.
 */
package com.dradera.msgrecovery.audio

import com.dradera.msgrecovery.audio.WaAudioAdapter as RecoveredItemsAdapter
import app.ads2.RewardedAdLoader
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseRecoveryFragment
import com.bumptech.glide.c_2
import com.brarofen.global.common.ads.customad.ui.AdEvent
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.msgrecovery.core.FetchWaMediaViewModel
import layouts.FragmentHistoryListBinding
import app.compat.RecoveringFilesBinding
import app.datastore.BackPressedCallback as BackPressCallback
import com.google.android.material.bottomsheet.BottomSheetDialog as e_2
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.imagead.AdViewModel as RewardViewModel
import app.media.DialogShowListener
import java.io.File

class WaAudioFragment : BaseRecoveryFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; every binding!! outside that window
     * throws.
     */
    @JvmField
    var binding: FragmentHistoryListBinding? = null
    /**
     * Assigned in onCreateView, so reading it before the first view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecoveredItemsAdapter
    /**
     * Replaced with a new sheet and binding on every showRecoveringDialog call, so these fields
     * always point to the most recently shown sheet.
     */
    lateinit var recoveringFilesBs: e_2
    lateinit var recoveringFilesBsBinding: RecoveringFilesBinding
    /**
     * Scoped to the fragment, not its view, so the list and selection survive view recreation; it
     * is built through the overridden factory below.
     */
    val viewModel: FetchWaMediaViewModel by viewModels()

    /** The app's view-model factory (the media view model is injected). */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = helper.AdHelper.wrapViewModelFactory(this, super.defaultViewModelProviderFactory)
    /**
     * Also fragment-scoped and created through the same overridden factory.
     */
    val rewardViewModel: RewardViewModel by viewModels()

    val lazyBackHandler =
        lazy {
            val callback =
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        // While items are selected, back only leaves selection mode. Otherwise it
                        // pops this destination inclusively and disables itself so later presses
                        // reach other handlers.
                        if (viewModel.uiState.value.isSelectionMode) {
                            viewModel.exitSelectionMode()
                        } else {
                            findNavController().popBackStack(R.id.waAudioFragment, true)
                            this.isEnabled = false
                        }
                    }
                }
            requireActivity().onBackPressedDispatcher.addCallback(callback)
            callback
        }

    /** The delete confirmation (AudioFragmentLambda 0), as the Java helpers read it. */
    @JvmField
    val deleteDialog: Lazy<Any?> = lazy { app.media.AudioFragmentLambda(this, 0).invoke() }

    fun onBackClicked() {
        // Mirrors the back handler: leaves selection mode first. Otherwise, if b_2.j returns null,
        // nothing happens.
        if (viewModel.uiState.value.isSelectionMode) {
            viewModel.exitSelectionMode()
        } else {
            b_2.j(this)?.let { navController -> b_2.G(navController, R.id.waAudioFragment) }
        }
    }

    fun requestPermissionAndRecover() {
        // When b_2.d is true the sheet opens at once; otherwise it opens only from the rewarded
        // ad's completion callback.
        if (b_2.d) {
            showRecoveringDialog()
        } else {
            RewardedAdLoader(requireActivity()).loadAndShow {
                showRecoveringDialog()
            }
        }
    }

    fun showRecoveringDialog() {
        recoveringFilesBs = e_2(requireContext()).apply {
            recoveringFilesBsBinding = RecoveringFilesBinding.inflate(this@WaAudioFragment.layoutInflater)
            setContentView(recoveringFilesBsBinding.root)
            // Both cancel paths are off, so only code in the show listener can close the sheet.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            recoveringFilesBsBinding.recoveringText.text = getString(R.string.recovering_docs)
            setOnShowListener {
                (findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout)?.setBackgroundColor(Color.TRANSPARENT)
                // Recovers the selected voice notes (AudioFragmentCallback 1 then plays the
                // sheet's "recovered" animation, which closes it).
                DialogShowListener(this@WaAudioFragment, 0).onShow(it)
            }
            show()
        }
    }

    val lazyBackPressCallback: Lazy<BackPressCallback> =
        lazy {
            val callback =
                BackPressCallback {
                    // Pops back through this destination, removing it from the back stack.
                    findNavController().popBackStack(
                        R.id.waAudioFragment,
                        true
                    )
                }

            // Registering with the fragment as owner removes the callback automatically when the
            // fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, callback)
            callback
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Resolves to a folder named "Wa Recovery/Audios" under the app cache directory.
        val parentFolder = File(this.context?.cacheDir, "Wa Recovery/Audios")
        val parentFolderPath = parentFolder.absolutePath
        // Runs on every attach, before any view exists, so the state may already hold the list
        // when the collector below starts.
        viewModel.loadPhotos(parentFolderPath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes no attach flag, so the binding's own defaults decide whether the view is attached
        // to container.
        binding = FragmentHistoryListBinding.inflate(inflater, container)
        // Click and long-click go to ImageSelectHandler 0 (tap) and 1 (long click).
        adapter =
            RecoveredItemsAdapter(
                onFileClick = { file ->
                    app.media.ImageSelectHandler(this, 0).invoke(viewModel.uiState.value.fetchedPhotos.first { it.path == file.path }, 0)
                },
                onFileLongClick = { file ->
                    app.media.ImageSelectHandler(this, 1).invoke(viewModel.uiState.value.fetchedPhotos.first { it.path == file.path }, 0)
                },
            )

        // Each click maps the adapter item back to the state entry with a matching path. first()
        // throws if no entry matches, and it takes the earliest entry when paths repeat.
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The collection restarts at each STARTED and stops below it, so every emission
                // resubmits the whole list.
                viewModel.uiState.collect { uiState ->
                    adapter.submitList(uiState.fetchedPhotos)
                    // An empty list takes the reward views through hideRewardViews, so the recover
                    // prompt is not handled while nothing is listed.
                    if (uiState.fetchedPhotos.isEmpty()) {
                        hideRewardViews()
                    }
                }
            }
        }
        // This collector uses the view's scope, so it ends at onDestroyView and starts again with
        // each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            rewardViewModel.adEvents.collectLatest { event ->
                when (event) {
                    // A rewarded event opens the recovering sheet just as the recover button does;
                    // every other event is ignored.
                    AdEvent.REWARDED -> showRecoveringDialog()
                    else -> {}
                }
            }
        }

        return binding!!.root
    }

    /** What the recover flow goes on with once its ad step is over: the recovering sheet. */
    fun continueAfterAd() {
        showRecoveringDialog()
    }

    /** What the delete confirmation goes on with once it is closed: deletes the selected voice notes. */
    fun continueAfterDialog() {
        viewModel.deleteAll()
    }

    /**
     * Fails with a NullPointerException if called while no view exists.
     */
    fun hideRewardViews() {
        val binding = binding!!
        c_2.t(binding.unlockWithText)
        c_2.t(binding.watchRewardedAd)
        c_2.t(binding.tvRewardedAd)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Pulls the shared back callback off the dispatcher with the view, because onResume
        // re-adds the same instance for each new view.
        lazyBackPressCallback.value.remove()
    }

    override fun onResume() {
        super.onResume()
        // Tied to the view lifecycle, so the registration also ends when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, lazyBackPressCallback.value)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            selectAllCheckBox.setOnClickListener {
                // Reads isChecked after the click has toggled it, so the view model gets the box's
                // new state.
                viewModel.selectAll(selectAllCheckBox.isChecked)
            }
            // c_2.G takes each button with a click label and the action to run.
            c_2.G(closeButton, "wa_photos_close_clk") {
                viewModel.exitSelectionMode()
            }
            c_2.G(deleteButton, "wa_photos_delete_clk") {
                app.media.AudioFragmentLambda(this@WaAudioFragment, 5).invoke()
            }
            c_2.G(shareButton, "wa_photos_share_clk") {
                viewModel.shareAll()
            }
            c_2.G(watchRewardedAd, "wa_photos_recover_clk") {
                requestPermissionAndRecover()
            }
        }
    }

}
