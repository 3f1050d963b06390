/*
 * Static helpers shared by the billing listeners. isPremium and ownsPremium decide whether a list
 * holds a completed premium purchase. setPremium writes that flag to three places. acknowledge
 * sends the acknowledgement through BillingManager's client. publishPrice turns a SkuDetails into
 * a PriceDetail. Both the flag and the price go out through postValue, so observers receive them
 * on the main thread.
 */
package app.billing;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * What the billing callbacks do with Play's answers: record the one-time "premium" product as
 * owned only when Play reports it purchased, and publish its price.
 */
final class PremiumPurchases {
    static final String PRODUCT_ID = "premium";

    private PremiumPurchases() {
    }

    /** A purchase of the premium product that Play reports as completed (not pending). */
    static boolean isPremium(Purchase purchase) {
        // A null entry returns false, so a list passed to ownsPremium may contain nulls without
        // throwing.
        return purchase != null && purchase.getProducts().contains(PRODUCT_ID)
                && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
    }

    /** Whether the list holds a completed premium purchase. */
    static boolean ownsPremium(List<Purchase> purchases) {
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                if (isPremium(purchase)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Stores the premium state where the app reads it: the "premium" key of the package-named
     * SharedPreferences file and the b_2.d flag; observers get it through premiumLiveData.
     */
    static void setPremium(Context context, boolean premium) {
        // The static field is set first and synchronously. The preference write and the LiveData
        // post both complete later, so a reader on another path may briefly see only the new field
        // value.
        android.support.v4.media.session.b_2.d = premium;
        context.getSharedPreferences(context.getPackageName(), 0).edit().putBoolean("premium", premium).apply();
        BillingManager.premiumLiveData.postValue(premium);
    }

    /** Acknowledges a completed purchase Play has not seen acknowledged yet. */
    static void acknowledge(Purchase purchase) {
        BillingClient client = BillingManager.billingClient;
        // Without a client nothing is sent, and a purchase Play already reports as acknowledged is
        // not sent again.
        if (client != null && !purchase.isAcknowledged()) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build();
            client.acknowledgePurchase(params, result -> { });
        }
    }

    /**
     * Publishes the product's price: the formatted text, the whole units of the micros amount and
     * the currency symbol (the text before the first digit, or the whole text without digits).
     */
    static void publishPrice(SkuDetails details) {
        String priceText = details.getPrice();
        BillingManager.purchaseState = priceText;
        // The integer division truncates; for example, 4990000 micros gives 4, not 5.
        int price = (int) (details.getPriceAmountMicros() / 1000000);
        int firstDigit = -1;
        for (int index = 0; index < priceText.length(); index++) {
            if (Character.isDigit(priceText.charAt(index))) {
                firstDigit = index;
                break;
            }
        }
        // For example, "$4.99" has its first digit at index 1, so the symbol is "$"; a text with
        // no digit at all becomes the symbol unchanged.
        String currency = firstDigit == -1 ? priceText : priceText.substring(0, firstDigit);
        BillingManager.priceLiveData.postValue(new PriceDetail(priceText, price, currency));
    }
}
