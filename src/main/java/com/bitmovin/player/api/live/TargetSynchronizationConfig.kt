package com.bitmovin.player.api.live

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Controls the playback synchronization with the live edge.
 *
 * @property seekThreshold The threshold in seconds to do a seek action to restore latency.
 * @property playbackRate The rate of change. Values above 1.0 will catchup towards live, values below 1.0 will move away from the live point.
 */
@Parcelize
data class TargetSynchronizationConfig(
    var seekThreshold: Double = DEFAULT_SEEK_THRESHOLD,
    var playbackRate: Float,
) : Parcelable {

    /**
     * playbackRate has no default, so every caller must supply one; SourceLiveConfig passes 1.2 to
     * run 20% faster and 0.95 to run 5% slower. An infinite seek threshold can never be exceeded.
     */
    companion object {

        /**
         * Default seek threshold for the target latency sync config.
         * It is infinite, so by default no seek action is done.
         */
        const val DEFAULT_SEEK_THRESHOLD = Double.POSITIVE_INFINITY

        /**
         * Default catchup rate for playback speed when catching up to the live edge.
         */
        const val DEFAULT_PLAYBACK_RATE_CATCHUP = 1.2f

        /**
         * Default fallback rate for playback speed when falling back from the live edge.
         */
        const val DEFAULT_PLAYBACK_RATE_FALLBACK = 0.95f
    }
}
