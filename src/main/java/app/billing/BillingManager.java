package app.billing;

import D5.g_2;

import L2.f_2;
import L2.r_2;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.F_2;
import androidx.lifecycle.D_2;

import java.util.ArrayList;

public final class BillingManager {
    public static L2.b_2 billingClient;
    public static final D_2 oldPurchasesLiveData;
    public static final D_2 premiumLiveData;
    public static final D_2 priceLiveData;
    public static boolean connected = false;
    public static String pendingText = "";
    public static String purchaseState = "0";

    public final F_2 fragment;

    static {
        premiumLiveData = new D_2();
        // Starts with an empty, zero price so observers read a value before any price arrives.
        priceLiveData = new D_2(new PriceDetail("", 0, ""));
        oldPurchasesLiveData = new D_2();
    }

    public BillingManager(Context applicationContext, F_2 fragment) {
        this.fragment = fragment;
        // Restore the cached premium flag before the billing client connects
        android.support.v4.media.session.b_2.d = applicationContext.getSharedPreferences(applicationContext.getPackageName(), 0).getBoolean("premium", false);
        // The client is static and created once per process; later instances reuse it and skip the
        // connection call.
        if (billingClient == null) {
            g_2 purchasesUpdatedListener = new g_2(18, this, applicationContext);
            L2.a_2 builder = new L2.a_2(applicationContext);
            builder.b = purchasesUpdatedListener;
            builder.a = new J5.b_2(5);
            // Reads the listener back from the builder so the null checks below test what will be
            // passed on.
            g_2 listener = (g_2) builder.b;
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (((J5.b_2) builder.a) == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            ((J5.b_2) builder.a).getClass();
            // Because both checks above threw on null, only the branches taking the listener can
            // run here.
            L2.b_2 client = ((g_2) builder.b) != null ? builder.a()
                    ? new r_2(((J5.b_2) builder.a), applicationContext, (g_2) builder.b)
                    : new L2.b_2(((J5.b_2) builder.a), applicationContext, (g_2) builder.b)
                    : builder.a()
                    ? new r_2(((J5.b_2) builder.a), applicationContext)
                    : new L2.b_2(((J5.b_2) builder.a), applicationContext);

            billingClient = client;
            // Connection starts immediately; connected stays false until the listener passed here
            // changes it.
            client.e(new s2.r_2(this, applicationContext, 26, false));
        }
    }

    /**
     * Queries only the single product id "premium"; with no connection it retries connecting
     * instead of querying.
     */
    public final void queryOldPurchases(F_2 fragmentActivity) {
        if (connected) {
            ArrayList arrayList = new ArrayList();
            arrayList.add("premium");
            // Copies the list so the parameters object holds its own list.
            ArrayList productIds = new ArrayList(arrayList);
            L2.b_2 client = billingClient;
            if (client != null) {
                f_2 parameters = new f_2();
                parameters.a = productIds;
                client.d(parameters, new a5.b_2(fragmentActivity, 18));
                return;
            }
            // A null client while connected means the query is silently skipped.
            return;
        }
        // Not connected yet: reconnect instead of querying
        Log.i("Billing", "getOldPurchases: Please try Again Later2");
        L2.b_2 client = billingClient;
        if (client != null) {
            // Reconnects with the fragment as context; the caller must call again after
            // connecting.
            client.e(new s2.r_2(this, fragmentActivity, 26, false));
        }
    }
}
