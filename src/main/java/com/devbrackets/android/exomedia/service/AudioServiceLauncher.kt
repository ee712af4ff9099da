package com.devbrackets.android.exomedia.service

import android.app.Service
import android.content.Context
import android.content.Intent

/**
 * Ends the service it is built for. A service started with startForegroundService must reach the
 * foreground before it may stop, so an end asked for before onServiceStarted waits for it.
 */
class AudioServiceLauncher(private val serviceClass: Class<out Service>) {
    private var started = false
    private var stopPending = false

    @Synchronized
    fun launch(context: Context) {
        if (started) {
            started = false
            context.stopService(Intent(context, serviceClass))
        } else {
            stopPending = true
        }
    }

    @Synchronized
    fun onServiceStarted(service: Service) {
        started = true
        if (stopPending) {
            stopPending = false
            started = false
            service.stopSelf()
        }
    }
}
