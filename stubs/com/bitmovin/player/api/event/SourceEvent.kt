// Stand-in for the player SDK's SourceEvent (com.bitmovin.player.api.event): the source events the
// app subscribes to, raised by the stand-in Player on itself and on the source.
package com.bitmovin.player.api.event

import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.source.Source

sealed class SourceEvent : Event() {
    /** data: the cause where the app looks at it (behind the live window, an HTTP response code). */
    class Error(val code: SourceErrorCode, val message: String, val data: Any?) : SourceEvent()
    class Load(val source: Source) : SourceEvent()
    class AudioTrackAdded(val audioTrack: AudioTrack) : SourceEvent()
}
