package callbacks

import android.util.Log
import app.billing.BillingManager
import app.billing.PriceDetail
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

/** Product details callbacks; kind 25 publishes the "premium" price on BillingManager.priceLiveData. */
class IndexedCallback(private val kind: Int) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        if (kind != 25) return
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.i("Billing", "premium details: ${billingResult.debugMessage}")
            return
        }
        val premium = skuDetailsList?.firstOrNull { it.sku == "premium" } ?: return
        val priceText = premium.price
        BillingManager.purchaseState = priceText
        // Whole currency units from the micros amount.
        val price = (premium.b.optLong("price_amount_micros") / 1000000).toInt()
        // The currency is what precedes the first digit ("$4.99" gives "$").
        val firstDigit = priceText.indexOfFirst { it.isDigit() }
        val currency = if (firstDigit == -1) priceText else priceText.substring(0, firstDigit)
        BillingManager.priceLiveData.g(PriceDetail(priceText, price, currency))
    }
}
