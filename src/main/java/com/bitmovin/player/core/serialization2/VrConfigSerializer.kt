/*
 * Writes and reads VrConfig as a structure of six optional elements. Serialize leaves out each
 * element that equals the default deserialize starts from, unless the format asks for defaults.
 * Those defaults are a None content type, not stereo, start 0.0, interval 0.25, threshold 5.0 and
 * a fresh VrViewingWindowConfig, and they must match on both sides or a skipped element would
 * decode to a different value. The viewing window goes through a contextual serializer with no
 * fallback, so the serializers module in use has to provide one for VrViewingWindowConfig.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.vr.VrConfig
import com.bitmovin.player.api.vr.VrContentType
import com.bitmovin.player.api.vr.VrViewingWindowConfig
import kotlinx.serialization.ContextualSerializer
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

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
internal object VrConfigSerializer : KSerializer<VrConfig> {
    /**
     * Element indices 0 to 5 follow this order and are used by number in both serialize and
     * deserialize, so reordering these calls means updating every index below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.bitmovin.player.api.vr.VrConfig", null, 6).apply {
        addElement("contentType", isOptional = true)
        addElement("stereo", isOptional = true)
        addElement("startPosition", isOptional = true)
        addElement("viewingDirectionChangeEventInterval", isOptional = true)
        addElement("viewingDirectionChangeThreshold", isOptional = true)
        addElement("viewingWindow", isOptional = true)
    }

    override fun serialize(encoder: Encoder, value: VrConfig) = encoder.encodeStructure(descriptor) {
        if (shouldEncodeElementDefault(descriptor, 0) || value.vrContentType != VrContentType.None) {
            encodeSerializableElement(descriptor, 0, VrContentType.serializer(), value.vrContentType)
        }
        if (shouldEncodeElementDefault(descriptor, 1) || value.isStereo) {
            encodeBooleanElement(descriptor, 1, value.isStereo)
        }
        // Double.compareTo treats -0.0 as below 0.0 and NaN as a distinct value, so a start of
        // -0.0 or NaN is written out while exactly 0.0 is left out.
        if (shouldEncodeElementDefault(descriptor, 2) || value.startPosition.compareTo(0.0) != 0) {
            encodeDoubleElement(descriptor, 2, value.startPosition)
        }
        if (shouldEncodeElementDefault(descriptor, 3) || value.viewingDirectionChangeEventInterval.compareTo(0.25) != 0) {
            encodeDoubleElement(descriptor, 3, value.viewingDirectionChangeEventInterval)
        }
        if (shouldEncodeElementDefault(descriptor, 4) || value.viewingDirectionChangeThreshold.compareTo(5.0) != 0) {
            encodeDoubleElement(descriptor, 4, value.viewingDirectionChangeThreshold)
        }
        // A null window is not equal to the default instance, so it is written as an explicit null
        // rather than dropped.
        if (shouldEncodeElementDefault(descriptor, 5) || value.viewingWindow != VrViewingWindowConfig()) {
            encodeNullableSerializableElement(descriptor, 5, ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()), value.viewingWindow)
        }
    }

    override fun deserialize(decoder: Decoder): VrConfig {
        // Nullable so that an absent key can be detected and replaced with VrContentType.None when
        // the object is built.
        var contentType: VrContentType? = null
        var stereo = false
        var startPosition = 0.0
        var viewingDirectionChangeEventInterval = 0.25
        var viewingDirectionChangeThreshold = 5.0
        var viewingWindow: VrViewingWindowConfig? = null
        // Tracks whether the viewing window was present, so that a decoded null is kept instead of the default
        var viewingWindowSet = false

        val compositeInput = decoder.beginStructure(descriptor)
        // Sequential formats supply all six elements in descriptor order, so each one is read once
        // without looking up its index.
        if (compositeInput.decodeSequentially()) {
            contentType = compositeInput.decodeSerializableElement(descriptor, 0, VrContentType.serializer())
            stereo = compositeInput.decodeBooleanElement(descriptor, 1)
            startPosition = compositeInput.decodeDoubleElement(descriptor, 2)
            viewingDirectionChangeEventInterval = compositeInput.decodeDoubleElement(descriptor, 3)
            viewingDirectionChangeThreshold = compositeInput.decodeDoubleElement(descriptor, 4)
            viewingWindow = compositeInput.decodeNullableSerializableElement(descriptor, 5, ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()))
            viewingWindowSet = true
        } else {
            loop@ while (true) {
                when (val i = compositeInput.decodeElementIndex(descriptor)) {
                    // Passing the current value lets the decoder merge or replace it when the key
                    // appears more than once.
                    0 -> contentType = compositeInput.decodeSerializableElement(descriptor, 0, VrContentType.serializer(), contentType)
                    1 -> stereo = compositeInput.decodeBooleanElement(descriptor, 1)
                    2 -> startPosition = compositeInput.decodeDoubleElement(descriptor, 2)
                    3 -> viewingDirectionChangeEventInterval = compositeInput.decodeDoubleElement(descriptor, 3)
                    4 -> viewingDirectionChangeThreshold = compositeInput.decodeDoubleElement(descriptor, 4)
                    5 -> {
                        viewingWindow = compositeInput.decodeNullableSerializableElement(descriptor, 5, ContextualSerializer(VrViewingWindowConfig::class, null, emptyArray()), viewingWindow)
                        viewingWindowSet = true
                    }
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
            }
        }
        compositeInput.endStructure(descriptor)

        return VrConfig(
            vrContentType = contentType ?: VrContentType.None,
            isStereo = stereo,
            startPosition = startPosition,
            viewingDirectionChangeEventInterval = viewingDirectionChangeEventInterval,
            viewingDirectionChangeThreshold = viewingDirectionChangeThreshold,
            viewingWindow = if (viewingWindowSet) viewingWindow else VrViewingWindowConfig(),
        )
    }
}
