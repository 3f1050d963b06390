package com.dradera.recoverdata.core.playvideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.media.CombinedUiHandler
import app.navigation.VideoPagerAdapter
import app.player.VideoPlayerController
import app.tasks.DispatchTask
import base.BaseRecoveryFragment
import com.dradera.recoverdata.saved.video.SavedVideoViewModel
import databinding.FragmentVideoPlayContainerBinding
import kotlinx.coroutines.launch
import playback.VideoScreenState

/**
 * The saved videos as a pager of player pages (PlayVideoFragment), starting at the argument
 * "position". The pages' and the buttons' events (back, previous, next, a video deleted) arrive in
 * VideoScreenState and are handled by CombinedUiHandler kind 7; back shows the interstitial first.
 */
class VideoPlayerContainerFragment : BaseRecoveryFragment() {

    @JvmField
    var binding: FragmentVideoPlayContainerBinding? = null

    /** The pager's events. */
    @JvmField
    val playbackViewModel: Lazy<VideoScreenState> = activityViewModels()

    /** The saved videos (the saved videos tab's list). */
    @JvmField
    val videoViewModel: Lazy<SavedVideoViewModel> = activityViewModels()

    @JvmField
    var videosAdapter: VideoPagerAdapter? = null

    private val backCallback by lazy { DispatchTask(this, 9).invoke() as VideoPlayerController }

    private var pagerPositioned = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentVideoPlayContainerBinding.inflate(inflater, container, false)
        binding = b
        pagerPositioned = false
        val adapter = VideoPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, 2)
        videosAdapter = adapter
        b.viewPager.adapter = adapter
        b.backButton.setOnClickListener { playbackViewModel.value.send(VideoScreenState.EVENT_GO_BACK) }
        b.deleteButton.setOnClickListener { currentPage()?.showDeleteDialog() }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    videoViewModel.value._files.collect { files -> showVideos(files) }
                }
                launch {
                    playbackViewModel.value.stateFlow.collect { event -> onPageEvent(event) }
                }
                // Back and delete (and clearing the event) are the shared handler's.
                launch {
                    playbackViewModel.value.stateFlow.collect(CombinedUiHandler(this@VideoPlayerContainerFragment, 7))
                }
            }
        }
    }

    private fun showVideos(files: List<com.dradera.recoverdata.core.FileInfo>) {
        val adapter = videosAdapter ?: return
        @Suppress("UNCHECKED_CAST")
        val items = adapter.items as MutableList<Any?>
        if (items != files) {
            items.clear()
            items.addAll(files)
            adapter.notifyDataSetChanged()
        }
        if (!pagerPositioned && files.isNotEmpty()) {
            pagerPositioned = true
            val start = arguments?.getInt("position", 0) ?: 0
            binding?.viewPager?.setCurrentItem(start.coerceIn(0, files.size - 1), false)
        }
    }

    private fun onPageEvent(event: Any?) {
        val pager = binding?.viewPager ?: return
        when (event) {
            VideoScreenState.EVENT_PREV_VIDEO -> if (pager.currentItem > 0) pager.setCurrentItem(pager.currentItem - 1, true)
            VideoScreenState.EVENT_NEXT_VIDEO ->
                if (pager.currentItem < (videosAdapter?.itemCount ?: 0) - 1) pager.setCurrentItem(pager.currentItem + 1, true)
        }
    }

    /** The page on screen. */
    fun currentPage(): PlayVideoFragment? {
        val pager = binding?.viewPager ?: return null
        return childFragmentManager.findFragmentByTag("f" + (videosAdapter?.getItemId(pager.currentItem) ?: return null)) as? PlayVideoFragment
    }

    /** Leaves the pager (after the back interstitial). */
    fun navigateBack() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        backCallback.remove()
        videosAdapter = null
        binding = null
    }
}
