/*
 * Holds at most one streaming session per instance and routes stream URL lookups through it while
 * the shared plugin type is ZENMETOR. Lookups and session stops run in submission order on one
 * background thread, and lookup results are delivered on the main thread. The plugin type lives in
 * the companion, so changing it affects every instance at once.
 */
package com.devbrackets.android.exomedia.plugins.zenmetor

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.devbrackets.android.exomedia.plugins.AdPluginType

import java.util.concurrent.Executors

import tv.zenmetor.smartlib.SmartLib
import tv.zenmetor.smartlib.session.streaming.StreamingSession

class SessionManager {
    @Volatile
    private var session: StreamingSession? = null
    /**
     * A single thread keeps getURL calls and stopStreamingSession calls in the order they were
     * submitted.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val handler = Handler(Looper.getMainLooper())


    fun attachPlayer(player: Any?) {
        Log.d(TAG, "attachPlayer: $player")
        when (pluginType) {
            AdPluginType.ZENMETOR -> session?.attachPlayer(player)
            else -> {}
        }
    }

    fun createSession() {
        Log.d(TAG, "createSession")
        // Any earlier session is stopped first, so creating a new one never leaves the old one
        // running.
        stopSession()
        when (pluginType) {
            AdPluginType.ZENMETOR -> {
                session = SmartLib.getInstance().createStreamingSession()
            }
            else -> {}
        }
    }

    fun getSession(): StreamingSession? {
        Log.d(TAG, "getSession: $session")
        return when (pluginType) {
            AdPluginType.ZENMETOR -> session
            else -> null
        }
    }

    fun getUrl(uri: Uri?, callback: (String) -> Unit) {
        Log.d(TAG, "getUrl: $uri")
        when (pluginType) {
            AdPluginType.ZENMETOR -> {
                // Captured at call time, so the request uses this session even if stopSession
                // clears the field before the task runs. With no session, the original uri string
                // is returned.
                val current = session
                executor.submit {
                val result = current?.getURL(uri.toString())
                val url = result?.url ?: uri.toString()
                handler.post {
                    Log.d(TAG, "ZenmeTor getUrl: $url")
                    callback(url)
                }
                }
            }

            else -> {
                Log.d(TAG, "Default getUrl: $uri")
                // Other plugin types get the uri string back at once, on the caller's thread.
                callback(uri.toString())
            }
        }
    }


    fun stopSession() {
        Log.d(TAG, "stopSession")
        // The session is only stopped and cleared while the type is ZENMETOR.
        when (pluginType) {
            AdPluginType.ZENMETOR -> {
                val old = session
                session = null
                // Stopped on the background thread, after any url request already queued for it.
                if (old != null) {
                    executor.submit { old.stopStreamingSession() }
                }
            }
            else -> {}
        }
    }

    companion object {
        private const val TAG = "SessionManager"

        /**
         * Changing this while a session exists makes getSession, attachPlayer and stopSession
         * ignore that session.
         */
        private var pluginType = AdPluginType.ZENMETOR

        fun getPluginType() = pluginType
        fun setPluginType(adPluginType: AdPluginType) {
            pluginType = adPluginType
        }

        fun initialize(context: Context) {
            // Later calls do nothing while the library reports itself initialized.
            if (!SmartLib.getInstance().isInitialized) {
                SmartLib.getInstance().init(context, "", "", "*");
            }
        }
    }
}
