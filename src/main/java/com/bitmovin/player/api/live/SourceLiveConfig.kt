package com.bitmovin.player.api.live

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Configuration for live stream specific behaviour.
 *
 * @property targetLatency The target latency in seconds to keep at the live edge.
 * @property catchupConfig Target Synchronization settings to catchup if the target latency is exceeded.
 * @property fallbackConfig Target Synchronization settings to fallback if the live edge is exceeded.
 * @property minTimeShiftBufferDepth The minimum time shift buffer depth.
 */
@Parcelize
data class SourceLiveConfig(
    var targetLatency: Double? = null,
    var catchupConfig: TargetSynchronizationConfig = TargetSynchronizationConfig(playbackRate = TargetSynchronizationConfig.DEFAULT_PLAYBACK_RATE_CATCHUP),
    var fallbackConfig: TargetSynchronizationConfig = TargetSynchronizationConfig(playbackRate = TargetSynchronizationConfig.DEFAULT_PLAYBACK_RATE_FALLBACK),
    var minTimeShiftBufferDepth: Double = DEFAULT_MIN_TIME_SHIFT_BUFFER_DEPTH,
) : Parcelable {

    /**
     * The default minimum time shift buffer depth evaluates to 2 * -20.0 = -40.0. Each
     * SourceLiveConfig gets its own catchup and fallback configs, because default arguments are
     * evaluated on every constructor call.
     */
    companion object {

        /**
         * Default value for [minTimeShiftBufferDepth].
         */
        const val DEFAULT_MIN_TIME_SHIFT_BUFFER_DEPTH = 2 * -20.0
    }
}
