// Stand-in for the player SDK's PlayerEvent (com.bitmovin.player.api.event): the player events the
// app subscribes to, raised by the stand-in Player from its media3 engine.
package com.bitmovin.player.api.event

import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.media.video.quality.VideoQuality
import com.bitmovin.player.api.source.Source

/** A point of a seek: the source and the time in seconds. */
class SeekPosition(val source: Source, val time: Double)

sealed class PlayerEvent : Event() {
    class Error(val code: PlayerErrorCode, val message: String) : PlayerEvent()
    class Play(val time: Double) : PlayerEvent()
    class Playing(val time: Double) : PlayerEvent()
    class Paused(val time: Double) : PlayerEvent()
    class PlaybackFinished : PlayerEvent()
    class StallStarted : PlayerEvent()
    class StallEnded : PlayerEvent()
    class Seek(val from: SeekPosition, val to: SeekPosition) : PlayerEvent()
    class Seeked : PlayerEvent()
    /** target: the offset from the live edge, in seconds (negative). */
    class TimeShift(val target: Double) : PlayerEvent()
    class TimeShifted : PlayerEvent()
    class TimeChanged(val time: Double) : PlayerEvent()
    class VideoPlaybackQualityChanged(val oldVideoQuality: VideoQuality?, val newVideoQuality: VideoQuality?) : PlayerEvent()
    class AudioPlaybackQualityChanged(val oldAudioQuality: AudioQuality?, val newAudioQuality: AudioQuality?) : PlayerEvent()
    class CueEnter(val cue: Cue) : PlayerEvent()
    class CueExit(val cue: Cue) : PlayerEvent()
    class Metadata(val metadata: com.bitmovin.player.api.metadata.Metadata) : PlayerEvent()
    class SourceAdded(val source: Source, val index: Int) : PlayerEvent()
    class SourceRemoved(val source: Source, val index: Int) : PlayerEvent()
}
