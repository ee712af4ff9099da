package com.bitmovin.player.api

/**
 * Each constant names a check that filters a MediaCodecInfo out when the current stream fails it.
 * The color check applies on mismatch; the size checks apply only when the stream exceeds the
 * codec.
 */
enum class ForceReuseVideoCodecReason {

    /**
     * If set, the [com.google.android.exoplayer2.mediacodec.MediaCodecInfo] will be filtered out if the current rendered streams'
     * color info doesn't match that of the codec's colorInfo.
     */
    ColorInfoMismatch,

    /**
     * If set, the [com.google.android.exoplayer2.mediacodec.MediaCodecInfo] will be filtered out if the current
     * rendered streams' max input size is larger than the max input size as advertised by the codec.
     */
    MaxInputSizeExceeded,

    /**
     * If set, the [com.google.android.exoplayer2.mediacodec.MediaCodecInfo] will be filtered out if the current rendered streams' height or
     * width is greater than that of the codec's supported ones.
     */
    MaxResolutionExceeded,
}
