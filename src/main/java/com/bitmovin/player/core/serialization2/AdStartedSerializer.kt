/*
 * Converts PlayerEvent.AdStarted to and from a structure of eight elements. The element positions
 * in the descriptor (0 to 7) are the indices that deserialize and serialize both use, so all three
 * must change together. Decoding reads each element into a local variable and records it as a bit
 * in seenElements. It then checks that the seven required bits are set, and only after that builds
 * the event. Encoding writes the same elements in index order, and leaves out "ad" when it is null
 * unless the format asks for defaults. The ad source type and the ad go through
 * ContextualSerializer, so a serializer registered in the format's module takes precedence over
 * the built-in fallback.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.PlayerEvent
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
internal object AdStartedSerializer : KSerializer<PlayerEvent.AdStarted> {
    /**
     * Element order fixes the indices: clientType 0, clickThroughUrl 1, indexInQueue 2, duration
     * 3, timeOffset 4, position 5, skipOffset 6, ad 7. Only "ad" is optional, which matches the
     * 0x7f required mask below.
     */
    override val descriptor = buildClassSerialDescriptor("com.bitmovin.player.api.event.PlayerEvent.AdStarted") {
        element<AdSourceType?>("clientType")
        element<String?>("clickThroughUrl")
        element<Int>("indexInQueue")
        element<Double>("duration")
        element<Double>("timeOffset")
        element<String?>("position")
        element<Double>("skipOffset")
        element<Ad>("ad", isOptional = true)
    }

    /**
     * Builds the event only after endStructure and the presence check, so a missing required
     * element throws before any event is created.
     */
    override fun deserialize(decoder: Decoder): PlayerEvent.AdStarted = with(decoder.beginStructure(descriptor)) {
        var clientType: AdSourceType? = null
        var clickThroughUrl: String? = null
        // The zero defaults for the primitive elements are only placeholders. The required-element
        // check guarantees that decoded data overwrites each of them.
        var indexInQueue = 0
        var duration = 0.0
        var timeOffset = 0.0
        var position: String? = null
        var skipOffset = 0.0
        var ad: Ad? = null
        // Bit n is set once element n has been read, from 0x01 for clientType up to 0x80 for ad.
        var seenElements = 0

        // When the decoder promises every element in declaration order, each one is read at its
        // fixed index without calling decodeElementIndex.
        if (decodeSequentially()) {
            clientType = decodeNullableSerializableElement(
                descriptor,
                0,
                ContextualSerializer(
                    AdSourceType::class,
                    AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                    emptyArray(),
                ),
                null,
            )
            clickThroughUrl = decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            indexInQueue = decodeIntElement(descriptor, 2)
            duration = decodeDoubleElement(descriptor, 3)
            timeOffset = decodeDoubleElement(descriptor, 4)
            position = decodeNullableSerializableElement(descriptor, 5, String.serializer(), null)
            skipOffset = decodeDoubleElement(descriptor, 6)
            ad = decodeNullableSerializableElement(
                descriptor,
                7,
                ContextualSerializer(
                    Ad::class,
                    PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                    emptyArray(),
                ),
                null,
            )
            // All eight bits, including the one for ad, are set because the sequential path reads
            // every element.
            seenElements = 0xff
        } else {
            // Elements may arrive in any order and some may be absent, so the loop runs until
            // DECODE_DONE. For nullable elements, the value read so far is passed as the previous
            // value.
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        clientType = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(
                                AdSourceType::class,
                                AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                                emptyArray(),
                            ),
                            clientType,
                        )
                        seenElements = seenElements or 0x01
                    }
                    1 -> {
                        clickThroughUrl = decodeNullableSerializableElement(descriptor, index, String.serializer(), clickThroughUrl)
                        seenElements = seenElements or 0x02
                    }
                    2 -> {
                        indexInQueue = decodeIntElement(descriptor, index)
                        seenElements = seenElements or 0x04
                    }
                    3 -> {
                        duration = decodeDoubleElement(descriptor, index)
                        seenElements = seenElements or 0x08
                    }
                    4 -> {
                        timeOffset = decodeDoubleElement(descriptor, index)
                        seenElements = seenElements or 0x10
                    }
                    5 -> {
                        position = decodeNullableSerializableElement(descriptor, index, String.serializer(), position)
                        seenElements = seenElements or 0x20
                    }
                    6 -> {
                        skipOffset = decodeDoubleElement(descriptor, index)
                        seenElements = seenElements or 0x40
                    }
                    7 -> {
                        ad = decodeNullableSerializableElement(
                            descriptor,
                            index,
                            ContextualSerializer(
                                Ad::class,
                                PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                                emptyArray(),
                            ),
                            ad,
                        )
                        seenElements = seenElements or 0x80
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        endStructure(descriptor)

        // Every element except "ad" is required
        if ((seenElements and 0x7f) != 0x7f) {
            // Example: if only duration is absent, seenElements is 0xf7. Masking with 0x7f gives
            // 0x77, so duration is reported missing by its descriptor name. If only ad is absent,
            // the masked value is 0x7f and the check passes.
            throwMissingFieldException(seenElements, 0x7f, descriptor)
        }

        // Only ad can be null because it was absent. Every other element passed the presence
        // check, so its value, null included, came from the input.
        PlayerEvent.AdStarted(
            clientType,
            clickThroughUrl,
            indexInQueue,
            duration,
            timeOffset,
            position,
            skipOffset,
            ad,
        )
    }

    /**
     * Indices 0 through 6 are always written, so a null clientType, clickThroughUrl or position is
     * emitted as an explicit null. The decoder counts that as present.
     */
    override fun serialize(encoder: Encoder, value: PlayerEvent.AdStarted) = encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(
            descriptor,
            0,
            ContextualSerializer(
                AdSourceType::class,
                AdSourceType.serializer().nullable as KSerializer<AdSourceType>,
                emptyArray(),
            ),
            value.clientType,
        )
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.clickThroughUrl)
        encodeIntElement(descriptor, 2, value.indexInQueue)
        encodeDoubleElement(descriptor, 3, value.duration)
        encodeDoubleElement(descriptor, 4, value.timeOffset)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.position)
        encodeDoubleElement(descriptor, 6, value.skipOffset)
        // The ad is written when it is non-null, or when it is null and the encoder asks for
        // elements equal to their default, as Json does with encodeDefaults. Otherwise it is
        // omitted and decodes back to null.
        if (shouldEncodeElementDefault(descriptor, 7) || value.ad != null) {
            encodeNullableSerializableElement(
                descriptor,
                7,
                ContextualSerializer(
                    Ad::class,
                    PolymorphicSerializer(Ad::class).nullable as KSerializer<Ad>,
                    emptyArray(),
                ),
                value.ad,
            )
        }
    }
}
