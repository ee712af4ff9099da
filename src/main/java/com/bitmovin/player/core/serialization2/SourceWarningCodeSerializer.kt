/*
 * Writes a SourceWarningCode as a bare integer taken from its value property, so the output holds
 * only the numeric code, with no name or wrapper object.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.deficiency.SourceWarningCode

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SourceWarningCodeSerializer : KSerializer<SourceWarningCode> {
    /**
     * The INT primitive kind tells formats to expect a single number, which matches the encodeInt
     * call in encodeValue.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SourceWarningCode", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: SourceWarningCode) {
        encoder.encodeValue(value)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of SourceWarningCode not implemented")
    }

    private fun Encoder.encodeValue(value: SourceWarningCode) {
        encodeInt(value.value)
    }
}
