/*
 * Describes the currently active network through ConnectivityManager and NetworkCapabilities. A
 * lazily created singleton holds the application context, and every call reads the capabilities
 * afresh, so results follow network changes. getDetails builds on getInfo and adds VPN and metered
 * flags.
 */
package com.welvarix.ssdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The active network: getInfo is its kind ("wifi", "cellular", "ethernet", "other" or "none"),
 * getDetails "kind|vpn|metered" with 1/0 flags.
 */
public final class NetworkInfo {
    private static volatile NetworkInfo instance;
    private final Context context;

    private NetworkInfo(Context context) {
        // Keeping the application context stops the singleton from holding a shorter-lived
        // context. Contexts passed to later getInstance calls are ignored.
        this.context = context.getApplicationContext();
    }

    public static NetworkInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (NetworkInfo.class) {
                if (instance == null) {
                    instance = new NetworkInfo(context);
                }
            }
        }
        return instance;
    }

    private NetworkCapabilities capabilities() {
        try {
            ConnectivityManager cm = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm.getActiveNetwork();
            // No active network, a missing service or any exception all become null, which both
            // public methods report as "none".
            return network == null ? null : cm.getNetworkCapabilities(network);
        } catch (Throwable e) {
            return null;
        }
    }

    public String getInfo() {
        NetworkCapabilities caps = capabilities();
        if (caps == null) {
            return "none";
        }
        // Transports are checked in the order wifi, cellular, ethernet, so a network that reports
        // several of them gets the first match.
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        return "other";
    }

    public String getDetails() {
        NetworkCapabilities caps = capabilities();
        if (caps == null) {
            return "none|0|0";
        }
        boolean vpn = caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
        // Metered means NOT_METERED is absent, so a network that declares nothing counts as
        // metered. An unmetered wifi network without VPN gives "wifi|0|0".
        boolean metered = !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        return getInfo() + "|" + (vpn ? "1" : "0") + "|" + (metered ? "1" : "0");
    }
}
