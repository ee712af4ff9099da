/*
 * Serializes MediaTrackRole by hand as a three-element structure, where schemeIdUri is required
 * and value and id are optional. serialize always writes schemeIdUri, and writes each optional
 * string only when it is non-null or the format asks for defaults. deserialize accepts elements in
 * either sequential or indexed order, records which ones it has seen in a bit mask, and rejects
 * input that lacks schemeIdUri.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.media.MediaTrackRole

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object MediaTrackRoleSerializer : KSerializer<MediaTrackRole> {
    /**
     * Element indices 0, 1 and 2 here must match the indices used in serialize and deserialize.
     * The boolean marks an element as optional, so only schemeIdUri is required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.bitmovin.player.api.media.MediaTrackRole", null, 3).apply {
            addElement("schemeIdUri", false)
            addElement("value", true)
            addElement("id", true)
        }

    override fun serialize(encoder: Encoder, value: MediaTrackRole) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.schemeIdUri)
        // A null is skipped unless defaults are forced, so a null value and a missing value decode
        // the same way.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.value)
        }
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 2) || value.id != null) {
            compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.id)
        }
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MediaTrackRole {
        val compositeInput = decoder.beginStructure(descriptor)
        var schemeIdUri: String? = null
        var value: String? = null
        var id: String? = null
        // One bit per element that was read from the input
        var readMask = 0
        // Sequential decoding reads all three elements in order without indices, so every bit is
        // set: 7 is 1 or 2 or 4.
        if (compositeInput.decodeSequentially()) {
            schemeIdUri = compositeInput.decodeStringElement(descriptor, 0)
            value = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            id = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), null)
            readMask = 7
        } else {
            loop@ while (true) {
                when (val index = compositeInput.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        schemeIdUri = compositeInput.decodeStringElement(descriptor, 0)
                        readMask = readMask or 1
                    }
                    1 -> {
                        value = compositeInput.decodeNullableSerializableElement(descriptor, 1, String.serializer(), value)
                        readMask = readMask or 2
                    }
                    2 -> {
                        id = compositeInput.decodeNullableSerializableElement(descriptor, 2, String.serializer(), id)
                        readMask = readMask or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        compositeInput.endStructure(descriptor)
        // For example, input that holds only value gives readMask 2. Then 2 and 1 is 0, so the
        // missing-field exception reports schemeIdUri through the descriptor.
        if (readMask and 1 != 1) {
            throwMissingFieldException(readMask, 1, descriptor)
        }
        // schemeIdUri!! cannot fail because bit 1 was checked above. An optional field falls back
        // to null when its bit is unset.
        return MediaTrackRole(
            schemeIdUri!!,
            if (readMask and 2 == 0) null else value,
            if (readMask and 4 == 0) null else id
        )
    }
}
