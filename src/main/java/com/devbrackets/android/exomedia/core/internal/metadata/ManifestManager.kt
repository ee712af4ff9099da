/*
 * Base class for player-specific manifest handling that routes playback calls by the transcoding
 * type currently set on TranscodingManager. For USP it forwards clear, seek and stop to
 * uspManager, and on playback start it calls start, loadEvents and triggerStartEvent in that
 * order, since the last two need the player that start stores. For MediaTailor it calls the
 * subclass's prepareMediaTailor. Other types are ignored, and a null uspManager turns the USP
 * calls into no-ops.
 */
package com.devbrackets.android.exomedia.core.internal.metadata

import com.devbrackets.android.exomedia.core.internal.FastChannelManager
import com.devbrackets.android.exomedia.core.internal.TranscodingManager
import com.devbrackets.android.exomedia.core.internal.TranscodingManager.TranscodingType

abstract class ManifestManager<T> {
    protected var player: T? = null
    protected var uspManager: USPManager<T>? = null
    protected var fastChannelManager: FastChannelManager? = null

    private val transcodingManager: TranscodingManager = TranscodingManager

    open fun assignPlayer(player: T) {
        this.player = player
    }

    fun reset() {
        when (transcodingManager.transcodingType) {
            TranscodingType.USP -> uspManager?.clear()
            else -> {
            }
        }
    }

    fun startPlayback(player: T) {
        when (transcodingManager.transcodingType) {
            TranscodingType.USP -> {
                uspManager?.start(player)
                uspManager?.loadEvents()
                uspManager?.triggerStartEvent()
            }

            TranscodingType.MEDIATAILOR -> prepareMediaTailor()
            else -> {
            }
        }
    }

    fun seekTo(timeMs : Long) {
        when (transcodingManager.transcodingType) {
            TranscodingType.USP -> uspManager?.seek(timeMs)
            else -> {
            }
        }
    }

    open fun stop() {
        when (transcodingManager.transcodingType) {
            TranscodingType.USP -> uspManager?.stop()
            else -> {
            }
        }
    }
    protected abstract fun prepareMediaTailor()
}
