/*
 * Encodes a RemoteControlConfig as a flat object of string elements whose names are built per
 * value: an optional receiverStylesheetUrl followed by each key of customReceiverConfig. serialize
 * builds a one-off descriptor with RemoteControlDescriptorBuilder and then writes each value at
 * the index that descriptor assigns it. Both must therefore walk the map's keys in the same order.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.casting.RemoteControlConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object RemoteControlConfigSerializer : KSerializer<RemoteControlConfig> {

    override val descriptor: SerialDescriptor =
        RemoteControlConfigSurrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Nothing {
        throw NotImplementedError("Deserializing RemoteControlConfig not implemented")
    }

    override fun serialize(encoder: Encoder, value: RemoteControlConfig) {
        // The URL is added only when it is set and no custom key already uses that name, since a
        // class descriptor rejects duplicate element names.
        val shouldAddStylesheetUrl =
            value.receiverStylesheetUrl != null && !value.customReceiverConfig.containsKey("receiverStylesheetUrl")
        val descriptor =
            buildClassSerialDescriptor("RemoteControlConfigSerializer", builderAction = RemoteControlDescriptorBuilder(shouldAddStylesheetUrl, value))
        val surrogate = RemoteControlConfigSurrogate.serializer().descriptor
        encoder.beginStructure(surrogate).apply {
            // Encode base config
            if (shouldAddStylesheetUrl) {
                encodeStringElement(descriptor, 0, value.receiverStylesheetUrl.toString())
            }

            // Example: with a URL and keys a and b, the indices are 0 for the URL, 1 for a and 2
            // for b. Without a URL, a and b take 0 and 1. Values are written as their toString()
            // text.
            value.customReceiverConfig.keys.forEachIndexed { index, key ->
                encodeStringElement(descriptor, index + if (shouldAddStylesheetUrl) 1 else 0, value.customReceiverConfig[key].toString())
            }

            endStructure(surrogate)
        }
    }

    private class RemoteControlDescriptorBuilder(
        private val hasStylesheetUrl: Boolean,
        private val config: RemoteControlConfig,
    ) : (ClassSerialDescriptorBuilder) -> Unit {
        override fun invoke(builder: ClassSerialDescriptorBuilder) {
            // Add base config
            if (hasStylesheetUrl) {
                builder.element("receiverStylesheetUrl", String.serializer().descriptor)
            }

            // Add custom config
            config.customReceiverConfig.keys.forEach { key ->
                builder.element(key, String.serializer().descriptor)
            }
        }
    }
}
