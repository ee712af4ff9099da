/*
 * Converts BufferConfig to and from a structure of three optional elements: a nested media type
 * config and the startup and restart thresholds. Decoding records in a bit mask which elements
 * were present and substitutes defaults (BufferMediaTypeConfig(), 2.5, 5.0) for missing ones.
 * Encoding leaves out values equal to those same defaults unless the format asks for defaults, so
 * both sets of defaults must stay identical for a value to survive a round trip.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.buffer.BufferMediaTypeConfig
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object BufferConfigSerializer : KSerializer<BufferConfig> {

    /**
     * Element order fixes the indices used below: 0 is audioAndVideo, 1 is startupThreshold and 2
     * is restartThreshold. The true flag marks each one optional, so a missing key is not an
     * error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.buffer.BufferConfig", null, 3)
            .apply {
                addElement("audioAndVideo", true)
                addElement("startupThreshold", true)
                addElement("restartThreshold", true)
            }

    override fun deserialize(decoder: Decoder): BufferConfig {
        var audioAndVideo: BufferMediaTypeConfig? = null
        var startupThreshold: Double? = null
        var restartThreshold: Double? = null
        // Bit i is set once element i has been read, so an absent element can be told apart from a
        // decoded one without relying on null.
        var bitMask = 0

        decoder.beginStructure(descriptor).apply {

            // Sequential formats supply every element in index order, so all three are read and
            // all three bits end up set.
            if (decodeSequentially()) {
                // The nested config is resolved through the format's serializers module at
                // runtime. With no fallback given, decoding fails if no serializer for
                // BufferMediaTypeConfig is registered there.
                audioAndVideo =
                    decodeSerializableElement(
                        descriptor,
                        0,
                        ContextualSerializer(BufferMediaTypeConfig::class, null, emptyArray()),
                    )
                bitMask = bitMask or 0x1
                startupThreshold = decodeDoubleElement(descriptor, 1)
                bitMask = bitMask or (0x1 shl 1)
                restartThreshold = decodeDoubleElement(descriptor, 2)
                bitMask = bitMask or (0x1 shl 2)
            } else {
                loop@ while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 ->
                            audioAndVideo = decodeSerializableElement(
                                descriptor,
                                index,
                                ContextualSerializer(BufferMediaTypeConfig::class, null, emptyArray()),
                                audioAndVideo,
                            ).also { bitMask = bitMask or 0x1 }
                        1 ->
                            startupThreshold = decodeDoubleElement(descriptor, index)
                                .also { bitMask = bitMask or 0x2 }
                        2 ->
                            restartThreshold = decodeDoubleElement(descriptor, index)
                                .also { bitMask = bitMask or (0x1 shl 2) }
                        else ->
                            throw UnknownFieldException(index)
                    }
                }
            }

            endStructure(descriptor)
        }

        // Example: input holding only startupThreshold 3.0 leaves bitMask at 0b010, giving
        // BufferConfig(BufferMediaTypeConfig(), 3.0, 5.0). The !! cannot fail because each bit is
        // set only after its variable is assigned.
        return BufferConfig(
            if (bitMask and 0x1 == 0) BufferMediaTypeConfig() else audioAndVideo!!,
            if (bitMask and (0x1 shl 1) == 0) 2.5 else startupThreshold!!,
            if (bitMask and (0x1 shl 2) == 0) 5.0 else restartThreshold!!,
        )
    }

    override fun serialize(encoder: Encoder, value: BufferConfig) {
        encoder.beginStructure(descriptor).apply {
            // Each element is written only when it differs from its decode default or the format
            // requests defaults, so a config left entirely at defaults encodes as an empty
            // structure.
            if (shouldEncodeElementDefault(descriptor, 0) || value.audioAndVideo != BufferMediaTypeConfig()) {
                this.encodeSerializableElement(
                    descriptor,
                    0,
                    ContextualSerializer(BufferMediaTypeConfig::class, null, emptyArray()),
                    value.audioAndVideo,
                )
            }
            if (shouldEncodeElementDefault(descriptor, 1) || value.startupThreshold != 2.5) {
                encodeDoubleElement(descriptor, 1, value.startupThreshold)
            }
            if (shouldEncodeElementDefault(descriptor, 2) || value.restartThreshold != 5.0) {
                encodeDoubleElement(descriptor, 2, value.restartThreshold)
            }
            endStructure(descriptor)
        }
    }
}
