/*
 * Reports whether the device has an active network that claims internet access, returning false at
 * the first missing piece: no connectivity service, no active network, or no capabilities for that
 * network.
 */
package com.dradera.recoverdata.nosave.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the phone is online now (messaging a number needs WhatsApp to reach its servers). */
class CheckNetworkConnection(private val context: Context) {

    fun getNetworkState(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        // NET_CAPABILITY_INTERNET says the network is meant to reach the internet, not that a
        // connection was checked to work.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
