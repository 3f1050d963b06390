// Stand-in for Google Play Billing (outside host): told of purchases made or a purchase flow's end.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
