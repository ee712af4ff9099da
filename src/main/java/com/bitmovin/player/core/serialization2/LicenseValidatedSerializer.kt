/*
 * Converts PlayerEvent.LicenseValidated to and from a structure holding one required element,
 * "data", of type LicenseData. LicenseData is resolved contextually through the active format's
 * SerializersModule, so encoding and decoding depend on that module supplying a serializer.
 * Decoding reads the element in either sequential or indexed mode and records it in a bit mask. It
 * throws before building the event if the element was never seen.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.LicenseData
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LicenseValidatedSerializer : KSerializer<PlayerEvent.LicenseValidated> {

    /**
     * The element count 1 passed here must match the single addElement call.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.LicenseValidated",
        null,
        1,
    ).apply {
        // Required, so a missing value is an error rather than a default.
        addElement("data", false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.LicenseValidated) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ContextualSerializer(LicenseData::class),
                value = value.data,
            )
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.LicenseValidated {
        var data: LicenseData? = null
        // Bit mask of the elements that were read
        var seenElements = 0
        decoder.decodeStructure(descriptor) {
            // When the format promises declared order, the one element is read straight away
            // without asking for indices.
            if (decodeSequentially()) {
                data = decodeSerializableElement<LicenseData>(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = ContextualSerializer(LicenseData::class),
                )
                seenElements = 1
            } else {
                while (true) {
                    // In indexed mode, unknown indices throw UnknownFieldException and DECODE_DONE
                    // ends the structure.
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            data = decodeSerializableElement<LicenseData>(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = ContextualSerializer(LicenseData::class),
                                previousValue = data,
                            )
                            seenElements = 1
                        }

                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }
        // Bit 0 set means data was decoded; otherwise a missing-field exception naming data stops
        // deserialization here.
        if (seenElements != 1) {
            throwMissingFieldException(seenElements, 1, descriptor)
        }

        // data cannot be null after the mask check.
        return PlayerEvent.LicenseValidated(data!!)
    }
}
