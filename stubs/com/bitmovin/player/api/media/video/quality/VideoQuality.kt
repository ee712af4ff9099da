// Stand-in for the player SDK's VideoQuality (com.bitmovin.player.api.media.video.quality): one
// media3 video format of the source.
package com.bitmovin.player.api.media.video.quality

class VideoQuality(
    val id: String,
    val label: String?,
    val codec: String?,
    val bitrate: Int,
    val averageBitrate: Int,
    val width: Int,
    val height: Int,
    val frameRate: Float,
)
