/*
 * Shows a full-screen image ad. onCreateView inflates the layout and builds the binding from the
 * ad image and close views. onViewCreated sets the image from adData, attaches click handlers and
 * plays a slide-up plus fade-in animation. The back callback is enabled and registered on every
 * resume and disabled on pause. onDestroyView clears binding, so binding is usable only between
 * onCreateView and onDestroyView.
 */
package com.brarofen.global.common.ads.customad.ui

import app.imagead.AdViewModel as CustomAdSharedViewModel
import app.imagead.ImageAdFragmentArgs
import app.imagead.AdFragmentAction as gifUpScaleResultViewModel
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import base.BaseRecoveryFragment
import bindings.FragmentMainBinding
import com.brarofen.global.common.ads.customad.Ad
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import helpers.AdHelper
import app.viewbinding.ViewFinder as ViewLookup

class ImageAdFragment : BaseRecoveryFragment() {

    var binding: FragmentMainBinding? = null
    val viewModel: CustomAdSharedViewModel by activityViewModels()
    val args by navArgs<ImageAdFragmentArgs>()
    /**
     * Built on first access and cast to Ad in onViewCreated, so this initializer must produce an
     * Ad.
     */
    val adData by lazy(gifUpScaleResultViewModel(this, 0))
    val backPressedCallback by lazy(gifUpScaleResultViewModel(this, 1))

    /**
     * Opens url with an ACTION_VIEW intent through the fragment's context and does nothing when
     * there is no context. Any failure, such as no app being able to handle the link, is printed
     * and swallowed.
     */
    fun openUrl(url: String) {
        try {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_image_ad, container, false)
        // Holds the required view currently being looked up, so the exception below names the
        // first one that is missing.
        var id = R.id.iv_ad_image
        val adImage = ViewLookup.findChildViewById(view, R.id.iv_ad_image) as ImageView?
        if (adImage != null) {
            id = R.id.iv_close
            val close = ViewLookup.findChildViewById(view, R.id.iv_close) as ImageView?
            if (close != null) {
                // The inflated root must be a FrameLayout, or this cast throws ClassCastException.
                val root = view as FrameLayout
                binding = FragmentMainBinding(root, adImage, close, 13)
                // Flag stays off while this ad is shown and is set again in onDestroyView
                android.support.v4.media.session.b_2.m = false
                return root
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        android.support.v4.media.session.b_2.m = true
        com.bumptech.glide.c_2.H(AdHelper.bundleOf("resume" to true), this, "shouldResume")
        // Drops the binding together with the view, so it is not held after the view is gone.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        (backPressedCallback as AdBackPressedCallback).disable()
    }

    override fun onResume() {
        super.onResume()
        (backPressedCallback as AdBackPressedCallback).isEnabled = true
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback as AdBackPressedCallback
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the binding was not set by onCreateView.
        binding!!.apply {
            (ivAdImage as ImageView).setImageResource((adData as Ad).imageRes)
            // Clicks on the image, the root and the close icon are each wired through c_2.z with
            // an event name and an action index. The image and the root share cus_ad_clk.
            com.bumptech.glide.c_2.z(ivAdImage as ImageView, "cus_ad_clk", gifUpScaleResultViewModel(this@ImageAdFragment, 2))
            com.bumptech.glide.c_2.z(root as FrameLayout, "cus_ad_clk", gifUpScaleResultViewModel(this@ImageAdFragment, 3))
            com.bumptech.glide.c_2.z(ivClose as ImageView, "cus_ad_close_clk", gifUpScaleResultViewModel(this@ImageAdFragment, 4))

            val adImage = ivAdImage as ImageView

            // Moves the image from one screen height below its place up to translationY 0 over
            // 1000 ms, easing in and out. On a 2000 px tall screen it starts at 2000 and ends at
            // 0.
            val slideAdCloseIconAnimator3 = ValueAnimator.ofFloat(
                resources.displayMetrics.heightPixels.toFloat(),
                0f
            ).apply {
                duration = 1000
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animation ->
                    val progress = animation.animatedValue as Float
                    adImage.translationY = progress
                }
            }
            // Fades the same image from alpha 0 to 1 over the same 1000 ms, so the slide and the
            // fade end together.
            val fadeAdCloseIconAnimator3 =
                ObjectAnimator.ofFloat(binding!!.ivAdImage as ImageView, "alpha", 0f, 1f).apply {
                    duration = 1000
                }
            val combinedAnimator3 = AnimatorSet().apply {
                playTogether(slideAdCloseIconAnimator3, fadeAdCloseIconAnimator3)
            }
            combinedAnimator3.start()

        }


    }

}
