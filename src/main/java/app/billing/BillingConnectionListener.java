package app.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

/**
 * Told when the billing connection is set up. On success the manager is marked connected, the
 * owned purchases are read back (restoring premium) and the "premium" product's price is
 * published on priceLiveData. A lost connection marks the manager disconnected.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingManager manager;
    public final Context context;

    public BillingConnectionListener(BillingManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Any other response code leaves connected unchanged and sends no queries.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            return;
        }
        BillingManager.connected = true;
        Log.i("Billing", "onBillingServiceConnected: Setup Connection Succeed");
        BillingClient client = BillingManager.billingClient;
        if (client == null) {
            return;
        }
        client.queryPurchasesAsync(BillingClient.SkuType.INAPP, new OwnedPurchasesListener(this.context));
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(PremiumPurchases.PRODUCT_ID);
        SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(skuList)
                .setType(BillingClient.SkuType.INAPP).build();
        client.querySkuDetailsAsync(params, (result, list) -> {
            // Only the first product is used; an empty answer publishes nothing.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null && !list.isEmpty()) {
                PremiumPurchases.publishPrice((SkuDetails) list.get(0));
            }
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
        BillingManager.connected = false;
    }
}
