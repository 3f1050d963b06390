/*
 * Builds the exit screen from the fragment_exit layout and assembles its binding by hand. It picks
 * a top or bottom native ad slot from AdConstants.adMode, then either shows a held native ad or
 * requests one. It also wires the cards and buttons to click handlers, and handles sending a typed
 * number to WhatsApp. onCreateView must fill the lateinit fields and binding before onViewCreated
 * reads them with !!; onDestroyView clears binding and the shared companion nativeAd.
 */
package com.dradera.recoverdata.exit

import app.navigation.ActionDispatcher
import constants.AdConstants
import app.ads.AdsManager
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cardbinding.ExitBinding
import collectors.ScreenCollector
import com.bumptech.glide.c_2
import com.brarofen.global.common.AppInstallChecker
import com.brarofen.global.common.ads.NativeAdsHelper.NativeADConfig
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.divider.MaterialDivider
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import com.dradera.recoverdata.nosave.view.ChatManagerViewModel
import com.dradera.recoverdata.nosave.view.openWhatsApp
import com.dradera.recoverdata.whatsdirecet.view.bottomsheet.WhatsDirectViewModel
import databinding.FragmentHistoryListBinding
import exitsupport.BaseExitFragment
import exitsupport.ExitBackPressedCallback
import exitsupport.EvlaLorResultViewModel
import exitsupport.ReportClickListener
import kotlinx.coroutines.launch
import layoutbinding.CardImageUpScaleBinding
import app.datastore.SendOnEnterListener
import app.ads2.NativeAdManager
import app.fetch.ConnectivityChecker
import app.tasks.DispatchTask
import app.viewbinding.ViewFinder

class ExitFragment : BaseExitFragment() {
    /**
     * Must be assigned before onCreateView reaches the ad check, because reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var connectivityChecker: ConnectivityChecker
    /**
     * Assigned in onCreateView along with nativeAdContainer and shimmerNativeLoading. All three
     * use the same rule: adMode 1 picks the bottom views and any other value picks the top views.
     */
    lateinit var nativeParentContainer: ConstraintLayout
    lateinit var nativeAdContainer: FrameLayout
    @JvmField
    var binding: FragmentHistoryListBinding? = null
    lateinit var shimmerNativeLoading: ShimmerFrameLayout
    companion object {
        /**
         * Kept in the companion, so every instance of this fragment shares it; onDestroyView
         * resets it to null so the next view picks its ad again.
         */
        var nativeAd: NativeAd? = null
        /**
         * Maps layoutType to a layout code, for example 2 gives "2a" and 0 or 4 gives "3a". The
         * same code sizes the ad container and goes into the ad config, so both always agree.
         */
        fun getNativeAdLayoutType(): String {
            return when (AdConstants.layoutType) {
                1 -> "3a"
                2 -> "2a"
                3 -> "2b"
                else -> "3a"
            }
        }

    }

    val viewModel: WhatsDirectViewModel by activityViewModels()

    val nosaveViewModel: ChatManagerViewModel by viewModels()

    /**
     * Lazy, so one callback instance is created and then reused: onResume adds it and onPause
     * removes it.
     */
    val backCallback = lazy(DispatchTask(this, 11))

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val v = inflater.inflate(R.layout.fragment_exit, group, false)

