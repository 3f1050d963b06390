/*
 * Shows a bottom sheet that offers to upscale recovered images, with its texts chosen by how many
 * items the activity-scoped ImageRecoveryViewModel holds. The binding exists only between
 * onCreateView and onDestroyView, and onViewCreated fills it and wires the two buttons. Both
 * onAttach overloads build a context wrapper once and check the generated component once. The
 * component manager is created lazily under a lock, and getContext and the layout inflater hand
 * out the wrapper in place of the raw context.
 */
package com.dradera.recoverdata.recovery.photo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import databinding.DialogUpScaleRecoveredImageBinding
import app.componentmanager.BaseActivity as j_2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment as f_2
import app.componentmanager.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import injection.DialogUpScaleRecoveredImageInjector

class DialogUpScaleRecoveredImage : f_2(), GeneratedComponentManager<Any> {
    /**
     * Non-null only between onCreateView and onDestroyView; the non-null assertions in
     * onViewCreated depend on that window.
     */
    private var binding: DialogUpScaleRecoveredImageBinding? = null

    /**
     * Store, extras and factory all come from the activity, so this dialog reads the same items
     * list the hosting screen filled.
     */
    private val viewModel by d_2.f(
        this,
        ImageRecoveryViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Volatile so the unlocked null check in generatedComponent sees a manager only after it is
     * fully published.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private var contextWrapper: j_2? = null
    private var contextWrapperReady = false
    private val componentLock = Object()
    /**
     * Shared by both onAttach overloads, so the component check runs at most once per instance.
     */
    private var injected = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogUpScaleRecoveredImageBinding.inflate(inflater, container)
        // With both turned off, back presses and outside touches leave the sheet open; only the
        // two buttons dismiss it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        return binding!!.root as ConstraintLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }


    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater with the wrapper makes every inflated view carry the wrapped
        // context.
        return layoutInflater.cloneInContext(j_2(layoutInflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val title = getString(
            R.string.try_image_upscale,
        )
        (binding!!.titleText as TextView).text = title

        if (android.support.v4.media.session.b_2.d) {
            c_2.t(binding!!.messageText as TextView)
        } else {
            // With 3 items the message uses images_found with 3 as its argument; with 1 or 0 it
            // uses watch_ad_to_recover, still given the count.
            val titleSuccessTextId = if (viewModel.items.size > 1) {
                R.string.images_found
            } else {
                R.string.watch_ad_to_recover
            }
            val count =  viewModel.items.size
            val messageText = getString(titleSuccessTextId, count)
            (binding!!.messageText as TextView).text = messageText
        }

        val successText = if (viewModel.items.size > 1) {
            R.string.images_recovered_successfully
        } else {
            R.string.image_recovered_successfully
        }
        (binding!!.successText as TextView).text = getString(successText)

        c_2.G(binding!!.notNowButton as TextView, "img_rec_upscl_not_now_clk",) {
            dismissAllowingStateLoss()
        }

        // The key carries the item count, so 4 items log "img_rec_upscl_try_upscl_clk_4".
        val tryButtonAnalyticsKey = "img_rec_upscl_try_upscl_clk_${viewModel.items.size}"
        c_2.G(binding!!.upscaleButton as View, tryButtonAnalyticsKey,) {
            // The sheet is dismissed before the activity call; the cast throws if the host is not
            // an ImageRecoverActivity.
            dismissAllowingStateLoss()
            (requireActivity() as ImageRecoverActivity).tryEvlaLor()
        }
    }

    /**
     * Builds the wrapper only on first use; later calls keep the existing wrapper and flag.
     */
    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = j_2(super.getContext(), this)
            contextWrapperReady = k9.d_2.d0(super.getContext())
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            // Checks the component type; this dialog has no members to inject
            generatedComponent() as DialogUpScaleRecoveredImageInjector
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            // Second null check inside the lock stops two threads from each creating a manager.
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and the flag is false; otherwise it
        // returns the wrapper.
        return if (super.getContext() == null && !contextWrapperReady) null else {
            initContextWrapper()
            contextWrapper
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return k9.d_2.X(this, super.defaultViewModelProviderFactory)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Fails when an earlier wrapper unwraps to a different activity, as happens if the
        // fragment is reattached elsewhere.
        android.support.v4.media.session.b_2.f(
            contextWrapper == null || FragmentComponentManager.unwrapContext(
                contextWrapper
            ) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        if (!injected) {
            injected = true
            generatedComponent() as DialogUpScaleRecoveredImageInjector
        }
    }
}
