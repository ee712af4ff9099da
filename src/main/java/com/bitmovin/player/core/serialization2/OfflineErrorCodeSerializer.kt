/*
 * Encodes an OfflineErrorCode as a bare integer taken from its value property. It uses a primitive
 * INT descriptor, so formats treat it like any Int field.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.deficiency.OfflineErrorCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object OfflineErrorCodeSerializer : KSerializer<OfflineErrorCode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("OfflineErrorCode", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: OfflineErrorCode) {
        // Only value is written, so the output carries no name or type marker for the code.
        encoder.encodeInt(value.value)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserialization of OfflineErrorCode not implemented")
    }
}
