/*
 * Gives OfflineWarningCode a primitive INT descriptor, so formats treat it as a plain number.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.deficiency.OfflineWarningCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Writes the warning code as its int value; reading it back is not supported.
internal object OfflineWarningCodeSerializer : KSerializer<OfflineWarningCode> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(
            "OfflineWarningCode",
            PrimitiveKind.INT,
        )

    override fun serialize(encoder: Encoder, value: OfflineWarningCode) {
        encoder.encodeInt(value.value)
    }

    /**
     * The Nothing return type shows that this method only ever throws, so every decode of this
     * type fails.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of OfflineWarningCode not implemented")
    }
}
