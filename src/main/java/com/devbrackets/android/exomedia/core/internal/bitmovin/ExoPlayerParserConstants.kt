/*
 * Translates ExoPlayer state into plain integer codes. A null player or an unlisted value falls to
 * the else branch.
 */
package com.devbrackets.android.exomedia.core.internal.bitmovin

import com.bitmovin.media3.common.Player
import com.bitmovin.media3.exoplayer.ExoPlayer

fun ExoPlayer?.mapPlaybackState(): Int {
    // Buffering, ready and ended map to 2, 3 and 4. Idle and a null player map to 1.
    return when(this?.playbackState) {
        com.bitmovin.media3.common.Player.STATE_BUFFERING -> 2
        com.bitmovin.media3.common.Player.STATE_ENDED -> 4
        com.bitmovin.media3.common.Player.STATE_READY -> 3
        else -> 1
    }
}

fun ExoPlayer?.mapSuppressionReason(): Int {
    // Known reasons keep their value, anything else counts as no suppression
    return when(this?.playbackSuppressionReason) {
        1 -> 1
        2 -> 2
        3 -> 3
        else -> 0
    }
}

fun ExoPlayer?.mapRepeatMode(): Int {
    return when(this?.repeatMode) {
        Player.REPEAT_MODE_ALL -> 2
        Player.REPEAT_MODE_ONE -> 1
        else -> 0
    }
}
