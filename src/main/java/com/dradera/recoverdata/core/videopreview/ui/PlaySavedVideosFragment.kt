/*
 * Shows videos one per page in a horizontal ViewPager2 and lets the user recover or delete the
 * visible one. The navigation arg source picks the pager's data: for "videoRecoveryFragment" it is
 * the single file at navArgs.position from the recovery view model, and for "savedVideoFragment"
 * it is the saved-video flow, collected while the view is started. Recover and delete requests
 * arrive as AdEvent values on the media view model's eventFlow. A recover request opens a
 * non-cancelable bottom sheet, and showing that sheet starts runRecovery. runRecovery checks free
 * space, calls MainActivity.recoverData off the main thread and then plays the sheet's animation.
 * The back-press callback is only registered between onResume and onPause, and every adapter
 * player is released when the view is destroyed.
 */
package com.dradera.recoverdata.core.videopreview.ui

import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import com.brarofen.global.common.ads.customad.ui.AdEvent
import com.brarofen.global.common.analytics.AnalyticsLogger
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.core.FileInfo
import com.dradera.recoverdata.core.MainActivity
import com.dradera.recoverdata.core.videopreview.adapter.SavedVideoAdapter
import com.dradera.recoverdata.recovery.video.RecoveryVideoViewModel
import com.dradera.recoverdata.saved.core.ui.SavedMediaViewModel
import com.dradera.recoverdata.saved.video.SavedVideoViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import m7.BaseFragment
import m7.PlaySavedVideosFragmentArgs

import app.compat.OnboardingBinding
import app.compat.RecoveringFilesBinding

import u3.MediaViewModel

class PlaySavedVideosFragment : BaseFragment() {
    lateinit var adapter: SavedVideoAdapter
    @JvmField
    var videoPagerBinding: OnboardingBinding? = null
    /**
     * Index of the page whose player is active. onPageSelected pauses the old page and resumes the
     * new one, and onPause pauses the player stored at this index.
     */
    private var currentIndex = 1
    private val recoveryViewModel: RecoveryVideoViewModel by activityViewModels()
    private val savedVideoViewModel: SavedVideoViewModel by activityViewModels()
    private val mediaViewModel: MediaViewModel by activityViewModels()

    private val savedMediaViewModel: SavedMediaViewModel by activityViewModels()

    val navArgs: PlaySavedVideosFragmentArgs by navArgs()

    @JvmField
    var recoveringDialog: BottomSheetDialog? = null

    /** The recovery view model's lazy, as the Java listeners read it. */
    @JvmField
    val recoveryViewModelLazy: Lazy<RecoveryVideoViewModel> = activityViewModels()
    private lateinit var recoveringFilesBsBinding: RecoveringFilesBinding

