/*
 * When the details query answers, this publishes the first product's price. If the billing client
 * exists and the activity is still open, it then opens Play's purchase sheet for that product.
 * Failures and an empty result are only logged.
 */
package app.billing;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Receives the "premium" product details queried by BillingManager.queryOldPurchases and starts
 * Play's purchase flow for it on the activity. Without the product (or the activity) nothing
 * starts. The outcome of the flow reaches PurchaseUpdateListener.
 */
public final class PurchaseFlowLauncher implements SkuDetailsResponseListener {
    public final FragmentActivity activity;

    public PurchaseFlowLauncher(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // A failed query, a null list and an empty list all end here with one log line and no
        // price update.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK
                || skuDetailsList == null || skuDetailsList.isEmpty()) {
            Log.i("Billing", "premium product not available: " + billingResult.getDebugMessage());
            return;
        }
        // Only the first entry is used, even if the query returned several.
        SkuDetails details = skuDetailsList.get(0);
        // The price is published before the activity check, so it reaches priceLiveData even when
        // no flow starts.
        PremiumPurchases.publishPrice(details);
        BillingClient client = BillingManager.billingClient;
        // isFinishing stops a launch on an activity that is already closing; launchBillingFlow
        // needs a live activity to show its sheet.
        if (client != null && this.activity != null && !this.activity.isFinishing()) {
            client.launchBillingFlow(this.activity, BillingFlowParams.newBuilder().setSkuDetails(details).build());
        }
    }
}
