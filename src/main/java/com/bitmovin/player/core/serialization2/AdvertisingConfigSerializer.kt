/*
 * Writes an AdvertisingConfig by copying its schedule and IMA UI elements into an
 * AdvertisingConfigSurrogate and passing that to the surrogate's generated serializer, so the
 * output takes whatever shape the surrogate declares.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdvertisingConfig

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object AdvertisingConfigSerializer : KSerializer<AdvertisingConfig> {
    override fun serialize(encoder: Encoder, value: AdvertisingConfig) {
        encoder.encodeValue(value)
    }

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing AdvertisingConfig not implemented")
    }

    /**
     * Reusing the surrogate's descriptor keeps the declared shape the same as what encodeValue
     * actually writes.
     */
    override val descriptor: SerialDescriptor = AdvertisingConfigSurrogate.serializer().descriptor

    private fun Encoder.encodeValue(value: AdvertisingConfig) {
        val surrogate = AdvertisingConfigSurrogate(
            schedule = ScheduleSurrogate(value.schedule),
            imaUiElement = value.imaUiElements
        )
        encodeSerializableValue(AdvertisingConfigSurrogate.serializer(), surrogate)
    }

}
