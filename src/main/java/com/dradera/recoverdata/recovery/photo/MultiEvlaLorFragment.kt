/*
 * Shows the recovered photos in a swipeable pager and lets the user send the current page for AI
 * upscaling, then download, report or share the result. The file paths come from the
 * activity-scoped ImageRecoveryViewModel. Upload requests and per-page progress go through the
 * fragment-scoped MultiEvlaLorViewModel, whose uiState flow decides which buttons and overlays are
 * set. An upload starts from the upscale button, or one second after an ad event reports SHOWN,
 * always for the page selected at that moment. System back and the back icon both go through
 * confirmDiscardOrExit, which may ask before leaving.
 */
package com.dradera.recoverdata.recovery.photo

import ui.photos.ImagePagerAdapter
import ads.StatusViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.support.v4.media.session.G
import android.support.v4.media.session.d
import android.support.v4.media.session.j
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import activities.BaseActivity
import com.bumptech.glide.G
import com.bumptech.glide.Q
import com.bumptech.glide.X
import com.bumptech.glide.t
import com.bumptech.glide.x
import com.bumptech.glide.z
import com.brarofen.global.common.ImageQuality
import com.brarofen.global.common.ads.customad.ui.AdEvent
import com.brarofen.global.common.analytics.AnalyticsLogger
import com.brarofen.global.common.saveBitmapToGallery
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import databinding.MultiImageUpScaleBinding
import dialogs.ConfirmDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import adapters.AdapterOptions
import app.recovery.photo.HiltInjectableFragment
import java.io.File

class MultiEvlaLorFragment : HiltInjectableFragment() {

    /**
     * Set in onCreateView; binding throws a NullPointerException if it is read before that.
     */
    private var _binding: MultiImageUpScaleBinding? = null
    val binding get() = _binding!!

    private lateinit var adapter: ImagePagerAdapter

