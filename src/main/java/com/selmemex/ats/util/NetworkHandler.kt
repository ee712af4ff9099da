/*
 * Reports online status from the connectivity service; a missing service or an absent network
 * means offline.
 */
package com.selmemex.ats.util

import android.net.ConnectivityManager

internal class NetworkHandler(private val connectivityManager: ConnectivityManager?) {
    fun isNetworkConnected() = connectivityManager?.activeNetworkInfo?.isConnectedOrConnecting ?: false
}
