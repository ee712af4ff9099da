// Stand-in for the player SDK's Track (com.bitmovin.player.api.media): an audio or subtitle track
// of the source, made from a media3 track group.
package com.bitmovin.player.api.media

interface Track {
    val id: String
    val label: String?
}
