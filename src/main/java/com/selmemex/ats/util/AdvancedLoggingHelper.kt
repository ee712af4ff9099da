/*
 * Sends debug logs to a configurable remote endpoint, one call at a time under a mutex. Logs that
 * arrive without a configuration are queued. When the configuration's logging settings change, the
 * client and URL are rebuilt. Once logging is enabled, queued logs are flushed before the current
 * one, and send failures are logged rather than thrown.
 */
package com.selmemex.ats.util

import android.util.Log
import com.selmemex.ats.communication.RetrofitClient
import com.selmemex.ats.model.AdvancedLogging
import com.selmemex.ats.model.Configuration
import com.selmemex.ats.model.DebugData
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal object AdvancedLoggingHelper {

    private lateinit var retrofitClientForAdvancedLogging: RetrofitClient
    private lateinit var url: String
    private var advancedLogging: AdvancedLogging? = null
    private val pendingLogs = mutableListOf<DebugData>()
    /**
     * Guards pendingLogs and the client fields; the private helpers assume sendLog already holds
     * this lock.
     */
    private val mutex = Mutex()

    suspend fun sendLog(data: DebugData, configuration: Configuration?) {
        mutex.withLock {
            if (configuration == null) {
                pendingLogs.add(data)
            }

            if (advancedLogging != configuration?.advancedLogging) {
                advancedLogging = configuration?.advancedLogging
                advancedLogging?.let {
                    url = "https://${it.url}:${it.port}"
                    retrofitClientForAdvancedLogging = RetrofitClient(url)
                }
            }

            if (advancedLogging?.isEnabled == true) {
                sendDebugDataInternal(data)
            }
        }
    }

    private suspend fun sendPendingLogs() {
        for (pending in pendingLogs) {
            retrofitClientForAdvancedLogging.debugDataService.sendDebugData(pending, url)
        }

        // Cleared only after every queued send succeeds; if one throws, the whole queue is kept.
        pendingLogs.clear()
    }

    private suspend fun sendDebugDataInternal(data: DebugData) {
        try {
            if (pendingLogs.isNotEmpty()) {
                sendPendingLogs()
            }

            retrofitClientForAdvancedLogging.debugDataService.sendDebugData(data, url)
        } catch (e: java.net.ConnectException) {
            Log.e(javaClass.simpleName, e.localizedMessage, e)
        } catch (e: Exception) {
            Log.e(javaClass.simpleName, "Connection error", e)
        }
    }
}
