/*
 * Shows the result of an image upscale: it loads a stored media item by the navigation argument's
 * database id, draws its input image as the foreground and its first result URL as the background,
 * and lets the user save, share or report it. A coroutine tied to the view's started state
 * collects the view model's UI state and switches between the download button, its loading view
 * and the share button as a download runs and succeeds. Back presses go through a callback that is
 * added in onResume and removed in onPause. A native ad is rendered from the companion-held ad,
 * from NativeAdManager.currentAd, or from a fresh load that arrives through onNativeAdLoaded.
 */
package com.dradera.evlalor.ui.uploadresult

import app.ads.AdsManager
import app.ads.SliderLoadListener
import android.Manifest
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.fragment.app.W_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.navigation.fragment.navArgs
import recovery.saved.ui.BackPressedHandler
import com.bumptech.glide.Glide
import com.bumptech.glide.c_2
import com.brarofen.global.common.FileUtils
import com.brarofen.global.common.ImageQuality
import com.brarofen.global.common.ads.NativeAdsHelper.NativeADConfig
import com.google.android.gms.ads.nativead.NativeAd
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import constants.AdConstants
import databinding.ImageUpScaleResultBinding
import dialog.ConfirmDialog
import dialogs.PermissionDialog as PermissionRationaleDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.MediaItem
import app.ads2.NativeAdListener
import app.ads2.NativeAdManager
import app.upscale.result.EvlaLorResultBaseFragment
import app.upscale.result.EvlaLorResultFragmentArgs
import app.upscale.result.ResultFragmentAction
import app.upscale.result.ResultFragmentClickListener
import app.upscale.result.ResultFragmentPermissionCallback
import app.upscale.result.ResultFragmentStringCallback
import util.BundleHelper

class EvlaLorResultFragment : EvlaLorResultBaseFragment(), NativeAdListener {

    companion object {
        /**
         * Kept in the companion, so it outlives any one fragment instance; it is set whenever an
         * ad is rendered here, and onViewCreated checks it first so that a later instance reuses
         * it instead of loading a new ad.
         */
        var sharedNativeAd: NativeAd? = null
    }

    val viewModel: EvlaLorResultViewModel by viewModels()

    val navArgs: EvlaLorResultFragmentArgs by navArgs()

    /**
     * Assigned only inside the onViewCreated coroutine, after the database lookup returns;
     * sendReport reads it, so calling that earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentMedia: MediaItem

    /**
     * Captured when the fragment object is constructed; sendReport measures elapsed time from
     * here.
     */
    private val startTimeMillis: Long = System.currentTimeMillis()

    val exitDialog by lazy(ResultFragmentAction(this, 4))

    /**
     * Registered as a field initializer because AndroidX requires activity-result launchers to be
     * registered before the fragment is created; its result goes to
     * ResultFragmentPermissionCallback with argument 0.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(W_2(3), ResultFragmentPermissionCallback(this, 0))

    private val backPressedCallback = BackPressedHandler(this, 3)

    val isReturningFromAd by lazy(ResultFragmentAction(this, 5))

    /**
     * Stays empty until a download succeeds, then holds the path taken from the UI state.
     */
    @JvmField
    var downloadedFilePath: String = ""

    @JvmField
    val settingsLauncher =
        registerForActivityResult(W_2(4), ResultFragmentPermissionCallback(this, 1))

    val rationaleDialog by lazy(ResultFragmentAction(this, 6))

    @JvmField
    var binding: ImageUpScaleResultBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a nullable field, but later code dereferences it with !!, so
        // those calls depend on onCreateView having run.
        binding = ImageUpScaleResultBinding.bind(inflater.inflate(R.layout.fragment_image_up_scale_result, container, false))

        b_2.e = "img_upscale_rslt_frag"

