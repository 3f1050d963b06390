/*
 * Shows the images found under the cache folder "Wa Recovery/Images" in a swipeable pager, with
 * delete, share, back and rewarded-ad recovery buttons. When the fragment attaches, it asks
 * FetchWaMediaViewModel to load that folder. The view collects the model's uiState and passes it
 * to a CombinedUiHandler. Clicks, page changes, ad results and dialog events go to helper
 * callbacks that are built with this fragment and an integer selector. Several members are public
 * or @JvmField so those helpers can read the fragment's state.
 */
package com.dradera.msgrecovery.photo

import adapters.AdapterOptions
import dialog.ConfirmDialog as AdManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.c_2
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.msgrecovery.core.FetchWaMediaViewModel
import app.compat.RecoveringFilesBinding
import databinding.PreviewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import app.dialog.DismissListener
import com.dradera.recoverdata.core.main.MainViewModel
import app.media.CombinedUiHandler
import app.media.DialogShowListener
import preview.BackPressCallback
import ui.photos.ImagePagerAdapter
import preview.ImagePreviewArgs
import ui.photos.PreviewActionCallback as PreviewAction
import ui.photos.PreviewBaseFragment
import recovery.saved.ui.PageChangeCallback
import recovery.saved.ui.SavedFragmentCallback
import java.io.File

class WaImagePreviewFragment : PreviewBaseFragment() {

    /**
     * Null outside the view's lifetime. Setting it to null in onDestroyView also clears the base
     * class's copy.
     */
    private var _binding: PreviewBinding? = null
        // Also held in the base's binding field, which the Java helpers read.
        set(value) { field = value; (this as PreviewBaseFragment).binding = value }
    /**
     * Throws if read before onCreateView or after onDestroyView, so any helper that touches views
     * must run while the view exists.
     */
    private val binding get() = _binding!!
    lateinit var adapter: ImagePagerAdapter

    var showAdAgain = true

    /** Set once the recovering sheet has been closed (DismissListener kind 1). */
    @JvmField
    var isInitialized = false

    /**
     * The confirm dialog is built on first read of the value. deleteDialog exposes this same Lazy,
     * so both names refer to one instance.
     */
    private val adManagerLazy = lazy(PreviewAction(this, 0))

    /** The delete confirmation (PreviewActionCallback 0), as the Java helpers read it. */
    @JvmField
    val deleteDialog: Lazy<Any?> = adManagerLazy

    private val navArgs by navArgs<ImagePreviewArgs>()

    /** The navigation arguments, read by the Java helpers. */
    @JvmField
    val args = navArgs<ImagePreviewArgs>()

    /**
     * Lazy keeps a single callback object, so each resume adds that object and each pause removes
     * it again. Back presses are handled only while the fragment is resumed.
     */
    private val backPressCallbackLazy = lazy(PreviewAction(this, 3))

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            backPressCallbackLazy.value as BackPressCallback
        )
    }

    override fun onPause() {
        super.onPause()
        (backPressCallbackLazy.value as BackPressCallback).remove()
    }

    lateinit var recoveringFilesBs: BottomSheetDialog
    lateinit var recoveringFilesBsBinding: RecoveringFilesBinding
    /**
     * Builds a new sheet on every call and overwrites both lateinit fields. Back presses and
     * outside taps cannot close the sheet, so it only closes when code dismisses it.
     */
    fun showRecoveringDialog() {
        recoveringFilesBs = BottomSheetDialog(requireContext())
        recoveringFilesBsBinding = RecoveringFilesBinding.inflate(layoutInflater)
        recoveringFilesBs.setContentView(recoveringFilesBsBinding.root)
        recoveringFilesBs.setCancelable(false)
        recoveringFilesBs.setCanceledOnTouchOutside(false)
        val progressTxt = getString(R.string.recovering_photos)
        recoveringFilesBsBinding.messageText.text = progressTxt
        recoveringFilesBs.setOnShowListener(DialogShowListener(this, 3))
        recoveringFilesBs.setOnDismissListener(DismissListener(this, 1))
        recoveringFilesBs.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the ViewModel's photo loading in step with the folder recovery writes to.
        val photoDir = File(this.context?.cacheDir, "Wa Recovery/Images")
        getViewModel().loadPhotos(photoDir.absolutePath)
    }

    @get:JvmName("viewModelByDelegate")
    private val viewModel by viewModels<FetchWaMediaViewModel>()
    private val mainVM by activityViewModels<MainViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = PreviewBinding.inflate(inflater, container, false)

        adapter = ImagePagerAdapter(AdapterOptions(3), 0)

        binding.vpImages.adapter = adapter

        // Makes the rewarded-ad button visible
        c_2.a(binding.watchRewardedAd)

        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again
        // when it returns. Collection is tied to viewLifecycleOwner, so it ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                getViewModel().uiState.collect(CombinedUiHandler(this@WaImagePreviewFragment, 2))
            }
        }

        // Listens for the "adEvent" fragment result
        c_2.I(this, "adEvent", SavedFragmentCallback(this, 2))

        binding.vpImages.registerOnPageChangeCallback(PageChangeCallback(this, 1))

        // Click listeners that log the given analytics event before running the action
        c_2.G(binding.watchRewardedAd, "wa_img_rcvr_clk", PreviewAction(this, 4))

        c_2.G(binding.deleteButton, "wa_img_del_clk", PreviewAction(this, 5))

        c_2.G(binding.goBackButton, "wa_img_back_clk", PreviewAction(this, 6))

        c_2.G(binding.topShareButton, "wa_img_share_clk", PreviewAction(this, 7))

        return binding.root
    }

    companion object {
        // Fades out the reward controls with a 150 ms duration
        @JvmStatic
        fun WaImagePreviewFragment.fadeOutControls() {
            // Reads binding, so it must only be called while the view exists.
            with(binding) {
                c_2.K(unlockWithText, false, 150L, 2)
                c_2.K(watchRewardedAd, false, 150L, 2)
                c_2.K(tvRewardedAd, false, 150L, 2)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super.onDestroyView so the base field drops its view references at the
        // same point.
        _binding = null
        (adManagerLazy.value as AdManager).dismiss()
    }

    /**
     * The property getter is renamed viewModelByDelegate so it does not clash on the JVM with this
     * explicit getViewModel().
     */
    fun getViewModel(): FetchWaMediaViewModel {
        return viewModel
    }
}
