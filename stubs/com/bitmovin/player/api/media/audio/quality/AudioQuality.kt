// Stand-in for the player SDK's AudioQuality (com.bitmovin.player.api.media.audio.quality): the
// audio format media3 plays.
package com.bitmovin.player.api.media.audio.quality

class AudioQuality(val id: String, val label: String?, val codec: String?, val bitrate: Int)
