/*
 * Reports the transport of the active network and the device's first IPv4 address that isn't on
 * the loopback.
 */
package com.brirarix.libs.ads.core.infrastructure.device

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * How the device reaches the network.
 */
class ReachabilityService(private val context: Context) {

    /**
     * "wifi", "cellular", "ethernet", "other" or "none".
     */
    fun getConnectionType(): String {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // No connectivity service, no active network or no capabilities all give "none".
        val capabilities = connectivityManager?.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?: return "none"
        // The transports are checked in this order, so a network that has both WiFi and cellular
        // transports reports wifi.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            else -> "other"
        }
    }

    /**
     * The first IPv4 address of an interface that is up and not the loopback, or "".
     */
    fun getIpv4(): String = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address }
            ?.hostAddress ?: ""
}
