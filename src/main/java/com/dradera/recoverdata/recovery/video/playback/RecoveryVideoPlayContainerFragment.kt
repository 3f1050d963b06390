/*
 * Hosts a ViewPager2 of recovered videos whose pages are child fragments, and ties back-press
 * handling and view model actions to the fragment's view lifecycle. onCreateView inflates the
 * layout, builds the binding and adapter, and starts observing actionLiveData. onResume registers
 * the back-press callback, and onDestroyView disables it and drops the binding.
 */
package com.dradera.recoverdata.recovery.video.playback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import app.databinding.RecoveryVideoPlayContainerBinding
import app.navigation.ActionDispatcher
import app.navigation.DeleteVideoDialogProvider
import app.navigation.ObserverAdapter
import app.navigation.RecoveryVideoPlayArgs
import app.navigation.VideoPagerAdapter
import app.navigation.VideoPlayBackCallback
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.recovery.video.RecoveryVideoViewModel
import views.ViewFinder

class RecoveryVideoPlayContainerFragment : Fragment() {

    @JvmField
    var binding: RecoveryVideoPlayContainerBinding? = null
    private val viewModel by activityViewModels<RecoveryVideoViewModel>()

    @JvmField
    val args = navArgs<RecoveryVideoPlayArgs>()

    @JvmField
    var videosAdapter: VideoPagerAdapter? = null
    /**
     * Lazy, so onResume enables the same callback instance that onDestroyView later disables.
     */
    private val backPressCallback = lazy { VideoPlayBackCallback(this@RecoveryVideoPlayContainerFragment) }
    private val lazyHelper = lazy { DeleteVideoDialogProvider(this@RecoveryVideoPlayContainerFragment) }

    /** The "delete this video?" dialog, built on first use (its buttons close it). */
    @JvmField
    val deleteDialog: Lazy<Any?> = lazy(DeleteVideoDialogProvider(this, 1))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_recovery_video_play_container,
            container,
            false,
        )
        // The pager is looked up by hand, and if the layout lacks it, the error names the missing
        // resource ID.
        val pager = ViewFinder.findChildViewById(view, R.id.vp_recovery_videos) as ViewPager2?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.vp_recovery_videos),
            )
        binding = RecoveryVideoPlayContainerBinding(view as FrameLayout, pager)
        // Uses the child fragment manager and this fragment's lifecycle, so the page fragments
        // live under this fragment.
        videosAdapter = VideoPagerAdapter(
            childFragmentManager,
            lifecycle,
            0,
        )
        binding!!.viewPager.adapter = videosAdapter

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // actions are not delivered after the view is gone.
        viewModel.actionLiveData.observe(
            viewLifecycleOwner,
            ObserverAdapter(
                0,
                ActionDispatcher(
                    this@RecoveryVideoPlayContainerFragment,
                    0,
                ),
            ),
        )
        return binding!!.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        backPressCallback.value.disable()
        binding = null
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume and is tied to viewLifecycleOwner, so the dispatcher drops the
        // callback when the view is destroyed.
        backPressCallback.value.isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressCallback.value,
        )
    }

}
