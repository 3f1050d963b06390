/*
 * Adapts the billing library's product details listener: each response builds a fresh
 * NativeAdCallback for the stored kind and forwards the result to it.
 */
package callbacks

import app.billing.callbacks.NativeAdCallback
import billing.BillingResponse
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Product details callbacks: Play's answer handed to [NativeAdCallback.onSkuDetailsLoaded] of the
 * same kind (kind 25, the "premium" details the billing setup asks for, publishes the price on
 * BillingManager.priceLiveData).
 */
class IndexedCallback(private val kind: Int) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        // The result is turned into a BillingResponse of response code and debug message; the list
        // is copied into an ArrayList, and a null list stays null.
        NativeAdCallback(kind).onSkuDetailsLoaded(
            BillingResponse(billingResult.responseCode, billingResult.debugMessage),
            skuDetailsList?.let { ArrayList(it) },
        )
    }
}