        // Fails the same way a generated view binding does when a required child view is absent
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findRequired(id: Int): T =
            ViewFinder.findChildViewById(v, id) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))

        // Each lookup throws NullPointerException naming the missing resource. The lookups whose
        // result is discarded still require those views to exist in the layout.
        val mainFrame = findRequired<FrameLayout>(R.id.bottom_native_ad_container)
        val bottomHost = findRequired<ConstraintLayout>(R.id.bottomNativeParentContainer)
        val bottomShim = findRequired<ShimmerFrameLayout>(R.id.bottomShimmerContainerBottom)
        val cancelBtn = findRequired<AppCompatButton>(R.id.cancel_btn)
        val evlaLorCard = CardImageUpScaleBinding.bind(findRequired<View>(R.id.card_image_up_scale))
        val waDirectCard = ExitBinding.bind(findRequired<View>(R.id.card_wa_direct))
        findRequired<MaterialDivider>(R.id.devider)
        val exitBtn = findRequired<AppCompatButton>(R.id.exit_btn)
        findRequired<TextView>(R.id.textView36)
        findRequired<TextView>(R.id.textView38)
        val topFrame = findRequired<FrameLayout>(R.id.top_native_ad_container)
        val topHost = findRequired<ConstraintLayout>(R.id.topNativeParentContainer)
        val topShim = findRequired<ShimmerFrameLayout>(R.id.topShimmerContainerBottom)
        findRequired<TextView>(R.id.try_before)

        binding = FragmentHistoryListBinding().apply {
            // Throws ClassCastException if the layout's root is not a ConstraintLayout.
            root = v as ConstraintLayout
            bottomNativeAdContainer = mainFrame
            bottomNativeParentContainer = bottomHost
            bottomShimmerContainer = bottomShim
            cancelButton = cancelBtn
            cardEvlaLor = evlaLorCard
            cardWaDirect = waDirectCard
            exitButton = exitBtn
            topNativeAdContainer = topFrame
            topNativeParentContainer = topHost
            topShimmerContainer = topShim
        }

        b_2.e = "exit_frag"

        // Determine adContainer based on adMode
        nativeAdContainer = when (AdConstants.adMode) {
            1 -> mainFrame
            else -> topFrame
        }

        // Determine shimmerView based on adMode
        shimmerNativeLoading = when (AdConstants.adMode) {
            1 -> binding!!.bottomShimmerContainer as ShimmerFrameLayout
            else -> binding!!.topShimmerContainer as ShimmerFrameLayout
        }

        // Determine parentFrame based on adMode
        nativeParentContainer = when (AdConstants.adMode) {
            1 -> binding!!.bottomNativeParentContainer as ConstraintLayout
            else -> binding!!.topNativeParentContainer as ConstraintLayout
        }

        // The exit ad is preferred only when nativeAdMode is 1. Otherwise currentAd is used, and
        // if that is null nativeAd keeps its current value, which is null after onDestroyView.
        if (NativeAdManager.exitAd != null && AdConstants.nativeAdMode == 1) {
            nativeAd = NativeAdManager.exitAd
        } else {
            NativeAdManager.currentAd?.let { loadedAd ->
                nativeAd = loadedAd
            }
        }

        // All four conditions must hold for the slot to be prepared; if any fails, the else branch
        // passes the parent container to c_2.t instead.
        if (AdConstants.adMode != 0 && !b_2.d && connectivityChecker.isConnected() && AdsManager.nativeStatus) {

            c_2.X(nativeParentContainer)

            // The height is applied only when a context exists and c_2.r returns a non-null value;
            // otherwise the layout's own height stays.
            context?.let { c_2.r(it, getNativeAdLayoutType()) }?.let {
                nativeParentContainer.layoutParams = nativeParentContainer.layoutParams.apply {
                    height = it
                }
            }

            // Built from the root view, the value 1, the same layout code used for the height, and
            // the exit ad unit id.
            val config = NativeADConfig(
                binding!!.root as ConstraintLayout,
                1,
                getNativeAdLayoutType(),
                getString(R.string.id_exit_native_ad)
            )

            // A held ad is rendered into the chosen slot with its shimmer. Without one, only a
            // load of the exit ad is started, and nothing is rendered by this call.
            if (nativeAd != null) {
                NativeAdManager(requireContext()).renderAd(
                    nativeAd!!,
                    nativeAdContainer,
                    nativeParentContainer,
                    config,
                    shimmerNativeLoading
                )
            } else {
                NativeAdManager(requireContext()).loadExitAd(getString(R.string.id_exit_native_ad))
            }
            b_2.p_3 = null
        } else {
            c_2.t(nativeParentContainer)
        }
        return binding!!.root as ConstraintLayout
    }

    /**
     * Clearing binding here makes any later !! access fail fast instead of touching views that are
     * gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        b_2.r = null
        nativeAd = null
        binding = null
    }

    override fun onPause() {
        // Pairs with onResume, so the back callback is active only while the fragment is resumed.
        super.onPause()
        (backCallback.value as ExitBackPressedCallback).remove()
    }

    override fun onResume() {
        super.onResume()
        // The callback is added on every resume, and the matching removal in onPause keeps the
        // dispatcher from holding it twice.
        b_2.r = this

        val callback = backCallback.value as ExitBackPressedCallback
        requireActivity().onBackPressedDispatcher.addCallback(callback)
    }

    /**
     * Runs after onCreateView, so binding is set. The upscale image starts disabled. uiState is
     * collected in the fragment's lifecycleScope, so collection stops when the fragment is
     * destroyed. Each ReportClickListener gets its own index, from 0 for cancel and 1 for exit up
     * to 7 for the WhatsApp card. The IME action goes through SendOnEnterListener, and a text
     * watcher is attached to the phone input.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        viewModel.refresh()
        ((binding!!.cardWaDirect as ExitBinding).upScaleImage as ImageFilterView).isEnabled = false
        lifecycleScope.launch {
            viewModel.uiState.collect(ScreenCollector(this@ExitFragment, 8))
        }
        ((binding!!.cardWaDirect as ExitBinding).sendButton as TextView).setOnClickListener(ReportClickListener(this, 3))
        ((binding!!.cardWaDirect as ExitBinding).helpText as TextView).setOnClickListener(ReportClickListener(this, 4))
        ((binding!!.cardWaDirect as ExitBinding).upScaleImage as ImageFilterView).setOnClickListener(ReportClickListener(this, 5))
        ((binding!!.cardWaDirect as ExitBinding).phoneInput as EditText).setOnEditorActionListener(SendOnEnterListener(ActionDispatcher(this, 18)))
        ((binding!!.cardWaDirect as ExitBinding).closeText as TextView).setOnClickListener(ReportClickListener(this, 6))
        ((binding!!.cardWaDirect as ExitBinding).cardView as CardView).setOnClickListener(ReportClickListener(this, 7))
        ((binding!!.cardWaDirect as ExitBinding).phoneInput as EditText).addTextChangedListener(EvlaLorResultViewModel(binding!!.cardWaDirect as ExitBinding, 0))
        ((binding!!.cardEvlaLor as CardImageUpScaleBinding).upScaleCard as CardView).setOnClickListener(ReportClickListener(this, 2))
        (binding!!.cancelButton as AppCompatButton).setOnClickListener(ReportClickListener(this, 0))
        (binding!!.exitButton as AppCompatButton).setOnClickListener(ReportClickListener(this, 1))
    }

    /**
     * The country code is put in front of the number, so "+44" and "7700" become "+447700" before
     * normalization. The emptiness check looks only at phoneNumber, so a code with no number still
     * goes to the invalid-number branch.
     */
    fun sendWhatsAppMessage(phoneNumber: String, countryCode: String) {
        val rawInput = "$countryCode$phoneNumber"

        val formattedNumber = nosaveViewModel.normalizePhoneNumber(rawInput)

        if (phoneNumber.isNotEmpty()) {
            // The contact is saved before the install check, so it is stored even when WhatsApp is
            // missing.
            nosaveViewModel.insertContact(formattedNumber)
            // Checks for the WhatsApp package by its package name.
            val appInstalled = AppInstallChecker.isAppInstalled(requireContext(), "com.whatsapp")
            if (appInstalled) {
                openWhatsApp(requireActivity(), formattedNumber)
            } else {
                c_2.L((binding!!.cardWaDirect as ExitBinding).cardView as CardView)

                context?.let { c_2.Q(it, getString(R.string.whatsapp_not_installed)) }
            }
            ((binding!!.cardWaDirect as ExitBinding).phoneInput as EditText).clearFocus()
        } else {
            // An empty number passes the card to c_2.L and then shows the invalid-number toast.
            c_2.L((binding!!.cardWaDirect as ExitBinding).cardView as CardView)

            Toast.makeText(
                requireContext(),
                getString(R.string.invalid_number),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
