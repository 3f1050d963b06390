/*
 * Pager screen that plays the videos cached under "Wa Recovery/Videos". onCreate asks
 * FetchWaMediaViewModel to list that folder. While the view is started, onViewCreated copies each
 * new list of paths into the pager adapter, and on the first non-empty list it jumps once to the
 * tapped position. The back button and the system back callback both end in navigateBack, which
 * posts videosDeleted as a fragment result before leaving.
 */
package com.dradera.msgrecovery.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.navigation.VideoPagerAdapter
import app.recovery.media.MediaItem
import base.BaseRecoveryFragment
import com.dradera.msgrecovery.core.FetchWaMediaViewModel
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import databinding.FragmentVideoPlayContainerBinding
import dialog.ConfirmDialog
import helper.AdHelper
import kotlinx.coroutines.launch
import video.ui.VideoPlayBackCallback
import video.ui.VideoPlayContainerFragmentArgs
import video.ui.VideoPlayContainerLambda
import java.io.File

/**
 * Swipes through the cached WhatsApp videos, one player page each, starting at the tapped one
 * (argument "position"); the current video can be deleted. Going back tells the list whether
 * videos were deleted (fragment result "areVideosDeleted").
 */
class VideoPlayContainerFragment : BaseRecoveryFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: FragmentVideoPlayContainerBinding? = null

    /** The navigation arguments (read by the start's dispatcher too). */
    @JvmField
    val args: Lazy<VideoPlayContainerFragmentArgs> =
        lazy { VideoPlayContainerLambda(this, 0).invoke() as VideoPlayContainerFragmentArgs }

    /**
     * Scoped to this fragment, so the list survives view recreation but is separate from the list
     * screen's view model.
     */
    private val mediaViewModel: FetchWaMediaViewModel by viewModels()

    /** The cached videos' view model. */
    @JvmField
    val viewModel: Lazy<FetchWaMediaViewModel> = lazy { mediaViewModel }

    /** The delete confirmation. */
    @JvmField
    val lazyTracker: Lazy<ConfirmDialog> = lazy { VideoPlayContainerLambda(this, 2).invoke() as ConfirmDialog }

    @JvmField
    var videosAdapter: VideoPagerAdapter? = null

    /** Set once a video was deleted here. */
    @JvmField
    var videosDeleted: Boolean = false

    /**
     * Lazy, so the same callback object is added on each resume and removed when the view goes.
     */
    private val backCallback by lazy { VideoPlayContainerLambda(this, 1).invoke() as VideoPlayBackCallback }

    /**
     * Reset in onCreateView, so a recreated view jumps to the tapped position again. Once set,
     * later list updates, such as after a delete, leave the current page alone.
     */
    private var pagerPositioned = false

    /**
     * Every view model this fragment gets through viewModels() is made by AdHelper's wrapper
     * around the default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = AdHelper.wrapViewModelFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading starts once per fragment instance, not once per view, so a recreated view reuses
        // the state already loaded.
        mediaViewModel.loadPhotos(File(requireContext().cacheDir, "Wa Recovery/Videos").absolutePath)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = FragmentVideoPlayContainerBinding.inflate(inflater, container, false)
        binding = b
        pagerPositioned = false
        // Using the child fragment manager and the view lifecycle ties the player pages to this
        // view.
        val adapter = VideoPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, 1)
        videosAdapter = adapter
        b.viewPager.adapter = adapter
        b.backButton.setOnClickListener { navigateBack() }
        b.deleteButton.setOnClickListener { lazyTracker.value.show() }
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mediaViewModel.uiState.collect { state ->
                    if (state.isLoading) return@collect
                    // Without an adapter there is nothing to fill, so the state is skipped.
                    val adapter = videosAdapter ?: return@collect
                    @Suppress("UNCHECKED_CAST")
                    val items = adapter.items as MutableList<Any?>
                    val paths = state.media.map { (it as MediaItem).path }
                    // List equality compares element by element, so an unchanged list does not
                    // rebind every page.
                    if (items != paths) {
                        items.clear()
                        items.addAll(paths)
                        adapter.notifyDataSetChanged()
                    }
                    // Waits for a non-empty list, because the position only makes sense once the
                    // videos are known.
                    if (!pagerPositioned && paths.isNotEmpty()) {
                        pagerPositioned = true
                        // Clamped to the list. Position 7 with 5 videos lands on index 4, and a
                        // negative position lands on 0. The jump is not animated.
                        binding?.viewPager?.setCurrentItem(args.value.position.coerceIn(0, paths.size - 1), false)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Bound to the view lifecycle, so the dispatcher drops it when the view is destroyed as
        // well.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback and the view references are cleared, so nothing reaches a dead view.
        backCallback.remove()
        videosAdapter = null
        binding = null
    }

    /** Back to the video list, telling it whether videos were deleted here. */
    fun navigateBack() {
        // The result is set before leaving, so the video list sees it when it comes back. It is
        // false unless a delete happened here.
        setFragmentResult("waVideoResult", bundleOf("areVideosDeleted" to videosDeleted))
        // When the lookup yields null, the result is still posted but the screen stays.
        android.support.v4.media.session.b_2.j(this)?.let {
            android.support.v4.media.session.b_2.G(it, R.id.videoPlayContainerFragment)
        }
    }
}
