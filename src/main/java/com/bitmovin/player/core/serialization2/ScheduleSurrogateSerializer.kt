package com.bitmovin.player.core.serialization2

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

internal object ScheduleSurrogateSerializer : KSerializer<ScheduleSurrogate> {
    /**
     * This shared descriptor never has elements. Encoding builds its own, and decoding is not
     * supported.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ScheduleSurrogateDescriptor") {
        // At this point we don't know how many ads are in the schedule, so the elements are added per schedule
    }

    /**
     * Always throws, so a schedule can only be written, never read back.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing ScheduleSurrogate not implemented")
    }

    override fun serialize(encoder: Encoder, value: ScheduleSurrogate) {
        // We need a new descriptor for the specific schedule. We use index values: "0", "1", ...
        val descriptor = buildClassSerialDescriptor("ScheduleSurrogateDescriptor") {
            // A schedule of three items gives elements "0", "1" and "2". An empty schedule gives
            // an empty structure.
            value.schedule.forEachIndexed { index, _ ->
                element(
                    elementName = index.toString(),
                    descriptor = AdItemSerializer.descriptor,
                )
            }
        }

        // The local descriptor is used here, not the shared one, so every index has a matching
        // element.
        encoder.encodeStructure(descriptor) {
            value.schedule.forEachIndexed { index, item ->
                encodeSerializableElement(
                    descriptor = descriptor,
                    index = index,
                    serializer = AdItemSerializer,
                    value = item,
                )
            }
        }
    }
}
