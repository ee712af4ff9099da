/*
 * Reads and writes PlayerEvent.CastTimeUpdated as an empty structure, so the encoded form records
 * only that the event happened. serialize delegates to serializeValue, which never reads the
 * value's contents.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object CastTimeUpdatedSerializer : KSerializer<PlayerEvent.CastTimeUpdated> {

    /**
     * Has zero elements, so every field index a decoder returns is unknown.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.CastTimeUpdated",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.CastTimeUpdated {
        val composite = decoder.beginStructure(descriptor)

        // In sequential mode there is nothing to read. Otherwise the loop ends only at DECODE_DONE
        // and throws UnknownFieldException for any index it is given.
        if (!composite.decodeSequentially()) {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)

        // A new instance is built each time, because the input carries no data.
        return PlayerEvent.CastTimeUpdated()
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastTimeUpdated) {
        serializeValue(encoder, value)
    }

    fun serializeValue(encoder: Encoder, value: PlayerEvent.CastTimeUpdated) {
        val composite = encoder.beginStructure(descriptor)
        // Opening and closing the structure with nothing in between still writes an empty
        // structure in formats that frame structures.
        composite.endStructure(descriptor)
    }
}
