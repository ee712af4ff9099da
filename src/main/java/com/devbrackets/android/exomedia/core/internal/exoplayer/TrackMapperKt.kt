/*
 * Builds a track key from the format id, appending the language for audio and subtitle tracks.
 */
@file:JvmName("TrackMapperKt")

package com.devbrackets.android.exomedia.core.internal.exoplayer

import androidx.media3.common.Format
import com.devbrackets.android.exomedia.core.track.RendererType

internal fun Format.trackKey(type: RendererType): String? {
    return when (type) {
        RendererType.AUDIO, RendererType.SUBTITLES -> this.id + this.language
        else -> this.id
    }
}
