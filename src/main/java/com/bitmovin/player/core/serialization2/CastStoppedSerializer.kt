/*
 * Maps PlayerEvent.CastStopped, which carries no data, to an empty structure and back. The
 * descriptor has no elements, so serialize only opens and closes the structure, and deserialize
 * consumes it and then creates a fresh event.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object CastStoppedSerializer : KSerializer<PlayerEvent.CastStopped> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStopped")

    override fun deserialize(decoder: Decoder): PlayerEvent.CastStopped {
        return decoder.decodeStructure(descriptor) {
            // Sequential formats have nothing to read here; other formats must report DECODE_DONE
            // at once, because any index they return has no matching element and is rejected with
            // UnknownFieldException.
            if (!decodeSequentially()) {
                while (true) {
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            // A new instance is built on each decode; nothing from the input is carried into it.
            PlayerEvent.CastStopped()
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastStopped) {
        encoder.encodeStructure(descriptor) {
            // this class has no elements to serialize
        }
    }
}
