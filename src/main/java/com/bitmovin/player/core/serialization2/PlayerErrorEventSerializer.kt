/*
 * Converts a player error event to and from a structure with two fields: the error code at index 0
 * and the message at index 1. The code field delegates to the error-code serializer, which writes
 * it as an integer, and the message is a plain string. Decoding follows the same mask-based
 * pattern as the other event serializers here and requires both fields before it builds the event.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object PlayerErrorEventSerializer : KSerializer<PlayerEvent.Error> {

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Error") {
        element("code", PlayerErrorCodeSerializer.descriptor)
        // The reified element helper derives a string descriptor from the type argument.
        element<String>("message")
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Error {
        val composite = decoder.beginStructure(descriptor)
        var code: PlayerErrorCode? = null
        var message: String? = null
        // One bit per element that has been read
        var seen = 0
        if (composite.decodeSequentially()) {
            code = composite.decodeSerializableElement(descriptor, 0, PlayerErrorCodeSerializer)
            message = composite.decodeStringElement(descriptor, 1)
            // Sequential mode guarantees both elements, so both bits are set directly.
            seen = 3
        } else {
            loop@ while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        code = composite.decodeSerializableElement(descriptor, 0, PlayerErrorCodeSerializer, code)
                        seen = seen or 1
                    }
                    1 -> {
                        message = composite.decodeStringElement(descriptor, 1)
                        seen = seen or 2
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: a message without a code leaves seen at 2; 2 and 3 is 2, so the missing code is
        // reported before the event is built.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The third constructor argument is not part of the encoded form, and decoding always
        // passes null for it.
        return PlayerEvent.Error(code!!, message!!, null)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Error) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, PlayerErrorCodeSerializer, value.code)
            encodeStringElement(descriptor, 1, value.message)
        }
    }
}
