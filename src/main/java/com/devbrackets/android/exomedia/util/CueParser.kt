/*
 * Joins the text of a list of cues into one string, one cue per line.
 */
package com.devbrackets.android.exomedia.util

import com.devbrackets.android.exomedia.data.Cue

class CueParser {
    fun joinCueText(cues: List<Cue>?): String {
        val builder = StringBuilder()

        cues?.forEach {
            // Null text and text that is blank after trimming both make this check true, so that
            // cue is skipped; for example, cues "a", " ", "b" give "a\nb".
            if (it.text?.trim()?.isBlank() != false) {
                return@forEach
            }
            // The separator goes only before the second and later kept cues, so the result has no
            // leading or trailing newline.
            if (builder.isNotEmpty()) {
                builder.append("\n")
            }

            builder.append(it.text)
        }

        return builder.toString()
    }
}
