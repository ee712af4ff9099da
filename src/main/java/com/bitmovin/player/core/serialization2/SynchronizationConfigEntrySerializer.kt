/*
 * Converts SynchronizationConfigEntry to and from a two-element structure: source as a string at
 * index 0 and method as an enum at index 1. The enum goes through a serializer built once from
 * LiveSynchronizationMethod's constants and shared by both directions. Deserialize collects both
 * elements into nullable locals and marks each in a bit mask. It throws unless both were seen
 * before the entry is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.live.LiveSynchronizationMethod
import com.bitmovin.player.api.live.SynchronizationConfigEntry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object SynchronizationConfigEntrySerializer : KSerializer<SynchronizationConfigEntry> {
    /**
     * createSimpleEnumSerializer builds an enum serializer with this serial name, taking its
     * entries from values(). A value that matches no constant fails to decode.
     */
    private val methodSerializer = createSimpleEnumSerializer(
        "com.bitmovin.player.api.live.LiveSynchronizationMethod",
        LiveSynchronizationMethod.values(),
    )

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.live.SynchronizationConfigEntry",
        null,
        2,
    ).apply {
        addElement("source", false)
        addElement("method", false)
    }

    override fun deserialize(decoder: Decoder): SynchronizationConfigEntry {
        val composite = decoder.beginStructure(descriptor)
        var source: String? = null
        // Both locals start null; the mask check, not a null check, decides whether they were
        // supplied.
        var method: LiveSynchronizationMethod? = null
        // Bit mask of the element indices that were decoded
        var seen = 0

        if (composite.decodeSequentially()) {
            source = composite.decodeStringElement(descriptor, 0)
            method = composite.decodeSerializableElement(descriptor, 1, methodSerializer, null)
            // 3 marks both elements as read: bit 1 for source and bit 2 for method.
            seen = 3
        } else {
            while (true) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        source = composite.decodeStringElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        method = composite.decodeSerializableElement(
                            descriptor,
                            1,
                            methodSerializer,
                            method,
                        )
                        seen = seen or 2
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Example: a structure holding only method leaves seen at 2. 2 and 3 is 2, so the missing
        // source is reported.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 3, descriptor)
        }

        // Both !! operators hold once the mask is 3, because each bit is set only right after its
        // value was decoded.
        return SynchronizationConfigEntry(
            source = source!!,
            method = method!!,
        )
    }

    override fun serialize(encoder: Encoder, value: SynchronizationConfigEntry) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.source)
            // The same methodSerializer is used as in decoding, so the form in which the enum is
            // written is the form decoding accepts.
            encodeSerializableElement(descriptor, 1, methodSerializer, value.method)
        }
    }
}
