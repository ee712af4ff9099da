/*
 * Maps the scaling mode changed player event to a two-element structure, with "from" at index 0
 * and "to" at index 1, each holding a ScalingMode. Encoding writes both in index order. Decoding
 * fills two local variables either in order or by whatever index the decoder reports, records each
 * element it has seen in a bit mask, and builds the event only once both bits are set.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.ui.ScalingMode
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object ScalingModeChangedSerializer : KSerializer<PlayerEvent.ScalingModeChanged> {
    // ScalingMode values are written with a plain enum serializer named after the enum class
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.ScalingModeChanged") {
        element("from", serializer<ScalingMode>().descriptor)
        element("to", serializer<ScalingMode>().descriptor)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.ScalingModeChanged {
        // These stay null until their element is read; the bit mask, not the nulls, decides
        // whether a field is missing.
        var from: ScalingMode? = null
        var to: ScalingMode? = null
        var seen = 0
        decoder.decodeStructure(descriptor) {
            // A sequential decoder delivers every element in index order, so both are read
            // directly and the mask is set to 3 without checks.
            if (decodeSequentially()) {
                from = decodeSerializableElement(descriptor, 0, serializer<ScalingMode>(), null)
                to = decodeSerializableElement(descriptor, 1, serializer<ScalingMode>(), null)
                seen = 3
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // A repeated "from" passes the earlier value in as the previous value,
                            // and the enum value read last is kept.
                            from = decodeSerializableElement(descriptor, 0, serializer<ScalingMode>(), from)
                            seen = seen or 1
                        }
                        1 -> {
                            to = decodeSerializableElement(descriptor, 1, serializer<ScalingMode>(), to)
                            seen = seen or 2
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Bit 0 is "from" and bit 1 is "to". For example, input with only "from" gives seen = 1
        // and 1 and 3 = 1, so the exception names "to" as missing.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }
        // Both bits being set means both variables were assigned by a non-nullable enum
        // serializer, so the !! assertions hold here.
        return PlayerEvent.ScalingModeChanged(from!!, to!!)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.ScalingModeChanged) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, serializer<ScalingMode>(), value.from)
            encodeSerializableElement(descriptor, 1, serializer<ScalingMode>(), value.to)
        }
    }
}
