/*
 * Converts StyleConfig to and from a six-element structure whose element names (ux, css,
 * supplemental_css, js, hideFirstFrame, scalingMode) differ from the property names. Every element
 * is optional. serializeValue omits an element that equals its default unless the format asks for
 * defaults, and deserialize tracks which elements arrived in a bit mask and fills in the rest with
 * the same defaults. The default values therefore appear twice, in the encode conditions and in
 * the decode fallbacks, and must change together to keep round trips stable.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.ui.ScalingMode
import com.bitmovin.player.api.ui.StyleConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer

internal class StyleConfigSerializer private constructor() : KSerializer<StyleConfig> {
    companion object {
        val instance = StyleConfigSerializer()
    }
    /**
     * Six elements; their names and optional flags are added in the init block in index order,
     * which deserialize and serializeValue rely on.
     */
    override val descriptor: PluginGeneratedSerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.bitmovin.player.api.ui.StyleConfig", null, 6
    )
    init {
        descriptor.addElement("ux", true)
        descriptor.addElement("css", true)
        descriptor.addElement("supplemental_css", true)
        descriptor.addElement("js", true)
        descriptor.addElement("hideFirstFrame", true)
        descriptor.addElement("scalingMode", true)
    }
    /**
     * Enum serializer for ScalingMode built from all its constants, used for element 5 in both
     * directions.
     */
    private val scalingModeSerializer = createSimpleEnumSerializer(
        "com.bitmovin.player.api.ui.ScalingMode", ScalingMode.values()
    )
    override fun deserialize(decoder: Decoder): StyleConfig {
        // Locals start as placeholders. bitMask records which ones were read, and unread ones are
        // replaced by defaults at the end.
        var uiEnabled = false
        var bitMask = 0
        var playerUiCss: String? = null
        var supplementalPlayerUiCss: String? = null
        var playerUiJs: String? = null
        var hideFirstFrame = false
        var scalingMode: ScalingMode? = null
        val input = decoder.beginStructure(descriptor)
        // In sequential mode all six elements are read in index order, so every bit is set and no
        // default applies.
        if (input.decodeSequentially()) {
            uiEnabled = input.decodeBooleanElement(descriptor, 0)
            bitMask = bitMask or 1
            playerUiCss = input.decodeStringElement(descriptor, 1)
            bitMask = bitMask or 2
            supplementalPlayerUiCss = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(),
                supplementalPlayerUiCss)
            bitMask = bitMask or 4
            playerUiJs = input.decodeStringElement(descriptor, 3)
            bitMask = bitMask or 8
            hideFirstFrame = input.decodeBooleanElement(descriptor, 4)
            bitMask = bitMask or 16
            scalingMode = input.decodeSerializableElement(descriptor, 5, scalingModeSerializer, scalingMode)
            bitMask = bitMask or 32
        } else {
            var end = false
            while (!end) {
                // Otherwise elements arrive by index until DECODE_DONE, in any order and possibly
                // only some of them. An unknown index throws UnknownFieldException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> end = true
                    0 -> {
                        uiEnabled = input.decodeBooleanElement(descriptor, 0)
                        bitMask = bitMask or 1
                    }
                    1 -> {
                        playerUiCss = input.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 2
                    }
                    2 -> {
                        supplementalPlayerUiCss = input.decodeNullableSerializableElement(descriptor, 2,
                            String.serializer(), supplementalPlayerUiCss)
                        bitMask = bitMask or 4
                    }
                    3 -> {
                        playerUiJs = input.decodeStringElement(descriptor, 3)
                        bitMask = bitMask or 8
                    }
                    4 -> {
                        hideFirstFrame = input.decodeBooleanElement(descriptor, 4)
                        bitMask = bitMask or 16
                    }
                    5 -> {
                        scalingMode = input.decodeSerializableElement(descriptor, 5, scalingModeSerializer, scalingMode)
                        bitMask = bitMask or 32
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // Elements missing from the input take the StyleConfig defaults
        return StyleConfig(
            if ((bitMask and 1) == 0) true else uiEnabled,
            if ((bitMask and 2) == 0) "file:///android_asset/bitmovinplayer-ui.css" else playerUiCss!!,
            if ((bitMask and 4) == 0) null else supplementalPlayerUiCss,
            if ((bitMask and 8) == 0) "file:///android_asset/bitmovinplayer-ui.js" else playerUiJs!!,
            if ((bitMask and 16) == 0) false else hideFirstFrame,
            if ((bitMask and 32) == 0) ScalingMode.Fit else scalingMode!!
        )
    }
    override fun serialize(encoder: Encoder, value: StyleConfig) {
        return serializeValue(encoder, value)
    }
    fun serializeValue(encoder: Encoder, value: StyleConfig) {
        val output = encoder.beginStructure(descriptor)
        // Each element is written when the format wants defaults or when the value differs from
        // its default. uiEnabled defaults to true, so it is written only when false.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !value.isUiEnabled) {
            output.encodeBooleanElement(descriptor, 0, value.isUiEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.playerUiCss !=
            "file:///android_asset/bitmovinplayer-ui.css") {
            output.encodeStringElement(descriptor, 1, value.playerUiCss)
        }
        // supplemental_css defaults to null and is written through the nullable encoder, so a null
        // can still be emitted when defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.supplementalPlayerUiCss !=
            null) {
            output.encodeNullableSerializableElement(descriptor, 2, String.serializer(),
                value.supplementalPlayerUiCss)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.playerUiJs !=
            "file:///android_asset/bitmovinplayer-ui.js") {
            output.encodeStringElement(descriptor, 3, value.playerUiJs)
        }
        // hideFirstFrame defaults to false, so only true is written unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.isHideFirstFrame) {
            output.encodeBooleanElement(descriptor, 4, value.isHideFirstFrame)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.scalingMode != ScalingMode.Fit) {
            output.encodeSerializableElement(descriptor, 5, scalingModeSerializer, value.scalingMode)
        }
        // Closing the structure ends the object; elements skipped above are simply absent from the
        // output.
        output.endStructure(descriptor)
    }
}
