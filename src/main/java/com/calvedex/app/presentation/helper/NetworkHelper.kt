/*
 * Checks whether the active network is carried over cellular or Wi-Fi; any other transport, such
 * as Ethernet, or no active network at all counts as not connected.
 */
package com.calvedex.app.presentation.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * A helper class to handle setup network connection check.
 */
class NetworkHelper(private val applicationContext: Context) {
    fun isNetworkConnected(): Boolean {
        val cm =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork
        // Capabilities are null when there is no active network, which falls through to false.
        val connection = cm.getNetworkCapabilities(network)
        if (connection != null) {
            return connection.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                connection.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }
        return false
    }
}
