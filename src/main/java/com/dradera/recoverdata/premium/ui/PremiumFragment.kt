/*
 * Binds the paywall view to three live sources and to two click handlers. Every action goes
 * through PremiumClickListener and every update through PremiumStateObserver, told apart by an
 * integer kind. Constructing BillingManager starts the price and purchase updates. GlobalTimer
 * drives the countdown. All observers use viewLifecycleOwner, so they stop when the view is
 * destroyed, and binding is nulled at that point.
 */
package com.dradera.recoverdata.premium.ui

import android.os.Bundle
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import app.billing.BillingManager
import app.premium.fragment.PremiumClickListener
import app.premium.fragment.PremiumFragmentBase
import app.premium.fragment.PremiumStateObserver
import app.premium.fragment.PremiumViewModel
import com.brarofen.global.common.analytics.AnalyticsLogger
import com.dradera.recoverdata.core.GlobalTimer
import layout.LoadingDialogBinding
import prefs.PrefManager

/**
 * The paywall: the one-time premium purchase with its price, the struck-through price 30% above it
 * and the offer countdown. Reached from the splash (arguments fromStart / fromPremium), settings
 * and the recovery screens (argument sourceFragment, the analytics prefix). "Buy" starts the Play
 * purchase; once it is "purchased" the screen closes. Close (and back) returns where the
 * arguments say (PremiumClickListener kind 1).
 */
class PremiumFragment : PremiumFragmentBase() {
    /** Injected by the base on attach (the app's singleton PrefManager). */
    @JvmField
    var prefManager: PrefManager? = null

    /**
     * Null outside the view's lifetime; the !! uses in onCreateView and onViewCreated rely on
     * onCreateView having just set it.
     */
    @JvmField
    var binding: LoadingDialogBinding? = null

    val viewModel: PremiumViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoadingDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading the property forces the lazy viewModels() delegate to create or fetch the view
        // model now, before the observers are attached.
        viewModel
        b_2.e = "premium_frag"
        AnalyticsLogger.logEvent("${arguments?.getString("sourceFragment")}_prem_screen_view")

        // Kind 0 handles buy and kind 1 handles close, so the same class serves both buttons.
        binding!!.buyButton.setOnClickListener(PremiumClickListener(this, 0))
        binding!!.closeButton.setOnClickListener(PremiumClickListener(this, 1))
        // Back builds a kind-1 listener and passes it the close button, so back and close always
        // take the same path.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            PremiumClickListener(this@PremiumFragment, 1).onClick(binding?.closeButton)
        }

        // Creating the manager connects the billing client, which publishes the product's price.
        BillingManager(requireContext(), requireActivity())
        // A null price is skipped, so observer kind 0 only ever receives a real price.
        BillingManager.priceLiveData.observe(viewLifecycleOwner) { price ->
            if (price != null) PremiumStateObserver(this, 0).invoke(price)
        }
        // The purchase state is passed on unfiltered, null included, to observer kind 1.
        BillingManager.oldPurchasesLiveData.observe(viewLifecycleOwner) { state ->
            PremiumStateObserver(this, 1).invoke(state)
        }
        GlobalTimer.startTimer()
        // Null ticks are dropped; observer kind 2 receives the remaining seconds for the
        // countdown.
        GlobalTimer.timerStateLiveData.observe(viewLifecycleOwner) { seconds ->
            if (seconds != null) PremiumStateObserver(this, 2).invoke(seconds)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view's teardown finishes before the last reference to its
        // binding goes.
        binding = null
    }
}
