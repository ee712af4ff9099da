/*
 * Converts SourceConfig to and from a serialized form by passing both directions through
 * HlsSourceConfigSurrogate, so the encoded layout is the one that surrogate's serializer defines.
 * Encoding copies the SourceConfig fields into a surrogate and writes it. Decoding reads a
 * surrogate, resolves url and type through SourceConfigMapper, and builds a new SourceConfig.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.media.LabelingConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceOptions
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SourceConfigSerializer : KSerializer<SourceConfig> {

    /**
     * The descriptor comes from the surrogate so that the structure a format sees matches what
     * serialize writes and deserialize reads.
     */
    override val descriptor: SerialDescriptor =
        HlsSourceConfigSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: SourceConfig) {
        val data = HlsSourceConfigSurrogate(
            url = value.url,
            type = value.type,
            title = value.title,
            description = value.description,
            posterSource = value.posterSource,
            isPosterPersistent = value.isPosterPersistent,
            subtitleTracks = value.subtitleTracks,
            thumbnailTrack = value.thumbnailTrack,
            drmConfig = value.drmConfig,
            vrConfig = value.vrConfig,
            videoCodecPriority = value.videoCodecPriority,
            audioCodecPriority = value.audioCodecPriority,
            options = value.options,
            metadata = value.metadata,
        )
        // Encoding delegates to the surrogate's serializer, the same one behind the descriptor
        // above.
        encoder.encodeSerializableValue(HlsSourceConfigSurrogate.serializer(), data)
    }

    override fun deserialize(decoder: Decoder): SourceConfig {
        val sc = decoder.decodeSerializableValue(HlsSourceConfigSurrogate.serializer())

        // Url and type are taken from the mapper, which receives the whole decoded surrogate,
        // rather than being read straight from its fields.
        val (url, type) = SourceConfigMapper.toUrlAndType(sc)

        // A missing isPosterPersistent becomes false, labelingConfig is always a fresh default,
        // and options keep only startOffset and startOffsetTimelineReference.
        return SourceConfig(
            url = url,
            type = type,
            title = sc.title,
            description = sc.description,
            posterSource = sc.posterSource,
            isPosterPersistent = sc.isPosterPersistent ?: false,
            subtitleTracks = sc.subtitleTracks,
            thumbnailTrack = sc.thumbnailTrack,
            drmConfig = sc.drmConfig,
            labelingConfig = LabelingConfig(),
            vrConfig = sc.vrConfig,
            videoCodecPriority = sc.videoCodecPriority,
            audioCodecPriority = sc.audioCodecPriority,
            options = SourceOptions(
                sc.options.startOffset,
                sc.options.startOffsetTimelineReference,
            ),
            metadata = sc.metadata,
        )
    }
}
