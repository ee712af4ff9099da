// Stand-in for the player SDK's MediaType (com.bitmovin.player.api.media).
package com.bitmovin.player.api.media

enum class MediaType {
    Video,
}
