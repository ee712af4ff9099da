/*
 * Converts PlayerEvent.PictureInPictureAvailabilityChanged to and from a structure with one
 * boolean element at index 0. Deserialize reads that element directly for formats that decode
 * sequentially, or through the index loop otherwise. A one-bit mask then confirms the element was
 * present before the event is built. Serialize writes the same element back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object PictureInPictureAvailabilityChangedSerializer : KSerializer<PlayerEvent.PictureInPictureAvailabilityChanged> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.PictureInPictureAvailabilityChanged",
        null,
        1,
    ).apply {
        addElement("isPictureInPictureAvailable", false)
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.PictureInPictureAvailabilityChanged {
        val composite = decoder.beginStructure(descriptor)
        // false is a placeholder, not a default: input without the element fails the check below
        // instead of producing false.
        var isPictureInPictureAvailable = false
        // Bit mask of the element indices that were decoded
        var seen = 0

        if (composite.decodeSequentially()) {
            isPictureInPictureAvailable = composite.decodeBooleanElement(descriptor, 0)
            seen = 1
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        isPictureInPictureAvailable = composite.decodeBooleanElement(descriptor, 0)
                        // With only one element the mask is assigned 1 outright rather than or-ed.
                        // A repeated element just overwrites the flag.
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Comparing seen to 1 directly works because no other bit can ever be set. An empty
        // structure leaves seen at 0 and throws.
        if (seen != 1) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        return PlayerEvent.PictureInPictureAvailabilityChanged(
            isPictureInPictureAvailable = isPictureInPictureAvailable,
        )
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.PictureInPictureAvailabilityChanged) {
        encoder.encodeStructure(descriptor) {
            // The single element is written at index 0, the index both decoding branches read.
            encodeBooleanElement(descriptor, 0, value.isPictureInPictureAvailable)
        }
    }
}
