/*
 * Writes and reads LinearAdUiConfig as a structure with a single required boolean element,
 * "requestsUi". Serialization always emits the element, and deserialization fails when the element
 * is absent instead of falling back to a default.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.advertising.LinearAdUiConfig
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object LinearAdUiConfigSerializer : KSerializer<LinearAdUiConfig> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.advertising.LinearAdUiConfig", null, 1).apply {
        // Marked non-optional, which matches the mask check in deserialize that rejects input
        // without this element.
        addElement("requestsUi", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: LinearAdUiConfig) = encoder.encodeStructure(descriptor) {
        encodeBooleanElement(descriptor, 0, value.requestsUi)
    }

    override fun deserialize(decoder: Decoder): LinearAdUiConfig {
        // The false here is only a placeholder, and the mask check below ensures it has been
        // overwritten before it is used.
        var requestsUi = false
        // Bit mask of the decoded elements; "requestsUi" is required
        var seenMask = 0

        val compositeInput = decoder.beginStructure(descriptor)
        if (compositeInput.decodeSequentially()) {
            requestsUi = compositeInput.decodeBooleanElement(descriptor, 0)
            seenMask = 1
        } else {
            // Keyed formats may present elements in any order or repeat them: a repeated key
            // overwrites the earlier value, and any index other than 0 throws
            // UnknownFieldException.
            loop@ while (true) {
                when (val i = compositeInput.decodeElementIndex(descriptor)) {
                    0 -> {
                        requestsUi = compositeInput.decodeBooleanElement(descriptor, 0)
                        seenMask = 1
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        compositeInput.endStructure(descriptor)
        // Golden mask 1 means element 0 must be seen; for input {} the loop stops at DECODE_DONE
        // with seenMask 0, so a missing-field exception naming requestsUi is thrown.
        if (seenMask != 1) {
            throwMissingFieldException(seenMask, 1, descriptor)
        }
        return LinearAdUiConfig(
            requestsUi = requestsUi
        )
    }
}
