/*
 * Converts PlayerEvent.Warning to and from a structure of two required elements: a
 * PlayerWarningCode handled through PlayerWarningCodeSerializer, and a String message. Decoding
 * stores values in nullable locals and uses a bitmask to record which indices arrived. The event
 * is built only after the mask shows both. Encoding writes the code and then the message.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in is required because throwMissingFieldException belongs to the internal API.
 */
@OptIn(InternalSerializationApi::class)
internal object WarningEventSerializer : KSerializer<PlayerEvent.Warning> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.Warning") {
        // Indices 0 and 1 follow from this order and must match those used in deserialize and
        // serialize.
        element<PlayerWarningCode>("code")
        element<String>("message")
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.Warning {
        var code: PlayerWarningCode? = null
        var message: String? = null
        // Bit n is set once element n has been read.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                // Sequential mode has no earlier value to merge into, so previousValue is null.
                code = decodeSerializableElement(descriptor, index = 0, PlayerWarningCodeSerializer, previousValue = null)
                message = decodeStringElement(descriptor, index = 1)
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // Passing the current code means a repeated code element is decoded
                            // with the earlier value as its previous value.
                            code = decodeSerializableElement(descriptor, index = 0, PlayerWarningCodeSerializer, previousValue = code)
                            seen = seen or 1
                        }
                        1 -> {
                            message = decodeStringElement(descriptor, index = 1)
                            seen = seen or 2
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Example: a message with no code leaves seen at 2, so decoding throws before the !! on
        // code is reached.
        if (3 != (seen and 3)) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // The mask check above means both locals have been assigned by this point.
        return PlayerEvent.Warning(code!!, message!!)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.Warning) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, index = 0, PlayerWarningCodeSerializer, value.code)
            encodeStringElement(descriptor, index = 1, value.message)
        }
    }
}
