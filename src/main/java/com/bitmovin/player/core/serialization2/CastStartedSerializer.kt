/*
 * Hand-written serializer for the CastStarted player event, which it writes and reads as a
 * structure with one nullable element, deviceName. Decoding accepts both sequential decoders and
 * keyed decoders that return element indices. It requires the field to be present even when its
 * value is null.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
internal object CastStartedSerializer : KSerializer<PlayerEvent.CastStarted> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.CastStarted") {
            element<String?>("deviceName")
        }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastStarted) =
        encoder.encodeStructure(descriptor) {
            // Index 0 must match the element's position in the descriptor, and the nullable
            // serializer lets a null deviceName be passed to the encoder.
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.deviceName)
        }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastStarted =
        decoder.decodeStructure(descriptor) {
            val className = descriptor.serialName

            var deviceName: String? = null
            // Presence is tracked apart from the value because null is a legal value: input with
            // deviceName set to null yields CastStarted(null), while input without the key throws
            // MissingFieldException.
            var deviceNameSeen = false

            // Sequential decoders deliver every element in descriptor order, so the field is
            // marked seen without an index lookup.
            if (decodeSequentially()) {
                deviceName = decodeNullableSerializableElement(descriptor, 0, String.serializer(), null)
                deviceNameSeen = true
            } else {
                while (true) {
                    // Loops until DECODE_DONE; any index other than 0 throws
                    // UnknownFieldException.
                    when (val i = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            deviceName = decodeNullableSerializableElement(descriptor, 0, String.serializer(), deviceName)
                            deviceNameSeen = true
                        }
                        else -> throw UnknownFieldException(i)
                    }
                }
            }

            if (!deviceNameSeen) throw MissingFieldException("deviceName", className)

            PlayerEvent.CastStarted(
                deviceName,
            )
        }
}
