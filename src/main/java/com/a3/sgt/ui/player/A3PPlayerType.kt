/*
 * Selects the player backend for the shared IMediaPlayer config: exoPlayerType when the flag is
 * true, bitmovinType otherwise.
 */
package com.a3.sgt.ui.player

import com.devbrackets.android.exomedia.core.internal.IMediaPlayer

object A3PPlayerType {
    var bitmovinType = IMediaPlayer.PlayerType.BITMOVIN
    var exoPlayerType  = IMediaPlayer.PlayerType.EXOPLAYER

    fun applyPlayerType(useExoPlayer: Boolean) {
        if (useExoPlayer)
            IMediaPlayer.PlayerConfig.playerType = exoPlayerType
        else
            IMediaPlayer.PlayerConfig.playerType = bitmovinType
    }
}
