// Stand-in for the player SDK's VideoAdaptation (com.bitmovin.player.api.media.video.quality): the
// callback that picks a video quality id from the suggested one.
package com.bitmovin.player.api.media.video.quality

fun interface VideoAdaptation {
    fun onVideoAdaptation(data: VideoAdaptationData): String
}