    /**
     * Lazy so the same callback instance is added in onResume and removed in onPause, which means
     * it only handles back while this screen is resumed.
     */
    private val backPressCallback by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (navArgs.isSaved) {
                    // (savedVideoFragment is this screen's own destination: going back is popping it.)
                    findNavController().popBackStack()
                } else {
                    findParentNavController().navigate(R.id.FirstFragmentSave)
                }

            }
        }
    }

    private val selectedFilesList = ArrayList<FileInfo>()

    private fun refreshAdapter() {
        // Each branch returns early once the view binding is gone or the fragment is detached, for
        // example when a refresh fires after onDestroyView.
        if (navArgs.source == "videoRecoveryFragment") {
            if (videoPagerBinding == null || !isAdded) return
            val liveFiles = recoveryViewModel.liveFiles.value

            // getOrNull gives null when liveFiles is null or the position is out of range, so the
            // adapter then gets a one-item list holding null, still shown at page 0.
            val singleFileArrayList = arrayListOf(liveFiles?.getOrNull(navArgs.position))
            adapter.setItems(0, singleFileArrayList)
            videoPagerBinding!!.pager.setCurrentItem(0, false)
        } else if (navArgs.source == "savedVideoFragment") {
            if (videoPagerBinding == null || !isAdded) return
            // repeatOnLifecycle restarts the collection each time the view reaches STARTED and
            // cancels it when the view stops. collectLatest drops an unfinished update when a
            // newer list arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    savedVideoViewModel._files.collectLatest { files ->
                        val filesCopy = ArrayList(files)
                        // Every emission jumps back to navArgs.position, not to the page the user
                        // was on; the adapter gets its own copy of the list.
                        adapter.setItems(navArgs.position, filesCopy)
                        videoPagerBinding!!.pager.setCurrentItem(navArgs.position, false)
                    }
                }
            }
        }
    }

    // Show Animation Dialog and Start Recovery
    fun showRecoveringDialog(
        position: Int,
        selectedFiles: ArrayList<FileInfo>,
        isAdd: Boolean,
    ) {
        // Keeps a second tap from stacking a second sheet and a second recovery run.
        if (recoveringDialog?.isShowing == true) return

        // runRecovery reads this lateinit binding, so this method must run first.
        recoveringFilesBsBinding = RecoveringFilesBinding.inflate(layoutInflater)
        recoveringDialog = BottomSheetDialog(requireContext(), R.style.BottomSheetStyle).apply {
            // The user cannot dismiss the sheet while recovery is running.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setContentView(recoveringFilesBsBinding.root)
            recoveringFilesBsBinding.title.text = getString(R.string.recovering_videos)

            // Recovery starts only once the sheet is visible. It runs in the fragment's
            // lifecycleScope, not the view's, so it keeps going if the view is torn down while the
            // fragment lives.
            setOnShowListener {
                val activity = requireActivity()
                lifecycleScope.launch {
                    runRecovery(activity, selectedFiles, position, isAdd)
                }
            }

            show()
        }
    }

    // Run Recovery and Show Animation

    suspend fun runRecovery(
        activity: FragmentActivity,
        selectedFiles: ArrayList<FileInfo>,
        startPosition: Int,
        isAdd: Boolean,
    ) {
        // Check available space
        val stat = StatFs(Environment.getDataDirectory().absolutePath)
        // Example: 1,000,000 free blocks × 4096 bytes ÷ 1,048,576 gives about 3906.25 MB.
        val availableSpaceMb = stat.availableBlocksLong.toFloat() * stat.blockSizeLong / (1024 * 1024)

        // Only zero free space leads to the toast branch; any positive amount, however small, lets
        // recovery go ahead.
        if (availableSpaceMb > 0) {
            // Waits 1 s on the IO dispatcher, then runs recoverData with mode 1 and an empty
            // completion callback.
            withContext(Dispatchers.IO) {
                delay(1000)
                (activity as MainActivity).recoverData(
                    1,
                    selectedFiles,
                    { }
                )
            }

            // Hide Buttons, Show Animation
            hide(recoveringFilesBsBinding.group)
            show(recoveringFilesBsBinding.animation)

            // Listen for animation end event
            val animationEndListener = AnimationEndListener(this, startPosition, isAdd)
            recoveringFilesBsBinding.animation.addAnimatorListener(animationEndListener)
            recoveringFilesBsBinding.animation.playAnimation()
        } else {
            recoveringDialog?.dismiss()
            Toast.makeText(
                activity,
                getString(R.string.no_free_space),
                Toast.LENGTH_SHORT,
            ).show()
        }
    }

    /** Update RecyclerView After Animation Ends */
    suspend fun onRecoveryAnimationEnd(position: Int, isAdd: Boolean) {
        // Marks only this position as selected, waits 500 ms, and refreshes the pager only when
        // isAdd is true.
        recoveryViewModel.selectIndices(listOf(position))
        delay(500)
        if (isAdd) refreshAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without the container, and the binding is kept in the field that refreshAdapter
        // and the callbacks read.
        val binding =
            OnboardingBinding.inflate(layoutInflater)
        videoPagerBinding = binding

        try {
            adapter = SavedVideoAdapter(
                context = requireActivity().applicationContext,
                isRecovery = navArgs.isRecoverable,
                lifecycleOwnerScope = lifecycleScope,
                isSaved = navArgs.isSaved,
                isRecoverable = navArgs.isRecoverable,
                onDeleteClick = { file, position ->
                    mediaViewModel.videosFunc(
                        videoFiles = arrayListOf(file),
                        videoSize = arrayListOf(file).size,
                        from = "singlePreview",
                        operationType = AdEvent.DELETE,
                        position = position
                    )
                }
            )

            adapter.setHost(this)
            binding.pager.setAdapter(adapter)
            binding.pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        } catch (e: Exception) {
            binding.showMessage("exceptionThrow = ${e.cause}")
        }

        // Bound to the view's lifecycle, so this collector stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            mediaViewModel.eventFlow.collectLatest { operationType ->
                when (operationType) {
                    AdEvent.RECOVER -> {
                        try {
                            AnalyticsLogger.logEvent("rec_frag_video_preview_rec_clk")
                            val isAdd = true
                            // Recovers the page on screen, but passes navArgs.position as the
                            // position. An empty adapter makes the index lookup throw, which the
                            // catch turns into an error toast.
                            val selectedFiles =
                                arrayListOf(adapter.items[videoPagerBinding!!.pager.getCurrentItem()])
                            // Show BottomSheetDialog with binding and recovery logic
                            showRecoveringDialog(
                                position = navArgs.position,
                                selectedFiles = selectedFiles,
                                isAdd = isAdd
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            context?.showToast(getString(R.string.error_occurred_while_recovering))

                        }
                    }

                    AdEvent.DELETE -> {
                        // The deleted video leaves the saved list, so the pager (which follows it) drops it.
                        val deleted = mediaViewModel.lastFiles.map { it.path }
                        // Drops every file whose path matches one in lastFiles. The saved-source
                        // collector in refreshAdapter then hands the shorter list to the adapter.
                        savedVideoViewModel._files.value = savedVideoViewModel._files.value.filterNot { it.path in deleted }
                        context?.showToast(getString(R.string.video_deleted_savedtabs))

                    }

                    else -> {


                    }
                }
            }
        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases every stored player, then clears the collection so a recreated view starts with
        // none.
        adapter.players.apply {
            for (i in 0 until size()) {
                keyAt(i)
                val player = valueAt(i)
                player?.release() // Release ExoPlayer
            }
            clear()
        }

        adapter.holders.clear()
        // With the binding null, refreshAdapter returns early and recoverFiles does nothing until
        // the view is recreated.
        videoPagerBinding = null
    }

    override fun onPause() {
        super.onPause()
        adapter.players[currentIndex]?.pause()
        backPressCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        activity?.onBackPressedDispatcher?.addCallback(backPressCallback)
    }

    /** Back from the player: to the saved files screen, or to the recovery list it came from. */
    fun navigateBack() {
        // Reuses the back-press logic so the player's own back control behaves the same as the
        // system back.
        backPressCallback.handleOnBackPressed()
    }

    /** Recovers the given videos of this kind (1 = videos) behind the recovering sheet. */
    fun recoverFiles(mode: Int, files: List<FileInfo>, isAdd: Boolean) {
        // Does nothing once the view is gone. The position is the navigation arg for the recovery
        // source and the current page otherwise.
        val pager = videoPagerBinding?.pager ?: return
        showRecoveringDialog(
            position = if (navArgs.source == "videoRecoveryFragment") navArgs.position else pager.currentItem,
            selectedFiles = ArrayList(files),
            isAdd = isAdd
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the pager's items before the page callback is registered.
        refreshAdapter()
        videoPagerBinding!!.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pauses the previous page's player before moving currentIndex, so only one video
                // plays at a time.
                adapter.pause(currentIndex)
                currentIndex = position
                adapter.resume(currentIndex)
            }
        })

    }
}
