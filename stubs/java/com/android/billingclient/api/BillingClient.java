// Stand-in for Google Play Billing (outside host): the billing client; it answers unpaid: each product asked for has a fixed stand-in price ($4.99), there are no purchases, a purchase flow ends as cancelled. Only a test's own addTestProduct/addTestPurchase calls set a product's details or add a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BillingClient {
    private static final List<SkuDetails> testProducts = new CopyOnWriteArrayList<>();
    private static final List<Purchase> testPurchases = new CopyOnWriteArrayList<>();
    private static final List<BillingClient> connectedClients = new CopyOnWriteArrayList<>();

    private final PurchasesUpdatedListener purchasesListener;
    private volatile boolean ready;

    private BillingClient(Builder builder) {
        this.purchasesListener = builder.listener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored; Play Billing's builder keeps it and its build() rejects a null
        // one.
        return new Builder();
    }

    /** Test only: a product that SKU detail queries then return. */
    public static void addTestProduct(SkuDetails product) {
        testProducts.add(product);
    }

    /** Test only: records a purchase, which purchase queries then return, and tells connected clients. */
    public static void addTestPurchase(Purchase purchase) {
        testPurchases.add(purchase);
        List<Purchase> update = new ArrayList<>();
        update.add(purchase);
        for (BillingClient client : connectedClients) {
            if (client.purchasesListener != null) {
                post(() -> client.purchasesListener.onPurchasesUpdated(result(BillingResponseCode.OK), update));
            }
        }
    }

    /** Test only: forgets the products and purchases added. */
    public static void clearTestData() {
        testProducts.clear();
        testPurchases.clear();
    }

    private static void post(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    /** The details Play would give for a product no test added: a fixed stand-in price. */
    private static SkuDetails standInProduct(String sku, String type) {
        try {
            return new SkuDetails(new org.json.JSONObject().put("productId", sku).put("type", type)
                    .put("title", sku).put("price", STAND_IN_PRICE).put("price_amount_micros", STAND_IN_PRICE_MICROS)
                    .put("price_currency_code", "USD").toString());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The price every product asked for has here, unless a test added the product itself. */
    public static final String STAND_IN_PRICE = "$4.99";
    public static final long STAND_IN_PRICE_MICROS = 4_990_000L;

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        // Always succeeds with OK on the main looper and never calls onBillingServiceDisconnected,
        // whereas Play Billing binds to the Play Store service and can fail or lose the
        // connection.
        post(() -> {
            ready = true;
            if (!connectedClients.contains(this)) connectedClients.add(this);
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
        connectedClients.remove(this);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        post(() -> {
            if (!ready) {
                listener.onSkuDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), null);
                return;
            }
            List<SkuDetails> found = new ArrayList<>();
            for (String sku : params.getSkusList()) {
                SkuDetails match = null;
                for (SkuDetails product : testProducts) {
                    if (product.getSku().equals(sku) && product.getType().equals(params.getSkuType())) {
                        match = product;
                    }
                }
                found.add(match != null ? match : standInProduct(sku, params.getSkuType()));
            }
            listener.onSkuDetailsResponse(result(BillingResponseCode.OK), found);
        });
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        post(() -> {
            if (!ready) {
                listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>());
                return;
            }
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), new ArrayList<>(testPurchases));
        });
    }

    /** No purchase screen here: the flow starts and the user is reported as having cancelled it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        if (purchasesListener != null) {
            post(() -> purchasesListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        }
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        // Runs even when not connected and only marks the test purchase; Play Billing answers
        // SERVICE_DISCONNECTED when not ready and acknowledges on Play's side.
        post(() -> {
            for (Purchase purchase : testPurchases) {
                if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                    purchase.acknowledged = true;
                    listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
                    return;
                }
            }
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED));
        });
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            this.pendingPurchases = true;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            // Any non-null params pass here; Play Billing's build() also requires one-time
            // products to have been enabled in them.
            this.pendingPurchases = params != null;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new BillingClient(this);
        }
    }
}
