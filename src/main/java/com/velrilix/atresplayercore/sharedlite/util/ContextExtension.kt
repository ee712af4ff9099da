package com.velrilix.atresplayercore.sharedlite.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/**
 * Registers the receiver with the export flag that recent platforms require; exported = false
 * lets only this app's broadcasts reach it.
 */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter, exported: Boolean) {
    ContextCompat.registerReceiver(
        this,
        receiver,
        filter,
        if (exported) ContextCompat.RECEIVER_EXPORTED else ContextCompat.RECEIVER_NOT_EXPORTED,
    )
}
