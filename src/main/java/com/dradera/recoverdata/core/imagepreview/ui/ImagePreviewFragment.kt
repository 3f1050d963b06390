/*
 * Shows a swipeable pager of image files taken from the screen that opened it, or a single image
 * from a deep-linked path, and starts recovery, deletion, sharing and upscaling from it.
 * onViewCreated builds the list and hands it to the pager adapter, whose callbacks call back into
 * confirmDelete, startRecovery, the back callback and sharing. The watch-ad button and
 * showUpscaleAd both open a custom ad screen. When that ad is dismissed, the recoveryRequested
 * flag decides between the recovering sheet and the upscale dialog. The sheet's show listener
 * starts recoverFiles, which checks free space, runs the activity's recovery off the main thread
 * and then plays an animation whose listener takes over.
 */
package com.dradera.recoverdata.core.imagepreview.ui

import app.preview.PreviewAdapter as PreviewPagerAdapter
import app.imagepreview.ImagePreviewBackCallback
import app.imagepreview.PreviewActionHandler
import app.imagepreview.RecoveryAnimatorListener
import databinding.DialogUpScaleRecoveredImageBinding
import imagepreview.Callback0
import imagepreview.Callback1
import recovery.saved.ui.SavedFragmentUpdater
import app.imagead.AdViewModel as AdEventViewModel
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import androidx.viewpager2.widget.ViewPager2
import base.BaseFragment
import app.imagepreview.ImagePreviewFragmentArgs
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bumptech.glide.c_2
import com.brarofen.global.common.ads.customad.Ad
import com.brarofen.global.common.ads.customad.ui.AdEvent
import com.brarofen.global.common.analytics.logAnalyticEvent
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.home.ui.RecentDeletedPhotosViewModel
import com.dradera.recoverdata.recovery.photo.ImageRecoveryViewModel
import com.dradera.recoverdata.saved.core.ui.SavedMediaViewModel
import com.dradera.recoverdata.saved.photo.SavedPhotoViewModel
import java.io.File
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.compat.RecoveringFilesBinding
import viewbinding.LoadingDialogBinding

/**
 * The pager's recover controls are shown only when the nav args allow recovery and the visible
 * file is not yet recovered.
 */
class ImagePreviewFragment : BaseFragment() {
    private var _binding: LoadingDialogBinding? = null
    /**
     * Throws between onDestroyView, which nulls the backing field, and the next onCreateView, so
     * it must only be read while the view exists.
     */
    val binding get() = _binding!!
    @JvmField
    var adapterRef: WeakReference<PreviewPagerAdapter>? = null
    val navArgs: ImagePreviewFragmentArgs by navArgs()
    /**
     * Set to true by the watch-ad button and to false by showUpscaleAd; read when the ad is
     * dismissed to choose between recovery and upscaling.
     */
    private var recoveryRequested = false
    private var recoveringDialog: BottomSheetDialog? = null
    /**
     * Assigned only in showRecoveringDialog, so any read must come after a recovering sheet has
     * been built.
     */
    private lateinit var recoveringFilesBsBinding: RecoveringFilesBinding
    var pendingDialog: BottomSheetDialog? = null
    var spareBinding: DialogUpScaleRecoveredImageBinding? = null
    @JvmField
    val pendingList = arrayListOf<FileInfo>()
    @JvmField
    val savedMediaViewModel: Lazy<SavedMediaViewModel> = activityViewModels()
    @JvmField
    val photoRecoveryViewModel: Lazy<ImageRecoveryViewModel> = activityViewModels()
    private val savedPhotoViewModel by activityViewModels<SavedPhotoViewModel>()
    @JvmField
    val homeViewModel: Lazy<RecentDeletedPhotosViewModel> = activityViewModels()
    private val adEventViewModel by activityViewModels<AdEventViewModel>()
    /**
     * Stays -1 for a deep link, and indexOf also gives -1 when the selected file is not in the
     * list; either value is passed to setCurrentItem as it is.
     */
    private var currentPosition: Int = -1
    private val fileList = arrayListOf<FileInfo>()
    /**
     * Lazy, so one callback object is built once and reused across view rebuilds.
     */
    private val backCallbackLazy = lazy { ImagePreviewBackCallback(this) }
    val backPressCallback: OnBackPressedCallback by backCallbackLazy

