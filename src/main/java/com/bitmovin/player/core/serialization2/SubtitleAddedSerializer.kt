/*
 * Hand-written kotlinx serializer for SourceEvent.SubtitleAdded, written as one required element
 * named subtitle that holds the added track. The track is encoded and decoded through a
 * ContextualSerializer, so the format's serializers module must register a serializer for
 * SubtitleTrack or both directions fail. Deserialization uses a one-bit flag to record whether the
 * element was read, and reports it as missing before constructing the event.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object SubtitleAddedSerializer : KSerializer<SourceEvent.SubtitleAdded> {
    @OptIn(InternalSerializationApi::class)
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.SourceEvent.SubtitleAdded",
        null,
        1
    ).apply {
        // Index 0 is the only element, and both decode and encode hard-code it.
        addElement("subtitle", false)
    }

    @OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
    override fun deserialize(decoder: Decoder): SourceEvent.SubtitleAdded {
        val composite = decoder.beginStructure(descriptor)
        var subtitleTrack: SubtitleTrack? = null
        // Bit mask of the elements that were read
        var seen = 0

        // In sequential mode the element is read directly with no previous value.
        if (composite.decodeSequentially()) {
            subtitleTrack = composite.decodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                null
            )
            seen = 1
        } else {
            while (true) {
                // Otherwise indices are read until DECODE_DONE, and any index other than 0 throws
                // UnknownFieldException.
                when (val index = composite.decodeElementIndex(descriptor)) {
                    0 -> {
                        // If subtitle appears twice, the track decoded first is passed in as
                        // previousValue and the local takes the later result.
                        subtitleTrack = composite.decodeSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                            subtitleTrack
                        )
                        seen = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Input with no subtitle key leaves seen at 0, which throws here before the non-null
        // assertion is reached.
        if (1 != seen) {
            throwMissingFieldException(seen, 1, descriptor)
        }

        // This line runs only with seen = 1, so subtitleTrack has been assigned.
        return SourceEvent.SubtitleAdded(subtitleTrack!!)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: SourceEvent.SubtitleAdded) {
        encoder.encodeStructure(descriptor) {
            // The same contextual serializer as on decode is used here, so both directions resolve
            // through the same module registration.
            encodeSerializableElement(
                descriptor,
                0,
                ContextualSerializer(SubtitleTrack::class, null, emptyArray()),
                value.subtitleTrack
            )
        }
    }
}
