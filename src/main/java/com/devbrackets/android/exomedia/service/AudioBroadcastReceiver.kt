/*
 * Routes three playback broadcasts by action to the Context they are delivered on: GPI state,
 * playing state and player position. Each one requires that Context to implement the matching
 * listener interface, or a RuntimeException is thrown. Status and data are read from fixed extra
 * key strings, so senders such as AudioService must use the same keys.
 */
package com.devbrackets.android.exomedia.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.devbrackets.android.exomedia.data.AudioBroadcastConstants

class AudioBroadcastReceiver : BroadcastReceiver() {
    /** Listener for status and data coming from gpi data  */
    interface OnGPIStateListener {
        fun onGpiState(status: String?, data: String?)
    }

    /** Listener for when the state of player changes  */
    interface OnAudioStateListener {
        fun onAudioState(status: String?, data: String?)
    }

    interface OnPlayerPositionListener {
        fun onPlayerPosition(status: Long, data: String?)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) {
            return
        }

        // Intents without an action, and actions other than the three known ones, are ignored.
        val action = intent.action ?: return
        if (action == AudioBroadcastConstants.gpiStateAction) {
            dispatchGpiState(context, intent)
        } else if (action == AudioBroadcastConstants.playingStateAction) {
            dispatchAudioState(context, intent)
        } else if (action == AudioBroadcastConstants.progressPositionAction) {
            dispatchPlayerPosition(context, intent)
        }
    }

    private fun dispatchGpiState(context: Context, intent: Intent) {
        val outerContext = context
        // Fails fast when the receiving Context lacks the listener, naming both classes in the
        // message.
        if (outerContext !is OnGPIStateListener) {
            throw RuntimeException(
                context.javaClass.name + " must implement " + OnGPIStateListener::class.java.name
            )
        }

        outerContext.onGpiState(
            intent.getStringExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS"),
            intent.getStringExtra("AudioBroadcastConstants.EXTRA_DATA")
        )
    }

    private fun dispatchAudioState(context: Context, intent: Intent) {
        val outerContext = context
        if (outerContext !is OnAudioStateListener) {
            throw RuntimeException(
                context.javaClass.name + " must implement " + OnAudioStateListener::class.java.name
            )
        }

        // AudioService's status broadcast sets only the status extra, so data arrives as null for
        // it.
        outerContext.onAudioState(
            intent.getStringExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS"),
            intent.getStringExtra("AudioBroadcastConstants.EXTRA_DATA")
        )
    }

    private fun dispatchPlayerPosition(context: Context, intent: Intent) {
        val outerContext = context
        if (outerContext !is OnPlayerPositionListener) {
            throw RuntimeException(
                context.javaClass.name + " must implement " + OnPlayerPositionListener::class.java.name
            )
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A missing status extra arrives as -1 rather than 0.
        outerContext.onPlayerPosition(
            intent!!.getLongExtra("AudioBroadcastConstants.EXTRA_DATA_STATUS", -1L),
            intent!!.getStringExtra("AudioBroadcastConstants.EXTRA_DATA")
        )
    }
}
