package com.a3.sgt.ui.rowdetail.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

/**
 * Receiver that notifies its context that a format is being watched.
 */
open class FormatWatchingBroadcastReceiver : BroadcastReceiver() {
    interface FormatWatchingUpdateListener {
        fun onFormatWatching()
    }

    /**
     * The receiving context must implement FormatWatchingUpdateListener, or onReceive throws a
     * RuntimeException naming its class. Subclasses can override this to supply another listener.
     */
    open fun getListener(context: Context?): FormatWatchingUpdateListener {
        if (context !is FormatWatchingUpdateListener) {
            throw RuntimeException(
                context?.javaClass?.name + " must implement " + FormatWatchingUpdateListener::class.java.name)
        }
        return context
    }

    override fun onReceive(context: Context, intent: Intent) {
        getListener(context).onFormatWatching()
    }

    companion object {
        /**
         * Sends the listening-format broadcast after a delay of one second.
         *
         * @param context
         * Context used to send the broadcast.
         */
        fun sendDelayed(context: Context) {
            // Runs on the main thread 1000 ms later. The context is held until then and the
            // broadcast is sent even if the caller has finished.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                val intent = Intent("ACTION_BROADCAST_LISTENING_FORMAT")
                // Limits delivery to receivers in this app's own package.
                intent.setPackage(context.packageName)
                context.sendBroadcast(intent)
            }, 1000)
        }
    }
}
