/*
 * Serializes a player Metadata by copying its entries, read by index from zero to length() minus
 * one, into a list. That list and startTime are then encoded as a MetadataSurrogate, whose
 * descriptor this serializer also reports. Deserializing always throws NotImplementedError.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.metadata.Metadata
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal class MetadataSerializer private constructor() : KSerializer<Metadata> {
    companion object {
        val instance = MetadataSerializer()
    }
    override val descriptor: SerialDescriptor = MetadataSurrogate.serializer().descriptor
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing Metadata not implemented")
    }
    override fun serialize(encoder: Encoder, value: Metadata) {
        return serializeMetadata(encoder, value)
    }
    fun serializeMetadata(encoder: Encoder, value: Metadata) {
        val length = value.length()
        val list = ArrayList<Metadata.Entry>(length)
        for (i in 0 until length) {
            // Expects get to return an entry for every index below length(); a null here throws
            // from the non-null assertion.
            val entry = value.get(i)!!
            list.add(entry)
        }
        val surrogate = MetadataSurrogate(
            entries = list,
            startTime = value.startTime
        )
        encoder.encodeSerializableValue(MetadataSurrogate.serializer(), surrogate)
    }
}
