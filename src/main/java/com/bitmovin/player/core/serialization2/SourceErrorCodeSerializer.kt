/*
 * Writes a SourceErrorCode as a bare Int taken from its value property. The primitive INT
 * descriptor makes formats emit a number rather than an object. Decoding always throws
 * NotImplementedError.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.deficiency.SourceErrorCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SourceErrorCodeSerializer : KSerializer<SourceErrorCode> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("SourceErrorCode", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Nothing =
        throw NotImplementedError("Deserialization of SourceErrorCode not implemented")

    override fun serialize(encoder: Encoder, value: SourceErrorCode) =
        encoder.encodeInt(value.value)
}
