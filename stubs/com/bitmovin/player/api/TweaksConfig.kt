// Stand-in for the player SDK's TweaksConfig (com.bitmovin.player.api). The stand-in Player's
// media3 engine prepares HLS without chunks by default, which is what the flag asks for.
package com.bitmovin.player.api

class TweaksConfig private constructor(val allowChunklessPreparationForHls: Boolean) {

    class Builder {
        private var allowChunklessPreparationForHls = true

        fun setAllowChunklessPreparationForHls(allow: Boolean) = apply { allowChunklessPreparationForHls = allow }

        fun build() = TweaksConfig(allowChunklessPreparationForHls)
    }
}
