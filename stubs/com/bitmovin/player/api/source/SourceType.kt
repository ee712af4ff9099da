// Stand-in for the player SDK's SourceType (com.bitmovin.player.api.source).
package com.bitmovin.player.api.source

enum class SourceType {
    Hls,
    Dash,
    Progressive,
}
