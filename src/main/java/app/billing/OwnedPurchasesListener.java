/*
 * Handles the answer to an owned-purchases query. On an OK response it rewrites the stored premium
 * flag from the list. When premium is found, it also acknowledges the completed premium purchases
 * and posts "purchased".
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Restores the premium state from the purchases Play holds for this user (on connecting): premium
 * exactly when a completed "premium" purchase is among them.
 */
public final class OwnedPurchasesListener implements PurchasesResponseListener {
    public final Context context;

    public OwnedPurchasesListener(Context context) {
        this.context = context;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        // Without an answer from Play the stored state stays as it is.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || this.context == null) {
            return;
        }
        // An OK answer with a null list, or a list without premium, yields false, so this also
        // clears a premium state stored earlier.
        boolean premium = PremiumPurchases.ownsPremium(purchases);
        PremiumPurchases.setPremium(this.context, premium);
        if (premium) {
            // purchases is non-null here, because ownsPremium returns true only from a non-null
            // list.
            for (Purchase purchase : purchases) {
                if (PremiumPurchases.isPremium(purchase)) {
                    PremiumPurchases.acknowledge(purchase);
                }
            }
            // This is posted once per response, after every acknowledgement has been requested.
            BillingManager.oldPurchasesLiveData.postValue("purchased");
        }
    }
}