        // whenStarted suspends the block while the view lifecycle is below STARTED, and
        // collectLatest cancels an unfinished block when a newer state arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.whenStarted {
                viewModel.uiState.collectLatest {
                    binding!!.apply {
                        // A message id is shown, then errorMessage in the view model is cleared; a
                        // report_sent message also re-enables the report icon, posted to the
                        // view's queue.
                        it.userMsg?.let { msgId ->
                            context?.let { safeContext ->
                                c_2.Q(safeContext, getString(msgId))
                            }
                            viewModel.errorMessage.update { null }

                            if (it.userMsg == R.string.report_sent) {
                                ivReportImage.post { ivReportImage.isEnabled = true }
                            }
                        }

                        // True once the share button is showing, that is, after an earlier
                        // download succeeded; in that case a new download hides the button without
                        // showing the loading view again.
                        val alreadyHandled = shareImage.visibility == View.VISIBLE
                        if (it.isDownloading) {
                            c_2.v(downloadImage)
                            if (!alreadyHandled) c_2.K(downloadImageLoading, true, 0L, 6)
                        } else if (it.isDownloadSucceeded) {
                            it.filePath?.let { path ->
                                context?.let { ctx ->
                                    c_2.Q(ctx, "File downloaded in $path")
                                }
                                downloadedFilePath = path.toString()
                            }
                            c_2.K(downloadImageLoading, false, 0L, 6)
                            c_2.v(downloadImage)
                            c_2.K(shareImage, true, 0L, 6)
                            viewModel.isDownloading.value = false
                            viewModel.errorMessage.value = null
                            viewModel.isDownloadSucceeded.value = false
                            viewModel.filePath.value = null
                        } else {
                            c_2.K(downloadImageLoading, false, 0L, 6)
                            c_2.K(downloadImage, true, 0L, 6)
                        }
                    }
                }
            }
        }

        return binding!!.root
    }

    /** The storage-permission sheet, for the Java permission callback. */
    fun permissionDialog(): PermissionRationaleDialog = rationaleDialog as PermissionRationaleDialog

    /**
     * With the share button visible (a saved result exists), this optionally sets the flag and
     * sends the resume result, then calls b_2.G with the controller and this fragment's
     * destination id; otherwise it only shows the exit confirmation.
     */
    fun handleBackPress() {
        binding!!.apply {
            if (shareImage.isVisible) {
                if (isReturningFromAd as Boolean) {
                    b_2.k = true
                }
                if (navArgs.isFromImageRecovery) {
                    // Only sent when the screen was reached from image recovery: a bundle with
                    // "resume" set to true, under the key "shouldResume".
                    c_2.H(BundleHelper.bundleOf(Pair("resume", true)), this@EvlaLorResultFragment, "shouldResume")
                }
                b_2.j(this@EvlaLorResultFragment)?.let { navController ->
                    b_2.G(navController, R.id.evlaLorResultFragment)
                }
            } else {
                (exitDialog as ConfirmDialog).show()
            }
        }
    }

    /**
     * Picks a path by elapsed time since construction. For example, opened six minutes ago gives
     * 360,000 ms, which is over 300,000, so the background bitmap is saved as a low-quality JPEG
     * with a string callback. Under five minutes, it reports through the view model with the
     * original path and the first result URL.
     */
    suspend fun sendReport() {
        context?.let { c_2.Q(it, getString(R.string.sending_report)) }
        if (System.currentTimeMillis() - startTimeMillis > 300_000) { // 5 minutes
            binding!!.apply {
                val currentBitmap = imageResult.backgroundImageBitmap
                currentBitmap.let { bitmap ->
                    FileUtils.saveBitmap(
                        bitmap,
                        requireContext(),
                        "upscale_image_${System.currentTimeMillis()}.jpg",
                        ImageQuality.LOW,
                        ResultFragmentStringCallback(this@EvlaLorResultFragment, 1)
                    )
                }
            }
        } else {
            val media = currentMedia
            val originalPath = media.originalPath
            // A media item with no original path sends nothing beyond the initial message.
            if (originalPath != null) {
                // urls[0] throws when the result list is empty.
                viewModel.reportImage(null, originalPath, media.resultImages.urls[0] as String?)
            }
        }
    }

    /**
     * On API 30 and above the image is saved without a permission check. Below that,
     * WRITE_EXTERNAL_STORAGE must already be granted. If it isn't, the rationale sheet is shown
     * when the system asks for one; otherwise the launcher requests the permission. Each file name
     * gets the current millisecond timestamp.
     */
    fun saveImage() {
        if (Build.VERSION.SDK_INT >= 30) {
            viewModel.downloadImage(
                binding!!.imageResult.backgroundImageBitmap,
                requireContext(),
                "upscale_image_${System.currentTimeMillis()}.jpg")
        } else if (FileUtils.hasStoragePermission(this)
        ) {
            viewModel.downloadImage(
                binding!!.imageResult.backgroundImageBitmap,
                requireContext(),
                "upscale_image_${System.currentTimeMillis()}.jpg")
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                (rationaleDialog as PermissionRationaleDialog).show()
            } else {
                storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    // Render a freshly loaded native ad into this fragment
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Returns without rendering when the fragment has no activity.
        val activeContext = activity ?: return

        binding!!.apply {
            // Variant 1 gives "2a"; any other value gives "2b".
            val suffix = if (AdConstants.nativeLayoutVariant == 1) "2a" else "2b"
            val config = NativeADConfig(
                root,
                1,
                suffix,
                getString(R.string.id_inner_native)
            )
            // Stored in the companion so later instances can render this ad without loading.
            sharedNativeAd = nativeAd
            NativeAdManager(activeContext).renderAd(nativeAd, nativeAdContainer, nativeParentContainer, config, shimmerContainerBottom)
            // b_2.p_3 is set to this fragment in onResume and on the load path, and cleared after
            // rendering and in onPause.
            b_2.p_3 = null
        }
    }

    /**
     * Handles a failed load the same way as every path where no ad is shown.
     */
    override fun onAdFailed() {
        c_2.t(binding!!.nativeParentContainer)
    }

    override fun onPause() {
        super.onPause()
        // Removing on pause and adding on resume keeps the callback active only while resumed, and
        // keeps it from being added twice.
        backPressedCallback.remove()
        b_2.p_3 = null
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(backPressedCallback)
        // Always listen for shared ad loading if we'll use it
        if (AdsManager.adsEnabled) {
            b_2.p_3 = this
        } else {
            c_2.t(binding!!.nativeParentContainer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            // Suspends on the lookup; the isAdded check stops the view from being touched if the
            // fragment was detached while waiting.
            val image = viewModel.getMediaById(navArgs.dbId)
            if (!isAdded) return@launch
            currentMedia = image
            // A null input image is passed as an empty string.
            binding?.imageResult?.setForegroundImage(image.inputImage ?: "")

            // An empty url list makes urls[0] throw; the catch prints the stack trace and skips
            // loading the background.
            try {
                val url = image.resultImages.urls[0] as String?
                url?.let { imageUrl ->
                    binding?.imageResult?.apply {
                        Glide.with(context)
                            .load(imageUrl)
                            .listener(SliderLoadListener(this) {
                                this@EvlaLorResultFragment.binding!!.ivReportImage.apply { post { isEnabled = true } }
                            })
                            .into(binding.backgroundImage as ImageView)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Native ad handling based on ad flow
        if (AdConstants.innerNativeFlag == 1 && !b_2.d) {
            if (AdsManager.adsEnabled) {
                binding!!.apply {
                    val suffix = if (AdConstants.nativeLayoutVariant == 1) "2a" else "2b"
                    val config = NativeADConfig(
                        root,
                        1,
                        suffix,
                        getString(R.string.id_inner_native)
                    )

                    if (sharedNativeAd != null) {
                        val currentAd = NativeAdManager.currentAd
                        // Reuse shared ad
                        NativeAdManager(requireContext()).renderAd(sharedNativeAd as NativeAd, nativeAdContainer, nativeParentContainer, config, shimmerContainerBottom)
                        b_2.p_3 = null
                    } else {
                        // Listen for ad and load if not already loaded
                        b_2.p_3 = this@EvlaLorResultFragment

                        val ad = NativeAdManager.currentAd
                        if (ad != null) {
                            sharedNativeAd = ad
                            NativeAdManager(requireContext()).renderAd(sharedNativeAd as NativeAd, nativeAdContainer, nativeParentContainer, config, shimmerContainerBottom)
                            b_2.p_3 = null
                        } else {
                            b_2.p_3 = this@EvlaLorResultFragment
                            NativeAdManager(requireContext()).loadNativeAd(
                                getString(R.string.id_inner_native)
                            )
                        }
                    }
                }
            } else {
                c_2.t(binding!!.nativeParentContainer)
            }
        } else {
            c_2.t(binding!!.nativeParentContainer)
        }

        binding!!.apply {
            // Enabled here regardless of whether the background image loads.
            ivReportImage.isEnabled = true
            c_2.z(ivReportImage, "img_upscale_rslt_rprt_clk", ReportClickListener(this@EvlaLorResultFragment))

            // One listener class serves all three buttons, each created with its own integer
            // argument.
            goBack.setOnClickListener(ResultFragmentClickListener(this@EvlaLorResultFragment, 0))
            downloadImage.setOnClickListener(ResultFragmentClickListener(this@EvlaLorResultFragment, 1))
            shareImage.setOnClickListener(ResultFragmentClickListener(this@EvlaLorResultFragment, 2))
        }
    }
}
