/*
 * Converts a PlayerConfig to and from any kotlinx.serialization format as a structure of ten
 * optional named fields: one for the key and one for each nested config. The descriptor fixes each
 * field's index, and deserialize and serialize both address fields by those same indices, so all
 * three must change together. Decoding starts from a default PlayerConfig and swaps in each field
 * that appears. Encoding writes a field only when it differs from a freshly built default or when
 * the format asks for defaults. Nested configs go through contextual serializers, so their actual
 * serializers come from the format's serializers module.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.LicensingConfig
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.buffer.BufferConfig
import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.api.live.LiveConfig
import com.bitmovin.player.api.media.AdaptationConfig
import com.bitmovin.player.api.ui.StyleConfig

import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
object PlayerConfigSerializer : KSerializer<PlayerConfig> {

    /**
     * The index order here, key 0 through buffer 9, is the contract for both methods below;
     * inserting or reordering an element shifts every later index. Every element is optional, so
     * input that lacks any field still decodes.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.bitmovin.player.api.PlayerConfig") {
        // Only key is nullable; the nested configs are non-null elements.
        element("key", String.serializer().nullable.descriptor, isOptional = true)
        element("style", ContextualSerializer(StyleConfig::class).descriptor, isOptional = true)
        element("playback", ContextualSerializer(PlaybackConfig::class).descriptor, isOptional = true)
        element("licensing", ContextualSerializer(LicensingConfig::class).descriptor, isOptional = true)
        element("advertising", ContextualSerializer(AdvertisingConfig::class).descriptor, isOptional = true)
        element("remotecontrol", ContextualSerializer(RemoteControlConfig::class).descriptor, isOptional = true)
        element("adaptation", ContextualSerializer(AdaptationConfig::class).descriptor, isOptional = true)
        element("live", ContextualSerializer(LiveConfig::class).descriptor, isOptional = true)
        element("tweaks", ContextualSerializer(TweaksConfig::class).descriptor, isOptional = true)
        element("buffer", ContextualSerializer(BufferConfig::class).descriptor, isOptional = true)
    }

    /**
     * The accumulated config becomes the return value of decodeStructure once the structure has
     * been ended.
     */
    override fun deserialize(decoder: Decoder) = decoder.decodeStructure(descriptor) {
        // Absent fields keep the values of this default instance, so empty input yields
        // PlayerConfig().
        var playerConfig = PlayerConfig()

        // Fields may arrive in any order; if one appears twice, the later copy overwrites the
        // earlier one.
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                // An explicit null in the input sets key to null.
                0 -> playerConfig =
                    playerConfig.copy(key = decodeNullableSerializableElement(descriptor, index, String.serializer()))
                // Each copy keeps every other field already set, so fields decoded earlier
                // survive.
                1 -> playerConfig =
                    playerConfig.copy(styleConfig = decodeSerializableElement(descriptor, index, ContextualSerializer(StyleConfig::class)))
                2 -> playerConfig = playerConfig.copy(
                    playbackConfig = decodeSerializableElement(
                        descriptor,
                        index,
                        ContextualSerializer(PlaybackConfig::class)
                    )
                )
                3 -> playerConfig =
                    playerConfig.copy(licensingConfig = decodeSerializableElement(descriptor, index, ContextualSerializer(LicensingConfig::class)))
                4 -> playerConfig =
                    playerConfig.copy(advertisingConfig = decodeSerializableElement(descriptor, index, ContextualSerializer(AdvertisingConfig::class)))
                5 -> playerConfig =
                    playerConfig.copy(remoteControlConfig = decodeSerializableElement(descriptor, index, ContextualSerializer(RemoteControlConfig::class)))
                6 -> playerConfig =
                    playerConfig.copy(adaptationConfig = decodeSerializableElement(descriptor, index, ContextualSerializer(AdaptationConfig::class)))
                7 -> playerConfig =
                    playerConfig.copy(liveConfig = decodeSerializableElement(descriptor, index, ContextualSerializer(LiveConfig::class)))
                8 -> playerConfig =
                    playerConfig.copy(tweaksConfig = decodeSerializableElement(descriptor, index, ContextualSerializer(TweaksConfig::class)))
                9 -> playerConfig =
                    playerConfig.copy(bufferConfig = decodeSerializableElement(descriptor, index, ContextualSerializer(BufferConfig::class)))
                // The format reports the end of the structure with this sentinel, which ends the
                // loop.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        playerConfig
    }

    /**
     * Properties that are equal to their defaults are omitted, unless the format asks for defaults to be encoded.
     */
    override fun serialize(encoder: Encoder, value: PlayerConfig) = encoder.encodeStructure(descriptor) {
        // For example, with defaults not requested, a null key is left out and a key of "abc" is
        // written; with defaults requested, a null key is written as well.
        if (shouldEncodeElementDefault(descriptor, 0) || value.key != null) {
            encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.key)
        }

        // Default detection relies on the nested type's equals: a config equal to StyleConfig()
        // counts as default and is omitted, so decoding the output yields the same value.
        if (shouldEncodeElementDefault(descriptor, 1) || value.styleConfig != StyleConfig()) {
            encodeSerializableElement(descriptor, 1, ContextualSerializer(StyleConfig::class), value.styleConfig)
        }

        if (shouldEncodeElementDefault(descriptor, 2) || value.playbackConfig != PlaybackConfig()) {
            encodeSerializableElement(descriptor, 2, ContextualSerializer(PlaybackConfig::class), value.playbackConfig)
        }

        if (shouldEncodeElementDefault(descriptor, 3) || value.licensingConfig != LicensingConfig()) {
            encodeSerializableElement(descriptor, 3, ContextualSerializer(LicensingConfig::class), value.licensingConfig)
        }

        if (shouldEncodeElementDefault(descriptor, 4) || value.advertisingConfig != AdvertisingConfig()) {
            encodeSerializableElement(descriptor, 4, ContextualSerializer(AdvertisingConfig::class), value.advertisingConfig)
        }

        if (shouldEncodeElementDefault(descriptor, 5) || value.remoteControlConfig != RemoteControlConfig()) {
            encodeSerializableElement(descriptor, 5, ContextualSerializer(RemoteControlConfig::class), value.remoteControlConfig)
        }

        if (shouldEncodeElementDefault(descriptor, 6) || value.adaptationConfig != AdaptationConfig()) {
            encodeSerializableElement(descriptor, 6, ContextualSerializer(AdaptationConfig::class), value.adaptationConfig)
        }

        if (shouldEncodeElementDefault(descriptor, 7) || value.liveConfig != LiveConfig()) {
            encodeSerializableElement(descriptor, 7, ContextualSerializer(LiveConfig::class), value.liveConfig)
        }

        if (shouldEncodeElementDefault(descriptor, 8) || value.tweaksConfig != TweaksConfig()) {
            encodeSerializableElement(descriptor, 8, ContextualSerializer(TweaksConfig::class), value.tweaksConfig)
        }

        // Elements are written in index order; omitted ones leave gaps that the decoder fills from
        // defaults.
        if (shouldEncodeElementDefault(descriptor, 9) || value.bufferConfig != BufferConfig()) {
            encodeSerializableElement(descriptor, 9, ContextualSerializer(BufferConfig::class), value.bufferConfig)
        }
    }
}
