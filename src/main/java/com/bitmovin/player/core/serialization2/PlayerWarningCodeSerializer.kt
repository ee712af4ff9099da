/*
 * Writes a PlayerWarningCode as a bare integer taken from its value property. The output carries
 * only the numeric code, not an object or a name.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PlayerWarningCodeSerializer : KSerializer<PlayerWarningCode> {
    /**
     * The INT primitive kind matches the single encodeInt call in serialize, so formats treat the
     * field as a number.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PlayerWarningCode", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: PlayerWarningCode) {
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of PlayerWarningCode not implemented")
    }
}
