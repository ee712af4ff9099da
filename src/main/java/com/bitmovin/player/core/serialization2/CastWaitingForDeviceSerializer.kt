/*
 * Converts PlayerEvent.CastWaitingForDevice to and from a structure with a single required
 * element, "castPayload". The payload has no fixed serializer here.
 * ContextualSerializer(CastPayload::class) looks one up in the active format's SerializersModule
 * at the time of the call, so that module must register one or both directions fail. Decoding
 * gathers the payload, tracks it in a one-bit mask, and rejects input that lacks it.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.CastPayload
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
internal object CastWaitingForDeviceSerializer : KSerializer<PlayerEvent.CastWaitingForDevice> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.CastWaitingForDevice",
        null,
        1,
    ).apply {
        // Index 0 is the only element; serialize and both decode branches refer to it by this
        // index.
        addElement("castPayload", false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.CastWaitingForDevice) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = ContextualSerializer(CastPayload::class),
                value = value.castPayload,
            )
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.CastWaitingForDevice {
        var castPayload: CastPayload? = null
        // Bit mask of the elements that were read
        var seenElements = 0
        decoder.decodeStructure(descriptor) {
            // Sequential formats deliver the element directly at index 0, so the loop below is
            // skipped.
            if (decodeSequentially()) {
                castPayload = decodeSerializableElement<CastPayload>(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = ContextualSerializer(CastPayload::class),
                )
                seenElements = 1
            } else {
                while (true) {
                    // The loop runs until the decoder reports DECODE_DONE. Index 0 may appear more
                    // than once, and each time castPayload is reassigned after its old value is
                    // passed as previousValue.
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            castPayload = decodeSerializableElement<CastPayload>(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = ContextualSerializer(CastPayload::class),
                                previousValue = castPayload,
                            )
                            seenElements = 1
                        }

                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }
        // A mask of 1 means the payload was read. Input such as an empty object leaves it at 0 and
        // throws a missing-field error naming castPayload.
        if (seenElements != 1) {
            throwMissingFieldException(seenElements, 1, descriptor)
        }

        // Non-null here because the mask check passed.
        return PlayerEvent.CastWaitingForDevice(castPayload!!)
    }
}
