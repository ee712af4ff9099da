// Stand-in for the player SDK's AdaptationConfig (com.bitmovin.player.api.media): the video bitrate
// cap (applied to the media3 track selection), whether a loaded source is prepared at once, and the
// app's video adaptation callback, which the app runs itself.
package com.bitmovin.player.api.media

import com.bitmovin.player.api.media.video.quality.VideoAdaptation

class AdaptationConfig private constructor(
    val maxSelectableVideoBitrate: Int,
    val isPreload: Boolean,
    val videoAdaptation: VideoAdaptation?,
) {

    class Builder {
        private var maxSelectableVideoBitrate = Int.MAX_VALUE
        private var preload = true
        private var videoAdaptation: VideoAdaptation? = null

        fun setMaxSelectableVideoBitrate(bitrate: Int) = apply { maxSelectableVideoBitrate = bitrate }

        fun setPreload(preload: Boolean) = apply { this.preload = preload }

        fun setVideoAdaptation(videoAdaptation: VideoAdaptation?) = apply { this.videoAdaptation = videoAdaptation }

        fun build() = AdaptationConfig(maxSelectableVideoBitrate, preload, videoAdaptation)
    }
}
