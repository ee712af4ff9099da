// Stand-in for the player SDK's AudioTrack (com.bitmovin.player.api.media.audio): one media3 audio
// track group of the source.
package com.bitmovin.player.api.media.audio

import com.bitmovin.player.api.media.Track

class AudioTrack(override val id: String, override val label: String?, val language: String?) : Track
