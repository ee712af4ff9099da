/*
 * Serializes OfflineContent by copying its sourceConfig, rootFolder and contentID into a
 * V2OfflineContentSurrogate and encoding that. Decoding reads a V2OfflineContentSurrogate and
 * rebuilds the content through OfflineContent.create.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.offline.OfflineContent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OfflineContentSerializer : KSerializer<OfflineContent> {

    /**
     * The descriptor is taken from V2OfflineContentSurrogate's serializer, so formats see the same
     * schema that is actually encoded.
     */
    override val descriptor: SerialDescriptor = V2OfflineContentSurrogate.serializer().descriptor

    override fun serialize(encoder: Encoder, value: OfflineContent) {
        V2OfflineContentSurrogate(
            sourceConfig = value.sourceConfig,
            rootFolder = value.rootFolder,
            contentID = value.contentID
        ).let { encoder.encodeSerializableValue(V2OfflineContentSurrogate.serializer(), it) }
    }

    override fun deserialize(decoder: Decoder): OfflineContent =
        decoder.decodeSerializableValue(V2OfflineContentSurrogate.serializer())
            .let { OfflineContent.create(it.rootFolder, it.contentID, it.sourceConfig) }
}
