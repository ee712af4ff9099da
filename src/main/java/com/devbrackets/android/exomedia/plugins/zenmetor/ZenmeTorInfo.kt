/*
 * Immutable snapshot of the stream URL, player info and ad-blocking value, assembled with
 * Builder's chained setters.
 */
package com.devbrackets.android.exomedia.plugins.zenmetor

import com.devbrackets.android.exomedia.plugins.PTAdEvent

data class ZenmeTorInfo private constructor(val error: String?, val streamUrl: String, val bitrate: Int, val playerInfo: PTAdEvent.PlayerInfo?, val blockAd: Int) {
    class Builder {
        /**
         * error and bitrate have no setters in this builder, so every built instance carries null
         * and 0 for them.
         */
        private var error: String? = null
        private var bitrate: Int = 0
        private var playerInfo: PTAdEvent.PlayerInfo? = null
        /**
         * Stays 0 unless setBlockAd is called before build.
         */
        private var blockAd: Int = 0
        private var streamUrl: String = ""

        fun setStreamUrl(streamUrl: String): Builder {
            this.streamUrl = streamUrl
            return this
        }

        fun setPlayerInfo(playerInfo: PTAdEvent.PlayerInfo?): Builder {
            this.playerInfo = playerInfo
            return this
        }

        fun setBlockAd(blockAd: Int): Builder {
            this.blockAd = blockAd
            return this
        }

        fun build() = ZenmeTorInfo(error, streamUrl, bitrate, playerInfo, blockAd)
    }
}
