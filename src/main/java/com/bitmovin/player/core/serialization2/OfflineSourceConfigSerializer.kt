/*
 * Converts an OfflineSourceConfig to and from its serialized form by going through
 * OfflineSourceConfigSurrogate. Serialization copies the config's fields into a surrogate and
 * encodes that, while deserialization decodes a surrogate and rebuilds the config from it. The two
 * directions are meant to mirror each other, so a field added to one mapping generally needs
 * adding to the other.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.offline.OfflineSourceConfig
import java.io.File
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OfflineSourceConfigSerializer : KSerializer<OfflineSourceConfig> {
    /**
     * The descriptor is borrowed from the surrogate's serializer, so the encoded shape matches the
     * surrogate's fields rather than those of OfflineSourceConfig.
     */
    override val descriptor: SerialDescriptor = OfflineSourceConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): OfflineSourceConfig {
        val config = decoder.decodeSerializableValue(OfflineSourceConfigSurrogate.serializer())
        // The url and type come from SourceConfigMapper working on the decoded surrogate, not from
        // reading the surrogate's fields directly.
        val (url, type) = SourceConfigMapper.urlAndType(config)

        // Decoding throws a NullPointerException if either cacheDirPath or stateFilePath is null
        // in the input, because both are unwrapped with !! before being turned into File objects.
        return OfflineSourceConfig(
            url = url,
            type = type,
            title = config.title,
            description = config.description,
            posterSource = config.posterSource,
            isPosterPersistent = config.isPosterPersistent,
            options = config.options,
            subtitleTracks = config.subtitleTracks,
            thumbnailTrack = config.thumbnailTrack,
            drmConfig = config.drmConfig,
            vrConfig = config.vrConfig,
            videoCodecPriority = config.videoCodecPriority,
            audioCodecPriority = config.audioCodecPriority,
            metadata = config.metadata,
            drmKey = config.drmKey,
            cacheDirectory = File(config.cacheDirPath!!),
            trackStateFile = File(config.stateFilePath!!),
            isRestrictToOffline = config.isRestrictToOffline,
        )
    }

    override fun serialize(encoder: Encoder, value: OfflineSourceConfig) {
        // The surrogate is built field by field from the config, ready to be encoded.
        val config = OfflineSourceConfigSurrogate(
            url = value.url,
            type = value.type,
            title = value.title,
            description = value.description,
            posterSource = value.posterSource,
            isPosterPersistent = value.isPosterPersistent,
            options = value.options,
            subtitleTracks = value.subtitleTracks,
            thumbnailTrack = value.thumbnailTrack,
            drmConfig = value.drmConfig,
            vrConfig = value.vrConfig,
            videoCodecPriority = value.videoCodecPriority,
            audioCodecPriority = value.audioCodecPriority,
            metadata = value.metadata,
            drmKey = value.drmId,
            cacheDirPath = value.cacheDirectory,
            stateFilePath = value.trackStateFile,
            isRestrictToOffline = value.isRestrictToOffline,
        )

        // The surrogate's generated serializer is the one that writes the actual output.
        encoder.encodeSerializableValue(OfflineSourceConfigSurrogate.serializer(), config)
    }
}
