/*
 * Pairs each renderer category with a fixed renderer index and its Media3 track type;
 * DISABLED_TRACK uses index -1 and TRACK_TYPE_NONE.
 */
package com.devbrackets.android.exomedia.core.track

import androidx.media3.common.C

enum class RendererType(val renderIdx: Int, val trackType: Int) {
    VIDEO(0, C.TRACK_TYPE_VIDEO),
    AUDIO(1, C.TRACK_TYPE_AUDIO),
    SUBTITLES(2, C.TRACK_TYPE_TEXT),
    METADATA(3, C.TRACK_TYPE_METADATA),
    DISABLED_TRACK(-1, C.TRACK_TYPE_NONE)
}
