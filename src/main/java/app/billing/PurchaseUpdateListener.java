/*
 * Branches on the response code of a purchase update. OK walks the purchases and grants premium
 * for each completed premium purchase. ITEM_ALREADY_OWNED hands off to OwnedPurchasesListener
 * through a new purchases query. Every other code is only logged.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import com.brarofen.global.common.analytics.AnalyticsLogger;

import java.util.List;

/**
 * Told by Play when a purchase flow ends. A completed premium purchase is acknowledged, stored as
 * premium and announced as "purchased" on oldPurchasesLiveData; a cancelled or failed flow changes
 * nothing.
 */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener {
    public final BillingManager manager;
    public final Context context;

    public PurchaseUpdateListener(BillingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        // An OK code with a null list does nothing.
        if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Pending or non-premium purchases are skipped, so a pending payment neither
                // grants premium nor gets acknowledged.
                if (PremiumPurchases.isPremium(purchase)) {
                    PremiumPurchases.acknowledge(purchase);
                    PremiumPurchases.setPremium(this.context, true);
                    // These two posts and the analytics event happen once for each matching
                    // purchase in the list, not once per update.
                    BillingManager.oldPurchasesLiveData.postValue("purchased");
                    BillingManager.purchaseCompleted.postValue(Boolean.TRUE);
                    AnalyticsLogger.logEvent(BillingManager.source() + "_prem_purchased");
                }
            }
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            // Play says the product is owned: restore it from the purchase records.
            BillingClient client = BillingManager.billingClient;
            if (client != null) {
                // The same context is passed on, so the restored state lands in the same
                // preferences file. With a null client, the owned product is not restored on this
                // path.
                client.queryPurchasesAsync(BillingClient.SkuType.INAPP, new OwnedPurchasesListener(this.context));
            }
        } else {
            // This covers user cancellation and every error code; the stored premium state is left
            // as it was.
            Log.i("Billing", "onPurchasesUpdated: " + billingResult.getDebugMessage() + " (" + code + ")");
        }
    }
}
