/*
 * Flattens format details from Media3 Format and from Bitmovin video quality, audio quality, audio
 * track and subtitle track objects into one data class. The source object is kept in format.
 * Fields a source lacks are filled with 0 or null. The create function picks the matching
 * constructor from the runtime type.
 */
package com.devbrackets.android.exomedia.data

import androidx.media3.common.Format

data class PlayerFormat(
        val id: String?,
        val label: String?,
        val language: String?,
        val bitrate: Int,
        val width: Int?,
        val height: Int?,
        val frameRate: Float?,
        val averageBitrate: Int?,
        val format: Any
) {

    //===========================
    //Constructors
    //===========================

    //For Media3
    constructor(format: Format) : this(format.id, format.label, format.language, format.bitrate, format.width, format.height, format.frameRate, format.averageBitrate, format)

    //For Bitmovin
    constructor(format: com.bitmovin.player.api.media.video.quality.VideoQuality) : this(format.id, format.label, format.codec, format.bitrate, format.width, format.height, format.frameRate, format.averageBitrate, format)
    /**
     * The codec is placed in the language field, and width and height are set to 0 rather than
     * null.
     */
    constructor(format: com.bitmovin.player.api.media.audio.quality.AudioQuality) : this(format.id, format.label, format.codec, format.bitrate, 0, 0, null, null, format)
    /**
     * The audio track and subtitle track constructors set bitrate and width to 0 and leave height,
     * frame rate and average bitrate null.
     */
    constructor(format: com.bitmovin.player.api.media.audio.AudioTrack) : this(format.id, format.label, format.language, 0, 0, null, null, null, format)
    constructor(format: com.bitmovin.player.api.media.subtitle.SubtitleTrack) : this(format.id, format.label, format.language, 0, 0, null, null, null, format)

    companion object {
        // Any value that is none of the five handled types, including null, makes create return
        // null instead of throwing.
        fun create(o: Any?): PlayerFormat? {
            return when (o) {
                is com.bitmovin.player.api.media.video.quality.VideoQuality -> {
                    PlayerFormat(o)
                }
                is com.bitmovin.player.api.media.audio.quality.AudioQuality -> {
                    PlayerFormat(o)
                }
                is com.bitmovin.player.api.media.audio.AudioTrack -> {
                    PlayerFormat(o)
                }
                is com.bitmovin.player.api.media.subtitle.SubtitleTrack -> {
                    PlayerFormat(o)
                }
                is Format -> {
                    PlayerFormat(o)
                }
                else -> null
            }
        }
    }

}
