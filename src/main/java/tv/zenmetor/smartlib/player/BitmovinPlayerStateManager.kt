/*
 * Watches one Bitmovin player's volume through a process-wide singleton and reports changes to a
 * single listener. attach swaps in a player and listener, seeds the cached level and starts a
 * self-reposting poll on the main looper; each poll compares the player's level, with mute counted
 * as zero, against the cache. destroy stops the poll and drops both references.
 */
package tv.zenmetor.smartlib.player

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.Player
import tv.zenmetor.smartlib.engine.manager.LoggerManager

class BitmovinPlayerStateManager private constructor() {

    interface IListener {
        fun didVolumeChange(volume: Double)
    }

    private var player: Player? = null
    private var listener: IListener? = null
    private var handler: Handler? = null
    private var volumePoller: Runnable? = null

    private var volume = 100

    private fun updateVolume() {
        synchronized(this) {
            val player = player ?: return
            val newVolume = if (player.isMuted) 0 else player.volume
            if (volume != newVolume) {
                volume = newVolume
                // Reports a fraction, so a volume of 50 becomes 0.5.
                listener?.didVolumeChange(volume.toDouble() / 100F)
            }
        }
    }

    fun destroy() {
        player?.let {
            LoggerManager.getInstance().printDebugLogs("BpkBitmovinPlayerStateManager", "Destroying player state manager")
            handler!!.removeCallbacks(volumePoller!!)
            volumePoller = null
            player = null
            listener = null
        }
    }

    fun attach(player: Player?, listener: IListener?) {
        // Cancels any earlier poll loop so that attaching again does not leave two loops running.
        volumePoller?.let { handler?.removeCallbacks(it) }
        volumePoller = null
        this.player = player
        this.listener = listener
        player?.let {
            // Because the cache starts at the current level, the first poll calls the listener
            // only if the player is muted or the level has changed.
            volume = it.volume

            // Polls the player volume on the main thread every 200 ms
            val handler = Handler(Looper.getMainLooper())
            this.handler = handler
            volumePoller = object : Runnable {
                override fun run() {
                    updateVolume()
                    handler.postDelayed(this, 200L)
                }
            }

            (volumePoller as Runnable).run()
        }
    }

    companion object {
        private val instance = BitmovinPlayerStateManager()

        @Synchronized
        fun getInstance(): BitmovinPlayerStateManager {
            return instance
        }
    }
}
