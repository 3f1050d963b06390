package app.billing;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.D_2;

import app.compat.TypedHolder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

public final class BillingManager {
    public static BillingClient billingClient;
    public static final D_2 oldPurchasesLiveData;
    public static final D_2 premiumLiveData;
    public static final D_2 priceLiveData;
    /** The premium price, under the name the video scan screen observes (the same LiveData). */
    public static final D_2 billingState;
    public static boolean connected = false;
    public static String pendingText = "";
    public static String purchaseState = "0";
    /*
     * The screen a purchase may start from, as the screens name it (an analytics prefix, like
     * pendingText).
     */
    public static String currentSource = "";
    public static String screenName = "";
    public static String purchaseSource = "";
    /** The premium state (the same LiveData as premiumLiveData, under the name some screens read). */
    public static final D_2 premiumState;
    /** Set to true each time a premium purchase completes. */
    public static final D_2 purchaseCompleted;
    /** The premium product's details (price) once queried; the premium dialog observes it. */
    public static final androidx.lifecycle.MutableLiveData<ProductCatalog> productDetailsLiveData = new androidx.lifecycle.MutableLiveData<>();

    /**
     * The class's static side under the name Kotlin-facing callers read (BillingManager.Companion);
     * reading it makes sure the class, and its LiveData, are initialised.
     */
    public static final Class<BillingManager> Companion = BillingManager.class;
    /** The same static side under the name the premium dialog's buy handler reads (ClickDispatcher 19). */
    public static final Class<BillingManager> INSTANCE = Companion;

    public final FragmentActivity fragment;

    static {
        premiumLiveData = new D_2();
        // Starts with an empty, zero price so observers read a value before any price arrives.
        priceLiveData = new D_2(new PriceDetail("", 0, ""));
        billingState = priceLiveData;
        oldPurchasesLiveData = new D_2();
        premiumState = premiumLiveData;
        purchaseCompleted = new D_2();
    }

    /** The screen prefix of the purchase underway: the first one a screen has set. */
    public static String source() {
        for (String name : new String[]{pendingText, purchaseSource, currentSource, screenName}) {
            if (name != null && !name.isEmpty()) {
                return name;
            }
        }
        return "";
    }

    /** Starts Play's purchase flow for the premium product on the activity. */
    public static void startPurchasing(FragmentActivity activity) {
        new BillingManager(activity.getApplicationContext(), activity).queryOldPurchases(activity);
    }

    /** Starts Play's purchase flow for the premium product on the activity. */
    public final void launchPurchase(FragmentActivity activity) {
        queryOldPurchases(activity);
    }

    public BillingManager(Context applicationContext, FragmentActivity fragment) {
        this.fragment = fragment;
        // Restore the cached premium flag before the billing client connects
        android.support.v4.media.session.b_2.d = applicationContext.getSharedPreferences(applicationContext.getPackageName(), 0).getBoolean("premium", false);
        // The client is static and created once per process; later instances reuse it and skip the
        // connection call.
        if (billingClient == null) {
            PurchaseUpdateListener purchasesUpdatedListener = new PurchaseUpdateListener(this, applicationContext);
            BillingClient.Builder builder = BillingClient.newBuilder(applicationContext);
            builder.setListener(purchasesUpdatedListener);
            builder.enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build());
            // build() rejects a builder without a purchases listener or pending-purchase support.
            BillingClient client = builder.build();

            billingClient = client;
            // Connection starts immediately; connected stays false until the listener passed here
            // changes it.
            client.startConnection(new TypedHolder(this, applicationContext, 26, false));
        }
    }

    /**
     * Queries only the single product id "premium"; with no connection it retries connecting
     * instead of querying.
     */
    public final void queryOldPurchases(FragmentActivity fragmentActivity) {
        if (connected) {
            ArrayList arrayList = new ArrayList();
            arrayList.add("premium");
            // Copies the list so the parameters object holds its own list.
            ArrayList productIds = new ArrayList(arrayList);
            BillingClient client = billingClient;
            if (client != null) {
                SkuDetailsParams parameters = SkuDetailsParams.newBuilder().setSkusList(productIds).setType(BillingClient.SkuType.INAPP).build();
                client.querySkuDetailsAsync(parameters, new PurchaseFlowLauncher(fragmentActivity));
                return;
            }
            // A null client while connected means the query is silently skipped.
            return;
        }
        // Not connected yet: reconnect instead of querying
        Log.i("Billing", "getOldPurchases: Please try Again Later2");
        BillingClient client = billingClient;
        if (client != null) {
            // Reconnects with the fragment as context; the caller must call again after
            // connecting.
            client.startConnection(new TypedHolder(this, fragmentActivity, 26, false));
        }
    }
}
