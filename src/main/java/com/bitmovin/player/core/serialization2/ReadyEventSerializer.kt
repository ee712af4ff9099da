/*
 * Encodes and decodes PlayerEvent.Ready as an element-free structure: serialize opens and
 * immediately closes it, and deserialize expects nothing inside. Because the descriptor lists zero
 * elements, every index a decoder might report is rejected, and the result is always a freshly
 * built Ready event.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object ReadyEventSerializer : KSerializer<PlayerEvent.Ready> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.Ready",
        null,
        0,
    )

    override fun deserialize(decoder: Decoder): PlayerEvent.Ready {
        decoder.beginStructure(descriptor).apply {
            // When the decoder is not sequential, it is drained until DECODE_DONE. Any element
            // index it returns has no matching field and raises UnknownFieldException.
            if (!this.decodeSequentially()) {
                loop@ while (true) {
                    when (val index = this.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            this.endStructure(descriptor)
            return PlayerEvent.Ready()
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Ready) {
        encoder.beginStructure(descriptor).apply {
            this.endStructure(descriptor)
        }
    }
}
