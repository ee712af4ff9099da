/*
 * Reports the device's current connection kind to one listener as "datos", "wifi", "ethernet" or
 * an empty string. startMonitoring stores the ConnectivityManager and the listener, then builds
 * and registers a network callback, then pushes the initial state. After that, each capability
 * change on the callback goes to updateConnectionType, which maps the transport to a label and
 * calls the listener.
 */
package com.a3.sgt.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import javax.inject.Singleton

/**
 * Implementación de ConnectionManager que detecta cambios en las capacidades de red
 * mediante [ConnectivityManager.NetworkCallback.onCapabilitiesChanged] y notifica el tipo de conexión.
 */
@Singleton
class ConnectionManagerImpl : ConnectionManager {

    private var listener: OnConnectionTypeChange? = null
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Null capabilities mean the active network is read now: on API 23+ its capabilities are
     * looked up from activeNetwork, and below that the type comes from activeNetworkInfo. Cellular
     * is tested before Wi-Fi and Ethernet, so capabilities listing both cellular and Wi-Fi give
     * "datos". No network, or any other transport, gives "".
     */
    private fun updateConnectionType(networkCapabilities: NetworkCapabilities?) {
        var currentNetwork = ""
        var caps = networkCapabilities

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (caps == null) {
                val activeNetwork = connectivityManager?.activeNetwork
                caps = activeNetwork?.let { connectivityManager?.getNetworkCapabilities(it) }
            }
            currentNetwork = when {
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ->
                    "datos"
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ->
                    "wifi"
                caps?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true ->
                    "ethernet"
                else -> ""
            }
        } else {
            val networkInfo = connectivityManager?.activeNetworkInfo
            currentNetwork = when (networkInfo?.type) {
                ConnectivityManager.TYPE_MOBILE -> "datos"
                ConnectivityManager.TYPE_WIFI -> "wifi"
                ConnectivityManager.TYPE_ETHERNET -> "ethernet"
                else -> ""
            }
        }

        listener?.onConnectionTypeChanged(currentNetwork)
    }

    /**
     * Each call replaces the stored callback, so the previous one has to be unregistered first, as
     * startMonitoring does.
     */
    private fun createNetworkCallback() {
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                updateConnectionType(networkCapabilities)
            }
        }
    }

    /**
     * Does nothing if no callback was created. From API 24 the callback follows the system default
     * network; earlier it is registered with a request built from the builder's defaults.
     */
    private fun registerNetworkCallback() {
        val callback = networkCallback ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager?.registerDefaultNetworkCallback(callback)
        } else {
            val request = NetworkRequest.Builder().build()
            connectivityManager?.registerNetworkCallback(request, callback)
        }
    }

    override fun startMonitoring(context: Context, onConnectionTypeChange: OnConnectionTypeChange) {
        // Unregisters the old callback through the old manager before the manager is replaced, so
        // calling startMonitoring again does not leave a previous callback registered.
        networkCallback?.let { connectivityManager?.unregisterNetworkCallback(it) }
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        this.listener = onConnectionTypeChange

        createNetworkCallback()
        registerNetworkCallback()

        // Estado inicial
        updateConnectionType(null)
    }

    companion object
}
