// Stand-in for the player SDK's BufferType (com.bitmovin.player.api.buffer).
package com.bitmovin.player.api.buffer

enum class BufferType {
    ForwardDuration,
}
