/*
 * Lists recovered images from the app cache folder "Wa Recovery/Images" in a three-column grid and
 * lets the user select, delete, share or unlock them by watching a rewarded ad. onCreateView asks
 * the fragment-scoped view model to load that folder, attaches the adapter and forwards each UI
 * state to a handler while the view is started. A rewarded-ad completion event opens a bottom
 * sheet that cannot be cancelled. Back presses go through a callback that leaves selection mode
 * first and only then pops this screen. The binding exists only between onCreateView and
 * onDestroyView, and every use of it asserts non-null.
 */
package com.dradera.msgrecovery.photo

import W6.ActionHandler
import W6.BackPressedCallback
import ui.photos.HiltPhotosFragmentBase as BaseFragment
import W6.ItemHandler
import android.os.Bundle
import android.support.v4.media.session.findNavControllerOrNull
import android.support.v4.media.session.popBackStackSafely
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.hide
import com.bumptech.glide.trackClick
import com.brarofen.global.common.ads.customad.ui.AdEvent
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.msgrecovery.core.FetchWaMediaViewModel
import app.ui.listeners.ClickDispatcher
import layouts.FragmentHistoryListBinding
import app.quabevio.RecoveredItemsAdapter
import app.media.CombinedUiHandler
import app.media.DialogShowListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.compat.RecoveringFilesBinding
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.imagead.AdViewModel

class WaPhotosFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; any code that reads it with !! outside
     * that window throws a NullPointerException.
     */
    @JvmField
    var binding: FragmentHistoryListBinding? = null
    /**
     * A new adapter is assigned on each onCreateView, so it always belongs to the current view.
     */
    lateinit var adapter: RecoveredItemsAdapter
    /**
     * The view model is scoped to the fragment rather than its view, so it keeps its state across
     * view recreation even though loadPhotos runs again each time.
     */
    val recoveryViewModel: FetchWaMediaViewModel by viewModels<FetchWaMediaViewModel>()

    fun getViewModel(): FetchWaMediaViewModel = recoveryViewModel
    /**
     * Assigned only in showRecoveringDialog; reading it before the first reward event throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recoveringFilesBs: BottomSheetDialog
    private val adViewModel: AdViewModel by viewModels<AdViewModel>()
    lateinit var recoveringFilesBsBinding: RecoveringFilesBinding

    val lazyCallback by lazy(ActionHandler(this, 2))

    /**
     * Created lazily once per fragment instance, so the same callback object is used by every view
     * this fragment creates.
     */
    val backPressedCallback by lazy(ActionHandler(this, 3))


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentHistoryListBinding.inflate(inflater, container)

        // Resolves under the app's cache directory, for example cacheDir + "/Wa Recovery/Images".
        val imagePath = File(context?.cacheDir, "Wa Recovery/Images").absolutePath
        recoveryViewModel.loadPhotos(imagePath)

        adapter = RecoveredItemsAdapter(
            ItemHandler(this, 0),
            ItemHandler(this, 1)
        )
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.setHasFixedSize(true)
        binding!!.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)

        // whenStarted pauses collection while the view is below STARTED, so state updates are not
        // applied to a view that is not visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.whenStarted {
                recoveryViewModel.uiState.collect(CombinedUiHandler(this@WaPhotosFragment, 3))
            }
        }

        // This collector is tied to the view lifecycle, so it stops at onDestroyView and is
        // started again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            adViewModel.adEvents.collectLatest { event ->
                // Once the rewarded ad has finished, show the recovery progress sheet
                when (event) {
                    AdEvent.REWARD_EARNED -> showRecoveringDialog()
                    else -> Unit
                }
            }
        }

        return binding!!.root
    }


    /**
     * Hides the three views that offer the rewarded-ad unlock.
     */
    fun hideRewardedAdViews() = with(binding!!) {
        unlockWithText.hide()
        watchRewardedAd.hide()
        tvRewardedAd.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            selectAllCheckBox.setOnClickListener(ClickDispatcher(this@WaPhotosFragment, 15))

            // Each button logs its event name through trackClick and then runs its own
            // ActionHandler.
            closeButton.trackClick("wa_photos_close_clk", ActionHandler(this@WaPhotosFragment, 4))
            deleteButton.trackClick("wa_photos_delete_clk", ActionHandler(this@WaPhotosFragment, 5))
            shareButton.trackClick("wa_photos_share_clk", ActionHandler(this@WaPhotosFragment, 6))
            watchRewardedAd.trackClick("wa_photos_recover_clk", ActionHandler(this@WaPhotosFragment, 7))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback is released after the binding is cleared, so it must not touch the binding.
        binding = null
        (backPressedCallback as BackPressedCallback).release()
    }

    /**
     * Selection mode takes priority: the first back press only clears the selection, and a later
     * press leaves the screen.
     */
    fun onBackClick() {
        if (recoveryViewModel.uiState.value.selectionMode) {
            recoveryViewModel.exitSelectionMode()
        } else {
            findNavControllerOrNull()?.popBackStackSafely(R.id.waPhotosFragment)
        }
    }


    override fun onResume() {
        super.onResume()
        // Registering with viewLifecycleOwner makes the dispatcher drop the callback when the view
        // is destroyed.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedCallback as BackPressedCallback)
    }

    fun showRecoveringDialog() {
        // Each call builds a new dialog and binding and overwrites the earlier references.
        recoveringFilesBs = BottomSheetDialog(requireContext())
        recoveringFilesBsBinding = RecoveringFilesBinding.inflate(layoutInflater)
        recoveringFilesBs.setContentView(recoveringFilesBsBinding.root)
        // Back presses and outside touches cannot dismiss the sheet, so code must dismiss it.
        recoveringFilesBs.setCancelable(false)
        recoveringFilesBs.setCanceledOnTouchOutside(false)
        val msg = getString(R.string.recovering_photos)
        recoveringFilesBsBinding.recoveringPhotosText.text = msg
        recoveringFilesBs.setOnShowListener(DialogShowListener(this, 4))
        recoveringFilesBs.show()
    }


}
