/*
 * Contract for starting network monitoring that reports connection-type changes to a callback.
 */
package com.a3.sgt.utils

import android.content.Context

interface ConnectionManager {
    fun startMonitoring(context: Context, onConnectionTypeChange: OnConnectionTypeChange)
}
