package com.bitmovin.player.core.emsg

// Fallback time for source metadata that carries no presentation time
internal val UNSET_TIME: () -> Double = {
    -1.0
}
