// Stand-in for the player SDK's Source (com.bitmovin.player.api.source): a stream in the stand-in
// Player's playlist. Its tracks and qualities are those media3 found while it is the one playing.
package com.bitmovin.player.api.source

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.EventHandlers
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.video.quality.VideoQuality
import kotlin.reflect.KClass

/**
 * A concrete class in this stub, while the SDK's Source is an interface whose instances come from
 * Source.create.
 */
class Source(val config: SourceConfig) {
    internal var player: Player? = null
    internal val handlers = EventHandlers()

    var loadingState: LoadingState = LoadingState.Unloaded
        internal set

    val availableVideoQualities: List<VideoQuality>
        get() = player?.videoQualitiesOf(this) ?: emptyList()

    val availableAudioTracks: List<AudioTrack>
        get() = player?.audioTracksOf(this) ?: emptyList()

    val availableSubtitleTracks: List<SubtitleTrack>
        get() = player?.subtitleTracksOf(this) ?: emptyList()

    fun setVideoQuality(qualityId: String) {
        player?.selectVideoQuality(this, qualityId)
    }

    fun setAudioTrack(trackId: String) {
        player?.selectAudioTrack(this, trackId)
    }

    /** null turns subtitles off. */
    fun setSubtitleTrack(trackId: String?) {
        player?.selectSubtitleTrack(this, trackId)
    }

    fun <E : SourceEvent> on(eventClass: KClass<E>, action: (E) -> Unit) {
        handlers.on(eventClass, action)
    }

    fun <E : SourceEvent> off(action: (E) -> Unit) {
        handlers.off(action)
    }

    companion object {
        fun create(sourceConfig: SourceConfig): Source = Source(sourceConfig)
    }
}
