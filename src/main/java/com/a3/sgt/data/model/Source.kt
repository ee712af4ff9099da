/*
 * Parcelable description of a playable stream: its address, format type, optional DRM data and
 * optional token.
 */
package com.a3.sgt.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Source(
    val src: String,
    val type: String,
    val drm: Drm?,
    val token: String?
): Parcelable {
    /**
     * These are the known type values. HLS and DASH are standard MIME types, while the others are
     * variant labels.
     */
    companion object{
        const val HLS = "application/vnd.apple.mpegurl"
        const val DASH = "application/dash+xml"
        const val HLS_HEVC = "application/hls+hevc"
        const val DASH_4K = "application/dash4K+xml"
        const val DASH_HEVC = "application/dash+hevc"
        const val AUDIO = "audio/mpeg"
        const val HLS_SSAI = "application/hls+ssai"
    }
}
