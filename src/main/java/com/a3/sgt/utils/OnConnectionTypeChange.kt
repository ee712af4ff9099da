/*
 * Callback for being told of a new connection type, given as a string.
 */
package com.a3.sgt.utils

interface OnConnectionTypeChange {
    fun onConnectionTypeChanged(newConnectionType: String)
}