    /**
     * Activity-scoped, so replacing recoveredFiles here changes the list every other user of this
     * view model reads.
     */
    val filesViewModel: ImageRecoveryViewModel by activityViewModels()
    val statusViewModel: StatusViewModel by activityViewModels()
    /**
     * Fragment-scoped, so per-page upscale state lives only as long as this fragment.
     */
    val upscaleViewModel: MultiEvlaLorViewModel by viewModels()
    /**
     * Rebuilt from the clock before each upload and passed as that upload's id.
     */
    private var currentDbId: String = ""
    /**
     * Compared with the current file count in confirmDiscardOrExit to choose between the two
     * discard messages.
     */
    private var initialCount: Int = 0
    /**
     * Lazy, so onResume adds and onPause removes the same object. It is enabled from creation, so
     * while registered it takes every back press.
     */
    private val backPressedCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                confirmDiscardOrExit()
            }
        }
    }

    @JvmField
    var confirmDialog: ConfirmDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_multi_image_up_scale,
            container,
            false
        ).apply {
            // The binding is attached to the inflated root before apply returns it, so the
            // collector below can read binding.
            _binding = MultiImageUpScaleBinding.bind(this)
            adapter = ImagePagerAdapter(AdapterOptions(7), 1)
            // Uploads the current image once the ad event arrives
            viewLifecycleOwner.lifecycleScope.launch {
                // Collected on the view's lifecycleScope, so this stops when the view is
                // destroyed and starts again with the next view.
                statusViewModel.adEventFlow.collectLatest { uiState ->
                    when (uiState) {
                        AdEvent.SHOWN -> {
                            // collectLatest cancels this wait if a newer ad event arrives, so only
                            // the latest SHOWN within one second leads to an upload.
                            delay(1_000)
                            uploadImage(filesViewModel.recoveredFiles[binding.vpImages.currentItem])
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "WrongViewCast")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager starts from the list as it stands when the view is created.
        binding.vpImages.adapter = adapter
        adapter.submitList(filesViewModel.recoveredFiles)
        // The label is 1-based: page index 0 of 5 files shows "1" and "5".
        updateImageCount()

        binding.tvTryUpscaleSubtext.isVisible = !d

        // Keeps the position label current after each swipe.
        val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateImageCount()
            }
        }

        binding.vpImages.registerOnPageChangeCallback(pageChangeCallback)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED and starts collecting again each
            // time it returns there.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                upscaleViewModel.uiState.collectLatest { uiState ->
                    with(binding) {
                        // A pending message is handled first: it re-enables swiping whatever else
                        // the state holds.
                        uiState.userMsg?.let {
                            showMessage(getString(it.toInt()))
                            vpImages.isUserInputEnabled = true
                            hideOverlayViews()
                        }
                        // Swiping is locked during loading, so the page whose index was sent with
                        // the upload stays selected. The return skips the success branch for this
                        // emission.
                        if (uiState.isLoading) {
                            vpImages.isUserInputEnabled = false
                            hideTryUpscaleViews()
                            btnCancel.X()
                            ivOverlay.X()
                            tvSavedGallery.X()
                            return@collectLatest
                        }
                        // Success with a message stops after showing it, so the page is not
                        // swapped.
                        if (uiState.isWorkManagerSucceeded) {
                            vpImages.isUserInputEnabled = true
                            hideOverlayViews()
                            uiState.userMsg?.let {
                                showMessage(getString(it.toInt()))
                                return@collectLatest
                            }
                            // A page with no UI item counts as not downloaded.
                            val isDownloaded =
                                upscaleViewModel.getUiItem(binding.vpImages.currentItem)?.isDownloaded ?: false
                            if (context?.x() == true && isDownloaded) {
                                val currentItem = binding.vpImages.currentItem
                                val originalPath = filesViewModel.recoveredFiles[currentItem]
                                // Builds a copy with only the current index changed and assigns it
                                // back. A null resultImageUrl leaves an empty string at that
                                // index.
                                filesViewModel.recoveredFiles = filesViewModel.recoveredFiles.toMutableList().apply {
                                    set(
                                        currentItem,
                                        upscaleViewModel.getUiItem(binding.vpImages.currentItem)?.resultImageUrl ?: ""
                                    )
                                }.toList()

                                // Redraws only the page whose path changed.
                                adapter.notifyItemChanged(currentItem)

                                // A reported item gets no download button; see
                                // updateActionButtons.
                                updateActionButtons(
                                    upscaleViewModel.getUiItem(binding.vpImages.currentItem)?.isReported ?: false
                                )
                            }
                        }
                    }
                }
            }
        }

        binding.ivShare.z("img_rec_mlti_upscl_shr_clk") {
            if (requireContext().x()) {
                // Shares only text built from two string resources joined by ". "; no image is
                // attached.
                val intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "${getString(R.string.internet_authorities_attack_millions_of_profiles)}. ${
                            getString(
                                R.string.use_this
                            )
                        }"
                    )
                    type = "text/plain"
                }
                startActivity(Intent.createChooser(intent, null))
            }
        }

        // Uploads the path at the selected page; the else branch only shows the no-internet
        // message.
        binding.vUpscaleImageNow.G("img_rec_mlti_upscl_clk") {
            if (requireContext().x()) {
                uploadImage(filesViewModel.recoveredFiles[binding.vpImages.currentItem])
            } else {
                if (requireContext().x().not())
                    requireContext().Q(getString(R.string.no_internet_connection))
            }
        }
        binding.btnCancel.G("img_rec_mlti_upscl_cncl_clk") {
            // The dialog appears only while the current page is still processing; otherwise the
            // tap does nothing.
            if (upscaleViewModel.isItemUnderProcessing(binding.vpImages.currentItem)) {
                confirmDialog = ConfirmDialog(
                    context = requireContext(),
                    title = getString(R.string.cancel_ongoing_upscale),
                    message = getString(R.string.cancel_warning_message),
                    positiveButtonText = getString(R.string.yes),
                    negativeButtonText = getString(R.string.no),
                    positiveTextColor = R.color.red,
                    onConfirmClick = {
                        upscaleViewModel.cancelUpscale()
                    }
                )
                confirmDialog?.show()
            }
        }
        binding.btnDownload.G("img_rec_mlti_upscl_dwnld_clk") {
            if (requireContext().x()) {
                // ViewPager2's first child is its internal RecyclerView. The holder at the current
                // position gives the page view, and if it is not bound or not an ImageView,
                // nothing is saved.
                val currentPage = (binding.vpImages.getChildAt(0) as? RecyclerView)
                    ?.findViewHolderForAdapterPosition(binding.vpImages.currentItem)
                    ?.itemView as? ImageView
                currentPage?.let { downloadUpScaledImage(it) }
            }
        }

        // Same path as a system back press.
        binding.ivBack.G("img_rec_mlti_upscl_bck_clk") {
            confirmDiscardOrExit()
        }

        binding.ivReport.z("img_rec_mlti_upscl_rprt_clk") {
            if (requireContext().x()) {
                // The page index is read when Yes is tapped, not when the dialog opens.
                ConfirmDialog(
                    context = requireContext(),
                    title = getString(R.string.report_upscaled_image),
                    message = getString(R.string.do_you_want_to_report_this_image_only_if_you_didn_t_like_the_result),
                    positiveButtonText = getString(R.string.yes),
                    negativeButtonText = getString(R.string.no),
                    positiveTextColor = R.color.watermark_selected_color,
                    onConfirmClick = {
                        upscaleViewModel.reportImage(binding.vpImages.currentItem)
                    }
                ).show()
            } else {
                requireContext().Q(getString(R.string.no_internet_connection))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Added on each resume and removed on each pause, so back is intercepted only while this
        // fragment is resumed.
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    @SuppressLint("SetTextI18n")
    fun confirmDiscardOrExit() {
        // Example: 2 item states for 5 files shows the discard-upscale dialog. 5 states for 5
        // files with initialCount 0 shows the discarded-changes dialog. Only when the counts match
        // and equal initialCount is j()?.G called directly, with no dialog.
        when {
            upscaleViewModel.itemStates.size != filesViewModel.recoveredFiles.size -> {
                showDiscardDialog(
                    getString(R.string.discard_upscale),
                    getString(R.string.discard_upscale_warning)
                )
            }

            upscaleViewModel.itemStates.size == filesViewModel.recoveredFiles.size
                    && initialCount != filesViewModel.recoveredFiles.size -> {
                showDiscardDialog(
                    getString(R.string.discarded_changes),
                    getString(R.string.if_you_discard_the_ai_effect_file_will_not_be_saved)
                )
            }

            else -> j()?.G(R.id.multiEvlaLorFragment)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun updateImageCount() {
        binding.tvImageNumber.text = getString(
            R.string.images_amount_status,
            "${binding.vpImages.currentItem + 1}",
            "${filesViewModel.recoveredFiles.size}"
        )
    }

    /**
     * Any exception, including the IllegalArgumentException FileProvider.getUriForFile raises for
     * a path outside its configured roots, ends in the upscale_failed message.
     */
    fun uploadImage(imagePath: String) {
        try {
            if (context?.x() == true) {
                context?.let {
                    currentDbId = System.currentTimeMillis().toString()
                    val imageStringUri =
                        FileProvider.getUriForFile(
                            it,
                            "com.quantum.recoverphotos.datarecovery.photorecvoery.drillit",
                            File(imagePath)
                        ).toString()

                    // Sends a content URI string rather than the raw path, plus the page index
                    // that later ties the result back to this page.
                    upscaleViewModel.uploadImage(
                        currentDbId,
                        imageStringUri,
                        binding.vpImages.currentItem
                    )
                }
            } else {
                context?.let { it.Q(getString(R.string.no_internet_connection)) }
            }
        } catch (_: IllegalArgumentException) {
            context?.Q(getString(R.string.upscale_failed))
        } catch (_: Exception) {
            context?.Q(getString(R.string.upscale_failed))
        }
    }

    /**
     * After the message, the try-upscale views are set and pendingAction is reset to null.
     */
    private fun showMessage(message: String) {
        context?.Q(message)
        showTryUpscaleViews()
        upscaleViewModel.pendingAction.update { null }
    }

    private fun showInitialState() {
        showTryUpscaleViews()
        hideOverlayViews()
        binding.btnDownload.t()
        binding.btnCancel.t()
        binding.ivReport.t()
        binding.ivShare.t()
    }

    private fun hideOverlayViews() {
        binding.ivOverlay.t()
        binding.tvSavedGallery.t()
        binding.btnCancel.t()
    }

    /**
     * Discard removes the back callback before calling j()?.G, so that step is not caught by this
     * fragment's own callback. Cancel only dismisses.
     */
    private fun showDiscardDialog(title: String, message: String) {
        context?.let {
            confirmDialog = ConfirmDialog(
                context = it,
                title = title,
                message = message,
                positiveButtonText = getString(R.string.discard),
                negativeButtonText = getString(R.string.cancel),
                positiveTextColor = R.color.red,
                shouldDismissOnPositive = true,
                onConfirmClick = {
                    backPressedCallback.remove()
                    j()?.G(R.id.multiEvlaLorFragment)
                },
                onCancelClick = {
                    confirmDialog?.dismiss()
                }
            )
            confirmDialog?.show()
        }
    }

    /**
     * Download is offered only for unreported items. Report is re-enabled either way.
     */
    private fun updateActionButtons(isReported: Boolean) {
        with(binding) {
            hideTryUpscaleViews()
            if (isReported.not()) btnDownload.X()
            ivReport.X()
            ivReport.isEnabled = true
        }
    }

    private fun showTryUpscaleViews() {
        with(binding) {
            vUpscaleImageNow.X()
            tvTryUpscaleImage.X()
            if (d.not()) tvTryUpscaleSubtext.X()
            tvTrendingCapsule.X()
        }
    }

    private fun hideTryUpscaleViews() {
        with(binding) {
            vUpscaleImageNow.t()
            tvTryUpscaleImage.t()
            tvTryUpscaleSubtext.t()
            tvTrendingCapsule.t()
        }
    }

    /**
     * Saves what the ImageView draws at its on-screen size, not the source file. Example: a
     * 1080×1440 view gives an ARGB_8888 bitmap of 1080*1440*4 = 6,220,800 bytes.
     */
    private fun downloadUpScaledImage(view: ImageView) {
        lifecycleScope.launch {
            // Returns quietly if the fragment is no longer attached to a context.
            val context = context ?: return@launch
            // Bitmap.createBitmap rejects a zero width or height, so a view that is not laid out
            // is refused here with an IllegalStateException.
            check(view.isLaidOut) {
                "View needs to be laid out before calling drawToBitmap()"
            }
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            ).also { bitmap ->
                view.draw(Canvas(bitmap).apply { translate(-view.scrollX.toFloat(), -view.scrollY.toFloat()) })
            }

            // The timestamp keeps file names from separate saves distinct.
            val fileName = "upscale_image_${System.currentTimeMillis()}.jpg"
            // Cast before saving, so the callback gets the activity even though it runs later.
            val activity = context as BaseActivity
            saveBitmapToGallery(
                bitmap = bitmap,
                context = context,
                fileName = fileName,
                imageQuality = ImageQuality.HIGH,
                callback = { validPath ->
                    lifecycleScope.launch {
                        onUpscaledImageSaved(validPath, activity)
                    }
                }
            )
        }
    }

    /**
     * Applies to the page selected when the save finishes. A null path leaves downloadedPath
     * unchanged, but the buttons still change, isUpScaled is still set and the event is still
     * logged.
     */
    private fun onUpscaledImageSaved(path: String?, context: BaseActivity) {
        val currentImageIndex = binding.vpImages.currentItem
        val state = upscaleViewModel.itemStates
        path?.let { validPath ->
            state[currentImageIndex]?.let {
                // copy keeps every other field of the item state and replaces only downloadedPath.
                state[currentImageIndex] = it.copy(downloadedPath = validPath)
            }
        }
        binding.btnDownload.t()
        binding.piLoading.X()
        binding.ivShare.X()
        state[currentImageIndex]?.let {
            state[currentImageIndex] = it.copy(isUpScaled = true)
        }
        // Shows the saved path only when there is one.
        path?.let { context.Q(it) }
        AnalyticsLogger.logEvent("img_rec_mlti_upscl_dwnld_dn")
    }
}
