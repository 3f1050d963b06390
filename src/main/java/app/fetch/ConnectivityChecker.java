/*
 * Answers connectivity questions through ConnectivityManager. On API 23 and later it reads the
 * active network's capabilities. If those are unavailable, or on older APIs, it falls back to the
 * NetworkInfo check. The application context is stored when one exists, so holding the checker
 * does not keep a fragment's activity alive.
 */
package app.fetch;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Tells whether the device has a usable internet connection right now (asked before loading an ad
 * or uploading). Made by the injected fragment bases over the application context; the kind is kept
 * as they pass it (1).
 */
public final class ConnectivityChecker {
    public final Context context;
    public final int kind;

    public ConnectivityChecker(Context context, int kind) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.kind = kind;
    }

    /** True when the active network offers internet access (Wi-Fi, mobile data or Ethernet). */
    public boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // A null capabilities object falls through to the NetworkInfo check below instead of
        // returning false.
        if (Build.VERSION.SDK_INT >= 23) {
            Network network = manager.getActiveNetwork();
            if (network == null) {
                return false;
            }
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities != null) {
                // Both conditions must hold. For example, an active network with internet
                // capability whose only transport is Bluetooth returns false.
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
            }
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The same check, under the name the upload view model calls. */
    public boolean isNetworkAvailable() {
        return isConnected();
    }
}
