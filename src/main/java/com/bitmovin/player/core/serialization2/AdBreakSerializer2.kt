/*
 * Turns an AdBreak into an AdBreakSurrogate holding its id, scheduleTime, ads and
 * replaceContentDuration, then writes that surrogate with the surrogate's generated serializer.
 * Reading an AdBreak back always fails.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.AdBreak
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

// Serializes an AdBreak through its surrogate; deserialization is not supported.
abstract class AdBreakSerializer2(serializedClass: KClass<*>) : KSerializer<AdBreak> {

    /**
     * The serial name is the simple name of the class passed to the constructor. The surrogate's
     * descriptor goes in as a type parameter, and no elements are declared.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        serializedClass.simpleName.toString(),
        AdBreakSurrogate.serializer().descriptor
    )

    /**
     * Always throws NotImplementedError, which is what lets the return type be Nothing.
     */
    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing AdBreak not implemented")
    }

    override fun serialize(encoder: Encoder, value: AdBreak) {
        serializeValue(encoder, value)
    }

    /**
     * Only the four surrogate properties reach the output; nothing else on the AdBreak is written.
     */
    fun serializeValue(encoder: Encoder, value: AdBreak) {
        val surrogate = AdBreakSurrogate(value.id, value.scheduleTime, value.ads, value.replaceContentDuration)
        encoder.encodeSerializableValue(AdBreakSurrogate.serializer(), surrogate)
    }
}
