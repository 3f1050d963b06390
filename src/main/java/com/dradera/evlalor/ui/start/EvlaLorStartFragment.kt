/*
 * Lets the user pick a photo, shows an interstitial, then navigates to the upload destination with
 * the photo's URI and an IMAGE_UPSCALE filter type. onImagePicked stores the pick in imageUri and,
 * from the ad callback, sends AD_DISMISSED to the activity-scoped view model. The collector
 * launched in onCreateView receives that event and calls startUploadingImage. The binding exists
 * only from onCreateView to onDestroyView, and the back-press callback is added in onResume and
 * removed in onPause.
 */
package com.dradera.evlalor.ui.start

import android.net.Uri
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.W_2
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.c_2
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.databinding.FragmentEvlaLorStartBinding
import com.brarofen.global.common.ads.customad.ui.AdEvent
import evlalor.start.EvlaLorStartHiltBase
import app.ui.listeners.ClickDispatcher
import recovery.saved.ui.SavedFragmentCallback
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import settings.SettingsOptionsAdapter
import evlalor.start.StartFragmentNavigateUpAction
import evlalor.start.ButtonClickRunnable
import evlalor.start.BackPressCallback
import picker.ImageChooser
import app.fetch.ConnectivityChecker
import app.imagead.AdViewModel as ImageUpScaleResultViewModel
import helpers.AdHelper

class EvlaLorStartFragment : EvlaLorStartHiltBase() {
    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated and showError dereference it
     * with !!, so they must run only while a view exists.
     */
    @JvmField
    var binding: FragmentEvlaLorStartBinding? = null
    private var imageChooser: ImageChooser? = null
    /**
     * Precondition: it must be set before any AD_DISMISSED event reaches the collector, which
     * reads it with !!.
     */
    private var imageUri: Uri? = null
    private val viewModel: ImageUpScaleResultViewModel by activityViewModels()
    /**
     * Lazy, so onResume adds and onPause removes the very same instance.
     */
    private val backCallback by lazy {
        BackPressCallback(this)
    }
    /**
     * Registered in a property initializer, so the registration happens while the fragment is
     * being created, as the Activity Result API requires.
     */
    private val imagePickerLauncher =
        registerForActivityResult(W_2(1), SettingsOptionsAdapter(this, 18))

    /** The picker launcher under the name the start's click dispatcher launches it by. */
    @JvmField
    val pickImageLauncher = imagePickerLauncher

    /** Injected by the Hilt base on attach. */
    @JvmField
    var connectivityChecker: ConnectivityChecker? = null

    /** The same checker under the name the start's click dispatcher reads (set with the view). */
    @JvmField
    var networkConnectivityChecker: ConnectivityChecker? = null

    companion object {
        /** Shows [message] in [fragment]'s error text (the instance showError, callable from Java). */
        @JvmStatic
        fun showError(fragment: EvlaLorStartFragment, message: String) = fragment.showError(message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Attach runs before onCreateView, so the injected checker is already present when it is
        // copied to the second name.
        networkConnectivityChecker = connectivityChecker
        val view = inflater.inflate(
            R.layout.fragment_image_up_scale_start,
            container,
            false,
        )
        binding = FragmentEvlaLorStartBinding.bind(view)
        b_2.e = "img_upscale_start_frag"

        // Registered before the view is returned, so the listener is in place before this screen
        // can receive the upload result.
        c_2.I(this, "uploadImageResult", SavedFragmentCallback(this, 1))

        binding!!.also { b ->
            b.goBack.post(ButtonClickRunnable(this, 0))

            b.uploadPhotoBtn.post(ButtonClickRunnable(this, 1))

            c_2.z(
                b.goBack,
                "img_upscale_back_pressed",
                StartFragmentNavigateUpAction(this, 1),
            )
        }

        // Scoped to the view lifecycle, so the collector is cancelled in step with the binding
        // being cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.adEvents.collectLatest {
                if (it == AdEvent.AD_DISMISSED) {
                    startUploadingImage(imageUri!!)
                }
            }
        }

        return binding!!.root
    }

    /**
     * The photo picker returned [uri]: it is kept, then an interstitial is shown; once it is closed
     * (or could not show) the ad-dismissed event takes the image to the upload sheet.
     */
    fun onImagePicked(uri: Uri) {
        imageUri = uri
        // The callback sends an event instead of navigating directly, so navigation always passes
        // through the view-scoped collector.
        AdHelper.showInterstitial(this, "inter_impr_img_upscale_pick") {
            viewModel.sendEvent(AdEvent.AD_DISMISSED)
        }
    }

    fun showError(message: String) {
        binding!!.also { b ->
            val color = ContextCompat.getColor(requireContext(), R.color.red)
            b.filterDesc.apply {
                setTextColor(color)
                text = message
                c_2.L(this)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated follows onCreateView, so the binding has been set by this point.
        binding!!.also { b ->
            b.uploadPhotoBtn.setOnClickListener(
                ClickDispatcher(this, 8),
            )
        }
    }

    private fun startUploadingImage(uri: Uri) {
        // Returns without navigating when no controller is found.
        val navController = b_2.j(this) ?: return
        val uriAsString = uri.toString()

        // Navigate only while this fragment is still the current destination
        if (navController.currentDestination?.id == R.id.evlaLorStartFragment) {
            // For a picked URI, the arguments are uriAsString set to that URI's string, filterType
            // "IMAGE_UPSCALE", startUploadingImmediatly true and isFromImageRecovery false. The
            // keys are read by name, spelled exactly as written.
            val args = Bundle().apply {
                putString("uriAsString", uriAsString)
                putString("filterType", "IMAGE_UPSCALE")
                putBoolean("startUploadingImmediatly", true)
                putBoolean("isFromImageRecovery", false)
            }
            navController.navigate(
                R.id.action_evlaLorStartFragment_to_uploadImageFragment,
                args,
                null,
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here while paused leaves back presses to other handlers until
        // onResume adds it again.
        backCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        requireActivity().onBackPressedDispatcher.addCallback(backCallback)
    }
}
