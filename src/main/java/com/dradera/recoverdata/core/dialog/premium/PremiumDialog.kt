/*
 * Shows a premium upsell dialog. onCreateView inflates the layout and hands the event prefix from
 * the navigation arguments to BillingManager.pendingText. It then builds the highlighted title,
 * fills the price once product details arrive, fades the view in and wires the buy button to start
 * a purchase. onCancel logs a close event under the same prefix, and onStart sizes the window once
 * it exists.
 */
package com.dradera.recoverdata.core.dialog.premium

import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import app.billing.BillingManager
import app.navigation.ActionDispatcher
import com.brarofen.global.common.analytics.AnalyticsLogger
import com.quantum.recoverphotos.datarecovery.photorecvoery.drillit.R
import navargs.PremiumDialogArgs
import p.ExitBinding
import spans.buildSpannable
import unnamed.HighlightStyle

class PremiumDialog : DialogFragment() {
    /**
     * Analytics event names are built as this prefix plus a fixed suffix, e.g. prefix "exit" gives
     * "exit_prem_d_close".
     */
    private val navArgs by navArgs<PremiumDialogArgs>()
    lateinit var binding: ExitBinding

    override fun onCancel(dialog: DialogInterface) {
        // The close event is logged only while b_2.d is false.
        if (!b_2.d) {
            AnalyticsLogger.logEvent("${navArgs.eventPrefix}_prem_d_close")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is lateinit, so reading it before onCreateView runs throws.
        binding = ExitBinding.inflate(layoutInflater, container, false)
        BillingManager.pendingText = navArgs.eventPrefix
        val title = getString(R.string.what_drill_it_pro_brings_you)
        val highlighted = listOf(getString(R.string.pro))
        // Only the text of R.string.pro inside the title is styled, in the R.color.pro colour.
        binding.title.text =
            requireContext().buildSpannable(
                title,
                HighlightStyle(
                    highlighted,
                    ContextCompat.getColor(requireContext(), R.color.pro),
                    true,
                    24f,
                    null
                )
            )
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed,
        // and null emissions are ignored.
        BillingManager.productDetailsLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                // The first offer's first product supplies the one-time formatted price, and any
                // null link in the chain leaves the text null.
                binding.price.text =
                    it.one_time_time_product.offerDetailsList?.get(0)?.productDetailsList?.get(0)?.oneTimePurchaseOfferDetails?.formattedPrice
                // The fade-in starts only while the fragment still has a view.
                if (view != null) binding.root.animate().alpha(1F).setDuration(700).start()
            }
        }
        // The premium price as Play gives it (ActionDispatcher 16 shows it on the dialog).
        BillingManager.priceLiveData.observe(viewLifecycleOwner, ActionDispatcher(this, 16))
        binding.recoverUnlimited.text = "\u2022     ${getString(R.string.recover_unlimited_photos)}"
        binding.customerSupport.text = "\u2022     ${getString(R.string.customer_support)}"
        binding.adsFree.text = "\u2022     ${getString(R.string.ads_free_version)}"


        binding.buyPremium.setOnClickListener {
            BillingManager.startPurchasing(requireActivity())
        }
        AnalyticsLogger.logEvent("${navArgs.eventPrefix}_prem_d_purchase_clk")
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width is 90% of the screen width, e.g. 1080 px gives 972 px, and the height wraps the
        // content.
        val width = resources.displayMetrics.let { displayMetrics ->
            Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width()
        } * (90f / 100)

        // These window calls are skipped when the dialog or its window is null.
        dialog?.window?.setLayout(width.toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_premium_dialog)
    }

}
