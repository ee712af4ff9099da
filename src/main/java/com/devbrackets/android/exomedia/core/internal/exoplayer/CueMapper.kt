/*
 * Wraps each media3 cue of a CueGroup, in order, as a Cue with its text, using an empty string
 * when the text is null.
 */
package com.devbrackets.android.exomedia.core.internal.exoplayer

import androidx.media3.common.text.CueGroup
import com.devbrackets.android.exomedia.data.Cue

internal class CueMapper {
    fun mapCues(cueGroup: CueGroup) : List<Cue> {
        val mappedCues = mutableListOf<Cue>()
        cueGroup.cues.forEach { cue ->
            mappedCues.add(Cue(cue, cue.text?.toString() ?: ""))
        }
        return mappedCues
    }
}
