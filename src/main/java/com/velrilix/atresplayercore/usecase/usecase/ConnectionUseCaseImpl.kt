/*
 * Reports connectivity by querying ConnectivityManager on every read, and counts the device as
 * connected only when the active network is Wi-Fi.
 */
package com.velrilix.atresplayercore.usecase.usecase

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class ConnectionUseCaseImpl(
    private val context: Context
) : ConnectionUseCase {
    @Suppress("DEPRECATION")
    override val isConnected: Boolean
        get() {
            with(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager) {
                // From API 23 the capabilities of the active network are checked; older versions
                // fall back to the deprecated NetworkInfo.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    with(getNetworkCapabilities(activeNetwork)) {
                        // No active network yields null capabilities and so false; internet
                        // capability and Wi-Fi transport must both be present.
                        return this?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
                                && this?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
                    }
                } else {
                    with(activeNetworkInfo) {
                        return this?.isConnected ?: false && this?.type == ConnectivityManager.TYPE_WIFI
                    }
                }
            }
        }
}
