/*
 * Converts PlayerEvent.AdQuartile to and from a structure whose one required element, "quartile",
 * holds an AdQuartile enum. The hand-built descriptor fixes that element's name and its index 0.
 * Both serialize and deserialize address the element by that index, so the descriptor and the two
 * methods must change together. Decoding stores the value in a local, records it in a bit mask,
 * and rejects input that never supplied it before the event is built.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdQuartile
import com.bitmovin.player.api.event.PlayerEvent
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
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object AdQuartileSerializer : KSerializer<PlayerEvent.AdQuartile> {

    /**
     * Serial name, no parent generated serializer (null) and an element count of 1; the count must
     * match the addElement calls below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.event.PlayerEvent.AdQuartile",
        null,
        1,
    ).apply {
        // false marks the element as required, which is what lets throwMissingFieldException
        // report it by name when it is absent.
        addElement("quartile", false)
    }

    override fun serialize(encoder: Encoder, value: PlayerEvent.AdQuartile) {
        encoder.encodeStructure(descriptor) {
            // A fresh enum serializer is built on each call from AdQuartile.values(), and the
            // decode paths build the same one so the constants map back.
            encodeSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = createSimpleEnumSerializer("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values()),
                value = value.quartile,
            )
        }
    }

    override fun deserialize(decoder: Decoder): PlayerEvent.AdQuartile {
        var quartile: AdQuartile? = null
        // Bit mask of the elements that were read
        var seenElements = 0
        decoder.decodeStructure(descriptor) {
            // Formats that promise every element in declared order take this branch: index 0 is
            // read once and the index loop is skipped.
            if (decodeSequentially()) {
                quartile = decodeSerializableElement<AdQuartile>(
                    descriptor = descriptor,
                    index = 0,
                    deserializer = createSimpleEnumSerializer("com.bitmovin.player.api.advertising.AdQuartile", AdQuartile.values()),
                )
                seenElements = 1
            } else {
                while (true) {
                    // A repeated quartile key decodes again with the earlier value passed as
                    // previousValue; any index other than 0 throws.
                    when (val elementIndex = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break

                        0 -> {
                            quartile = decodeSerializableElement<AdQuartile>(
                                descriptor = descriptor,
                                index = 0,
                                deserializer = createSimpleEnumSerializer(
                                    "com.bitmovin.player.api.advertising.AdQuartile",
                                    AdQuartile.values(),
                                ),
                                previousValue = quartile,
                            )
                            seenElements = 1
                        }

                        else -> throw UnknownFieldException(elementIndex)
                    }
                }
            }
        }
        // Both branches set the mask to 1 once the quartile is read, so 0 here means the input
        // ended without it, for example an empty object.
        if (seenElements != 1) {
            throwMissingFieldException(seenElements, 1, descriptor)
        }

        // The mask check above guarantees quartile was assigned, so !! cannot fail here.
        return PlayerEvent.AdQuartile(quartile!!)
    }
}