    /** The recovering sheet (the name RecoveryAnimatorListener uses). */
    val recoveringFilesBs: BottomSheetDialog get() = recoveringDialog!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and without the container parameter.
        _binding = LoadingDialogBinding.inflate(layoutInflater)
        // Collection is tied to the view lifecycle, so it stops in onDestroyView and starts again
        // for each new view.
        listenCustomAdEvents()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Taken off the dispatcher here and added back in onResume, so the callback is registered
        // only while a view exists.
        backPressCallback.remove()
        // Without this, a rebuilt view would append the source list again onto the old entries and
        // show duplicates.
        fileList.clear()
        if (recoveringDialog != null && recoveringDialog!!.isShowing) {
            // The animation is cancelled only while the sheet is showing; an unshown or dismissed
            // sheet is left alone.
            recoveringFilesBsBinding.animFile.cancelAnimation()
        }
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        activity?.onBackPressedDispatcher?.addCallback(backPressCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fill the file list from the screen that opened the preview, or from a deep-linked image path
        val arguments = arguments
        // Null arguments also fall into the deep-link branch, where no imagePath is found and the
        // list stays empty.
        if (arguments != null && !arguments.getBoolean("fromDeepLink", false)) {
            when (navArgs.sourceScreen) {
                "homeFragment" -> {
                    // Takes a snapshot of the view model's current list; later changes there are
                    // not reflected in the pager.
                    fileList.addAll(homeViewModel.value.files.value)
                    currentPosition = fileList.indexOf(navArgs.selectedFile)
                }

                "photoRecoveryFragment" -> {
                    fileList.addAll(
                        photoRecoveryViewModel.value.images.value ?: arrayListOf()
                    )
                    currentPosition = fileList.indexOf(navArgs.selectedFile)
                }

                "savedPhotoFragment" -> {
                    // A sourceScreen value that matches none of these cases leaves the list empty
                    // and the position at -1.
                    fileList.addAll(savedPhotoViewModel._files.value)
                    currentPosition = fileList.indexOf(navArgs.selectedFile)
                }
            }
            // A view built again (after the house ad) leaves out what this screen has deleted.
            fileList.removeAll(pendingList.toSet())
        } else {
            this.arguments?.getString("imagePath")?.let { imagePath ->
                val file = File(imagePath)
                // Built straight from disk and marked as saved; for a missing file, File.length()
                // and lastModified() return 0.
                fileList.add(
                    FileInfo(
                        name = file.name,
                        path = file.absolutePath,
                        size = file.length(),
                        addedOn = file.lastModified(),
                        isSelected = false,
                        isSaved = true
                    )
                )
            }
        }

        adapterRef = WeakReference(
            // A page's delete button (and a tap on a page that cannot show its image) hands its
            // file to the first callback; its back arrow runs the back callback; share gets a path.
            PreviewPagerAdapter(
                Callback1 { fileInfo -> confirmDelete(fileInfo as FileInfo) },
                Callback1 { fileInfo -> startRecovery(binding.imagePreviews.currentItem, fileInfo as FileInfo) },
                Callback0 { backPressCallback.handleOnBackPressed() },
                Callback1 { path -> (activity as? MainActivity)?.sharePhotos(listOf(path as String)) {} },
                navArgs.showRecoverButton,
                !b_2.d && navArgs.lockPreview,
                navArgs.showRecoverButton,
                navArgs.savedMode
            )
        )
        // If submitting or selecting fails, the screen pops back and shows an error message
        // instead of an empty pager.
        try {
            adapterRef?.get()?.submitFiles(fileList)
            binding.imagePreviews.adapter = adapterRef?.get()
            binding.imagePreviews.setCurrentItem(currentPosition, false)
        } catch (e: Exception) {
            e.printStackTrace()
            b_2.j(this)?.popBackStack()
            context?.let { c_2.Q(it, "Error Occurred!") }
        }
        // Evaluates to false when the adapter is gone, the index is out of range or the file is
        // already recovered. For example, item 3 in a two-file list gives null from getOrNull and
        // so false.
        val isPendingRecovery =
            adapterRef?.get()?.let { adapter: PreviewPagerAdapter ->
                adapter.files.getOrNull(binding.imagePreviews.currentItem)?.isRecovered?.not()
                    ?: false
            } ?: false
        binding.recoverBtnGroup.isVisible = navArgs.showRecoverButton && isPendingRecovery
        // Same rule as the other two views, but hidden as well when b_2.d is true.
        binding.unlockWithText.isVisible =
            navArgs.showRecoverButton && isPendingRecovery && !b_2.d
        binding.heading.isVisible = navArgs.showRecoverButton && isPendingRecovery

        // Users without ads recover directly; others unlock the recovery with a rewarded ad
        if (b_2.d) {
            c_2.t(binding.unlockWithText)
            binding.heading.text = getString(R.string.recover)
        } else {
            binding.unlockWithText.text = getString(R.string.unlock_with)
            binding.heading.text = getString(R.string.rewarded_ad)
        }

        // Handle clicks on the ad button
        c_2.G(binding.watchRewardedAd, "img_prvew_watch_ad_clk") {
            // Set before navigating, so the AD_DISMISSED handler takes the recovery branch.
            recoveryRequested = true
            showAdFragment()
        }

        // Update the recover controls when another image is shown
        binding.imagePreviews.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Comparing with false treats a missing file or adapter as not pending, the same
                // as the check done when the view is built.
                val isPagePendingRecovery =
                    adapterRef?.get()?.files?.getOrNull(position)?.isRecovered == false
                binding.recoverBtnGroup.isVisible = navArgs.showRecoverButton && isPagePendingRecovery
                binding.unlockWithText.isVisible =
                    navArgs.showRecoverButton && isPagePendingRecovery && !b_2.d
                binding.heading.isVisible = navArgs.showRecoverButton && isPagePendingRecovery
            }
        })
    }

    private fun listenCustomAdEvents() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an earlier event if a new one arrives before it
            // finishes; events other than AD_DISMISSED are ignored.
            adEventViewModel.adEvents.collectLatest { event: AdEvent? ->
                when (event) {
                    AdEvent.AD_DISMISSED -> {
                        if (recoveryRequested) {
                            try {
                                // The page shown when the ad closes is the one that gets
                                // recovered, not necessarily the one shown when the button was
                                // pressed.
                                val currentItem = binding.imagePreviews.currentItem
                                adapterRef?.get()?.files?.getOrNull(currentItem)?.let { fileInfo ->
                                    if (navArgs.fromHome) "home_image_preview_rec_clk".logAnalyticEvent()
                                    else "rec_frag_image_preview_rec_clk".logAnalyticEvent()
                                    showRecoveringDialog(currentItem, fileInfo)
                                }
                            } catch (e: Exception) {
                                context?.let {
                                    c_2.Q(it, getString(R.string.error_occurred_while_recovering))
                                }
                            }
                        } else
                            openUpscaleDialog()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Called by the adapter's recover callback with the pager's current item, so this path goes
     * straight to the recovering sheet with no ad; failures are only printed.
     */
    fun startRecovery(position: Int, fileInfo: FileInfo) {
        try {
            if (navArgs.fromHome) "home_image_preview_rec_clk".logAnalyticEvent()
            else "rec_frag_image_preview_rec_clk".logAnalyticEvent()
            showRecoveringDialog(position, fileInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing if there is no context, adapter or current file. The path must fall under the
     * FileProvider paths set up for that authority for getUriForFile to succeed.
     */
    fun openUpscaleDialog() {
        context?.let { context ->
            adapterRef?.get()?.let { adapter ->
                adapter.files.getOrNull(binding.imagePreviews.currentItem)?.path?.let { path ->

                    val imageFileUri = FileProvider
                        .getUriForFile(
                            context, "com.quantum.recoverphotos.datarecovery.photorecvoery.drillit",
                            File(path)
                        ).toString()

                    // Asks the upscale destination to start uploading straight away, using the
                    // content URI built above.
                    val deepLinkUri =
                        Uri.parse("dr://image_up_scale/upload_img_dialog?uriAsString=$imageFileUri&filterType=Image Upscale&startUploadingImmediatly=true&isFromImageRecovery=false")

                    b_2.j(this)?.navigate(deepLinkUri)
                }
            }
        }
    }

    /**
     * Upscale after the ad step: the pending recovery is cleared, so the dismissed ad leads to the
     * upscale dialog instead (the "try upscale" button, PreviewClickHandler 4).
     */
    fun showUpscaleAd() {
        // Clearing the flag first makes the next AD_DISMISSED open the upscale dialog instead of
        // recovering.
        recoveryRequested = false
        showAdFragment()
    }

    fun showAdFragment() {
        // Both ads use the same destination and slide in and out from the bottom.
        val options = navOptions {
            anim {
                enter = R.anim.slide_in_bottom
                exit = R.anim.slide_out_bottom
            }
        }
        // Pick one of the two custom ads at random
        if ((1..2).random() == 1) {
            b_2.j(this)?.navigate(
                R.id.imageAdFragment2,
                bundleOf(
                    "ad" to Ad(
                        R.drawable.custom_ad_time_warp,
                        "https://play.google.com/store/apps/details?id=timewarp.timewarpscan.facescanner"
                    )
                ),
                options
            )
        } else {
            b_2.j(this)?.navigate(
                R.id.imageAdFragment2,
                bundleOf(
                    "ad" to Ad(
                        R.drawable.custom_ad_screen_cast,
                        "https://play.google.com/store/apps/details?id=mirror.casttotv.screenmirroring.castvideo.chromecast"
                    )
                ),
                options
            )
        }
    }

    /**
     * When a recovering sheet is already showing, the call does nothing, so a second tap cannot
     * start a parallel recovery.
     */
    fun showRecoveringDialog(position: Int, fileInfo: FileInfo) {
        val list = arrayListOf(fileInfo)
        if (recoveringDialog == null || recoveringDialog?.isShowing == false) {
            recoveringFilesBsBinding =
                RecoveringFilesBinding.inflate(layoutInflater)
            recoveringDialog =
                BottomSheetDialog(requireContext(), R.style.BottomSheetStyle).apply {
                    // The sheet cannot be cancelled or closed by an outside tap, so it stays open
                    // until the recovery flow dismisses it.
                    setCancelable(false)
                    setCanceledOnTouchOutside(false)
                    setContentView(recoveringFilesBsBinding.root)
                    recoveringFilesBsBinding.txtRecoverHeader.text =
                        getString(R.string.recovering_photo)
                    // Recovery starts only once the sheet is actually on screen, using the
                    // position and list captured here.
                    setOnShowListener {
                        recoverFiles(position, list)
                    }
                    show()
                }
        }
    }

    private fun recoverFiles(position: Int, list: ArrayList<FileInfo>) {
        // Uses the fragment's lifecycleScope rather than the view's, so the work outlives a view
        // rebuild but stops when the fragment is destroyed.
        activity?.let { activity ->
            lifecycleScope.launch {
                // Recover only while the data partition still reports free space
                val statFs = StatFs(Environment.getDataDirectory().absolutePath)
                // Gives free megabytes as a float, so small amounts do not round down to zero. For
                // example, 100 blocks of 4096 bytes gives 409600 / 1048576 ≈ 0.39, which is still
                // above 0; only zero available blocks stops the recovery.
                if (statFs.availableBlocksLong.toFloat() * statFs.blockSizeLong / 1048576 > 0f) {
                    performRecovery(activity as MainActivity, list, position, Dispatchers.IO)
                } else {
                    recoveringDialog?.dismiss()
                    context?.let { c_2.Q(it, getString(R.string.no_free_space)) }
                }
            }
        }
    }

    suspend fun performRecovery(
        activity: MainActivity,
        list: ArrayList<FileInfo>,
        position: Int,
        dispatcher: CoroutineDispatcher
    ) {
        // Waits one second on the given dispatcher before handing the single-item list to the
        // activity's recovery at index 0.
        withContext(dispatcher) {
            delay(1000L)
            // The result is inverted: a successful recovery hides the recover controls, and a
            // failed one shows them again.
            activity.recoverMedia(0, list) { recovered: Boolean ->
                handleRecoveryResult(!recovered)
            }
        }
        // After withContext returns, this runs back on the caller's context to update the sheet.
        // It then gives the animation listener the position, this fragment and a copy of the list.
        c_2.v(recoveringFilesBsBinding.txtFileSize)
        c_2.X(recoveringFilesBsBinding.animFile)
        recoveringFilesBsBinding.animFile.addAnimatorListener(RecoveryAnimatorListener(position, this, ArrayList<Any>(list)))
        recoveringFilesBsBinding.animFile.playAnimation()
    }

    private fun handleRecoveryResult(showRecoverButton: Boolean) {
        // Views are touched on the main thread because the result may come back from the IO
        // dispatcher. The one-off scope cancels itself after one run.
        CoroutineScope(Dispatchers.Main).launch {
            // The recover views are updated only while the fragment is added and visible, so a
            // late result does not touch a destroyed binding.
            if (isVisible && isAdded && !isDetached) {
                binding.recoverBtnGroup.isVisible = showRecoverButton
                binding.unlockWithText.isVisible = showRecoverButton
            }
            cancel()
        }
    }

    /**
     * Asks before deleting the file for good (the delete sheet); on delete the file goes, the
     * sheet plays its done animation and the pages drop it (PreviewActionHandler 0).
     */
    private fun confirmDelete(fileInfo: FileInfo) {
        val list = listOf(fileInfo)
        // Uses a different LoadingDialogBinding from the fragment's own view binding, named in
        // full for that reason.
        val sheetBinding = dialogs.LoadingDialogBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetStyle)
        dialog.setContentView(sheetBinding.root)
        sheetBinding.cancelButton.setOnClickListener { dialog.dismiss() }
        sheetBinding.deleteButton.setOnClickListener {
            // Hides the question and shows progress while the delete runs.
            c_2.X(sheetBinding.progressGroup)
            c_2.t(sheetBinding.contentGroup)
            deleteFiles(list) {
                // The handler is told whether the file is now gone from disk, not what deleteMedia
                // reported.
                PreviewActionHandler(SavedFragmentUpdater(this, dialog, sheetBinding, list), this, list, 0)
                    .invoke(!File(fileInfo.path).exists())
            }
        }
        dialog.show()
    }

    private fun deleteFiles(list: List<FileInfo>, onDeleted: () -> Unit) {
        // Does nothing when the fragment is detached from its activity.
        lifecycleScope.launch {
            val activity = activity
            if (activity != null) {
                (activity as MainActivity).deleteMedia(list) {
                    // The file list is pruned before the caller's callback runs, so that callback
                    // already sees it without the deleted files.
                    fileList.removeAll(list.toSet())
                    onDeleted()
                }
            }
        }
    }

    companion object {
        /**
         * Lives in the companion object, so it is shared by every instance and outlasts any single
         * fragment.
         */
        @JvmField
        val pendingFiles = arrayListOf<FileInfo>()

        /** The files recovered from the preview (RecoveryAnimatorListener adds them). */
        @JvmField
        val recoveredSlides = arrayListOf<Any>()
    }
}
