/*
 * Converts PlayerEvent.AdLinearityChanged to and from a structure with one boolean element,
 * isLinear. The descriptor gives that element the name isLinear and index 0. serialize writes
 * index 0 and deserialize reads it back, so both methods must keep using the same index. Decoding
 * requires the element to be present, even though a lone boolean could fall back to a default.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdLinearityChangedSerializer : kotlinx.serialization.KSerializer<PlayerEvent.AdLinearityChanged> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdLinearityChanged") {
            element("isLinear", PrimitiveSerialDescriptor("kotlin.Boolean", PrimitiveKind.BOOLEAN))
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdLinearityChanged {
        return decoder.decodeStructure(descriptor) {
            // The false is only a placeholder; it reaches the event only if index 0 was read,
            // because a missing element fails the check below.
            var isLinear = false
            // bit mask of the element indices that have been read
            var seen = 0
            // A format that returns true here supplies every element in descriptor order, so the
            // value is read straight from index 0 with no index loop.
            if (decodeSequentially()) {
                isLinear = decodeBooleanElement(
                    descriptor = descriptor,
                    index = 0,
                )
                seen = 1
            } else {
                while (true) {
                    // Other formats report indices in any order; a repeated isLinear overwrites
                    // the earlier value, and any index outside the descriptor raises
                    // UnknownFieldException.
                    when (val i = decodeElementIndex(descriptor)) {
                        0 -> {
                            isLinear = decodeBooleanElement(
                                descriptor = descriptor,
                                index = i,
                            )
                            seen = 1
                        }

                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(i)
                    }
                }
            }
            // With one element the mask is either 0 or 1. For an empty input such as {} in JSON,
            // seen stays 0, so a MissingFieldException naming isLinear is thrown and no event is
            // built.
            if (seen != 1) throwMissingFieldException(seen, 1, descriptor)

            PlayerEvent.AdLinearityChanged(
                isLinear = isLinear,
            )
        }
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdLinearityChanged) {
        encoder.encodeStructure(descriptor) {
            encodeBooleanElement(
                descriptor = descriptor,
                index = 0,
                value = value.isLinear,
            )
        }
    }
}
