/*
 * Ties a FormatWatchingBroadcastReceiver to a lifecycle. The constructor subscribes this object as
 * an observer, and onCreate registers the receiver for the same action string that
 * FormatWatchingBroadcastReceiver.sendDelayed broadcasts. onDestroy unregisters it again.
 */
package com.a3.sgt.ui.rowdetail.broadcast

import android.content.Context
import android.content.IntentFilter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.velrilix.atresplayercore.sharedlite.util.registerReceiverCompat

class FormatWatchingReceiverManager(
    private var context: Context?,
    private val lifeCycle: Lifecycle
) : DefaultLifecycleObserver {

    private val receiver = FormatWatchingBroadcastReceiver()

    init {
        lifeCycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        context?.let {
            it.registerReceiverCompat(
                receiver, IntentFilter("ACTION_BROADCAST_LISTENING_FORMAT"), false
            )
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // The receiver is unregistered while context is still set; only then are the observer
        // dropped and context cleared, so no later callback touches it.
        context?.unregisterReceiver(receiver)
        lifeCycle.removeObserver(this)
        context = null
        super.onDestroy(owner)
    }

}
