/*
 * Converts SourceEvent.AudioQualityRemoved to and from a structure with one required field,
 * audioQuality, at element index 0, which both methods address by that index. The value goes
 * through a contextual serializer looked up in the serializers module at runtime. Decoding accepts
 * sequential and indexed formats, and it fails on an absent field or an unknown index.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.media.audio.quality.AudioQuality
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object AudioQualityRemovedSerializer : KSerializer<SourceEvent.AudioQualityRemoved> {
    /**
     * Element 0 is added as non-optional, so formats treat audioQuality as required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.event.SourceEvent.AudioQualityRemoved", null, 1)
            .apply {
                addElement("audioQuality", false)
            }

    /**
     * With no fallback serializer, encoding or decoding fails unless the module registers a
     * serializer for AudioQuality.
     */
    private val audioQualitySerializer = ContextualSerializer(AudioQuality::class, null, emptyArray())

    override fun deserialize(decoder: Decoder): SourceEvent.AudioQualityRemoved {
        // A separate flag is kept because null is only the starting value of audioQuality, not
        // proof that the field was read.
        var isMissingAudioQuality = true
        var audioQuality: AudioQuality? = null

        decoder.decodeStructure(descriptor) {
            if (decodeSequentially()) {
                audioQuality = decodeSerializableElement(descriptor, 0, audioQualitySerializer, null)
                isMissingAudioQuality = false
            } else {
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> {
                            // The value decoded so far is passed as previousValue, so a repeated
                            // key hands the earlier value to the serializer.
                            audioQuality = decodeSerializableElement(descriptor, index, audioQualitySerializer, audioQuality)
                            isMissingAudioQuality = false
                        }
                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }

        if (isMissingAudioQuality) {
            throw MissingFieldException("audioQuality", descriptor.serialName)
        }

        return SourceEvent.AudioQualityRemoved(audioQuality!!)
    }

    override fun serialize(encoder: Encoder, value: SourceEvent.AudioQualityRemoved) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, audioQualitySerializer, value.audioQuality)
        }
    }
}
