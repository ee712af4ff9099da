// Stand-in for the player SDK's SubtitleTrack (com.bitmovin.player.api.media.subtitle): one media3
// text track group of the source.
package com.bitmovin.player.api.media.subtitle

import com.bitmovin.player.api.media.Track

class SubtitleTrack(override val id: String, override val label: String?, val language: String?) : Track
