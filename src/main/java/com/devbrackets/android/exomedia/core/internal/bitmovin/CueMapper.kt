/*
 * Wraps a player cue in a one-item list of the library's cue type, with its text or an empty
 * string when it has none.
 */
package com.devbrackets.android.exomedia.core.internal.bitmovin

import com.bitmovin.player.api.media.subtitle.Cue

class CueMapper {
    fun mapCue(cue: Cue): List<com.devbrackets.android.exomedia.data.Cue> {
        val exoCues = mutableListOf<com.devbrackets.android.exomedia.data.Cue>()
        exoCues.add(
            com.devbrackets.android.exomedia.data.Cue(
                cue,
                cue.text?.toString() ?: ""
            )
        )
        return exoCues
    }
}
