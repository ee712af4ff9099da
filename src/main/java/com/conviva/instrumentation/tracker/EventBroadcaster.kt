/*
 * Holds at most one listener for the whole process and forwards broadcasts to it. register
 * replaces any earlier listener. sendBroadcast calls the listener while holding the same lock, so
 * it never overlaps register or unregister. It does nothing when no listener is set, and
 * exceptions the listener throws are logged.
 */
package com.conviva.instrumentation.tracker

import android.content.Context
import com.conviva.apptracker.internal.tracker.Logger
import java.lang.ref.WeakReference
import java.util.HashMap

object EventBroadcaster {

    val TAG: String = EventBroadcaster::class.java.simpleName

    fun interface Callback {
        fun onBroadcast(intentAction: String, data: HashMap<*,*>)
    }

    private var callback: Callback? = null
    /**
     * The context is held weakly so that registering does not keep it alive; nothing in this
     * object reads it back.
     */
    private var contextRef: WeakReference<Context>? = null
    private val lock = Any()

    fun register(context: Context, mCallback: Callback) {
        try {
            synchronized(lock) {
                try {
                    unregister()
                } catch (e: Exception) {
                    Logger.d(TAG, "Exception in register unRegister :: ${e.localizedMessage}")
                }
                this.contextRef = WeakReference(context)
                this.callback = mCallback
            }
        } catch (e: Exception) {
            Logger.d(TAG, "Exception in unRegister :: ${e.localizedMessage}")
        }
    }

    fun sendBroadcast(intentAction: String, data: HashMap<*, *>) {
        try {
            synchronized(lock) {
                callback?.onBroadcast(intentAction, data)
            }
        } catch (e: Exception) {
            Logger.d(TAG, "Exception in sendBroadCast :: ${e.localizedMessage}")
        }
    }

    fun unregister() {
        try {
            synchronized(lock) {
                callback = null
                contextRef = null
            }
        } catch (e: Exception) {
            Logger.d(TAG, "Exception in unRegister :: ${e.localizedMessage}")
        }

    }
}
