/*
 * A hand-written serializer for PlaybackConfig that declares eleven optional elements and reads or
 * writes each one by its index. Serialization skips an element whose value equals a hard-coded
 * default, unless the format asks for defaults to be encoded. Deserialization records in a bit
 * mask which indices arrived and fills the rest with the same defaults. The default literals
 * therefore appear twice, in the return of deserialize and in the conditions of serialize, and
 * must change together. Indices 0 to 10 and mask bits 0x1 to 0x400 both follow the descriptor's
 * element order.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.media.MediaFilter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.serializer

@OptIn(ExperimentalSerializationApi::class)
internal object PlaybackConfigSerializer : KSerializer<PlaybackConfig> {
    /**
     * Element order defines every index used below, from autoplay at 0 to handleAudioBecomingNoisy
     * at 10. Inserting an element in the middle shifts each later index and mask bit. isOptional
     * lets an element be absent from the input.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(PlaybackConfig::class.qualifiedName!!) {
        element("autoplay", Boolean.serializer().descriptor, isOptional = true)
        element("muted", Boolean.serializer().descriptor, isOptional = true)
        element("timeShift", Boolean.serializer().descriptor, isOptional = true)
        element("videoCodecPriority", ListSerializer(String.serializer()).descriptor, isOptional = true)
        element("audioCodecPriority", ListSerializer(String.serializer()).descriptor, isOptional = true)
        element("tunneledPlaybackEnabled", Boolean.serializer().descriptor, isOptional = true)
        element("seekMode", serializer<SeekMode>().descriptor, isOptional = true)
        element("audioFilter", serializer<MediaFilter>().descriptor, isOptional = true)
        element("videoFilter", serializer<MediaFilter>().descriptor, isOptional = true)
        element("handleAudioFocus", Boolean.serializer().descriptor, isOptional = true)
        element("handleAudioBecomingNoisy", Boolean.serializer().descriptor, isOptional = true)
    }

    override fun deserialize(decoder: Decoder): PlaybackConfig {
        // bit mask of the elements that were read; missing ones fall back to their defaults
        var seen = 0
        // These initial values are only placeholders. The fallback for an unread element is chosen
        // after decoding from the seen mask, not from these values.
        var autoplay = false
        var muted = false
        // The placeholder false is not the default: an absent timeShift becomes true in the return
        // below.
        var timeShift = false
        // The nullable locals get a value only when their element is decoded.
        var videoCodecPriority: List<String>? = null
        var audioCodecPriority: List<String>? = null
        var tunneledPlaybackEnabled = false
        var seekMode: SeekMode? = null
        var audioFilter: MediaFilter? = null
        var videoFilter: MediaFilter? = null
        var handleAudioFocus = false
        var handleAudioBecomingNoisy = false
        decoder.decodeStructure(descriptor) {
            // In sequential mode all elements are read in descriptor order, and seen is set to
            // 0x7FF, the eleven low bits, so no default is substituted.
            if (decodeSequentially()) {
                autoplay = decodeBooleanElement(descriptor, 0)
                muted = decodeBooleanElement(descriptor, 1)
                timeShift = decodeBooleanElement(descriptor, 2)
                videoCodecPriority = decodeSerializableElement(descriptor, 3, ListSerializer(String.serializer()), null)
                audioCodecPriority = decodeSerializableElement(descriptor, 4, ListSerializer(String.serializer()), null)
                tunneledPlaybackEnabled = decodeBooleanElement(descriptor, 5)
                seekMode = decodeSerializableElement(descriptor, 6, serializer<SeekMode>(), null)
                audioFilter = decodeSerializableElement(descriptor, 7, serializer<MediaFilter>(), null)
                videoFilter = decodeSerializableElement(descriptor, 8, serializer<MediaFilter>(), null)
                handleAudioFocus = decodeBooleanElement(descriptor, 9)
                handleAudioBecomingNoisy = decodeBooleanElement(descriptor, 10)
                seen = 0x7FF
            } else {
                // In index-driven mode, elements may arrive in any order or not at all. Each read
                // ORs its bit, 1 shl index, into seen; for example, index 6 (seekMode) sets 0x40.
                loop@ while (true) {
                    // Any index outside 0..10 throws UnknownFieldException.
                    when (val index = decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop
                        0 -> {
                            autoplay = decodeBooleanElement(descriptor, 0)
                            seen = seen or 0x1
                        }
                        1 -> {
                            muted = decodeBooleanElement(descriptor, 1)
                            seen = seen or 0x2
                        }
                        2 -> {
                            timeShift = decodeBooleanElement(descriptor, 2)
                            seen = seen or 0x4
                        }
                        3 -> {
                            // The value read so far is passed to the decoder as the previous
                            // value, in case the key occurs more than once.
                            videoCodecPriority = decodeSerializableElement(
                                descriptor, 3, ListSerializer(String.serializer()), videoCodecPriority,
                            )
                            seen = seen or 0x8
                        }
                        4 -> {
                            audioCodecPriority = decodeSerializableElement(
                                descriptor, 4, ListSerializer(String.serializer()), audioCodecPriority,
                            )
                            seen = seen or 0x10
                        }
                        5 -> {
                            tunneledPlaybackEnabled = decodeBooleanElement(descriptor, 5)
                            seen = seen or 0x20
                        }
                        6 -> {
                            seekMode = decodeSerializableElement(descriptor, 6, serializer<SeekMode>(), seekMode)
                            seen = seen or 0x40
                        }
                        7 -> {
                            audioFilter = decodeSerializableElement(descriptor, 7, serializer<MediaFilter>(), audioFilter)
                            seen = seen or 0x80
                        }
                        8 -> {
                            videoFilter = decodeSerializableElement(descriptor, 8, serializer<MediaFilter>(), videoFilter)
                            seen = seen or 0x100
                        }
                        9 -> {
                            handleAudioFocus = decodeBooleanElement(descriptor, 9)
                            seen = seen or 0x200
                        }
                        10 -> {
                            handleAudioBecomingNoisy = decodeBooleanElement(descriptor, 10)
                            seen = seen or 0x400
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
        }
        // Each argument takes the default when its bit is clear. For example, seen = 0x41
        // (autoplay and seekMode read) keeps those two decoded values and defaults everything
        // else, including timeShift to true and both filters to MediaFilter.Loose. The eighth
        // constructor argument is always null and has no element in the descriptor.
        return PlaybackConfig(
            if ((seen and 0x1) == 0) false else autoplay,
            if ((seen and 0x2) == 0) false else muted,
            if ((seen and 0x4) == 0) true else timeShift,
            if ((seen and 0x8) == 0) listOf("av1", "hevc", "hvc", "vp9", "avc") else videoCodecPriority!!,
            if ((seen and 0x10) == 0) listOf("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40") else audioCodecPriority!!,
            if ((seen and 0x20) == 0) false else tunneledPlaybackEnabled,
            if ((seen and 0x40) == 0) SeekMode.Exact else seekMode!!,
            null,
            if ((seen and 0x80) == 0) MediaFilter.Loose else audioFilter!!,
            if ((seen and 0x100) == 0) MediaFilter.Loose else videoFilter!!,
            if ((seen and 0x200) == 0) false else handleAudioFocus,
            if ((seen and 0x400) == 0) false else handleAudioBecomingNoisy,
        )
    }

    override fun serialize(encoder: Encoder, value: PlaybackConfig) {
        encoder.encodeStructure(descriptor) {
            with(value) {
                // Each element is written only when the format requests defaults or the value
                // differs from the default deserialize would substitute. A skipped element
                // therefore decodes back to the same value.
                if (shouldEncodeElementDefault(descriptor, 0) || isAutoplayEnabled) {
                    encodeBooleanElement(descriptor, 0, isAutoplayEnabled)
                }
                if (shouldEncodeElementDefault(descriptor, 1) || isMuted) {
                    encodeBooleanElement(descriptor, 1, isMuted)
                }
                // The test is negated here because timeShift defaults to true, unlike the other
                // booleans.
                if (shouldEncodeElementDefault(descriptor, 2) || !isTimeShiftEnabled) {
                    encodeBooleanElement(descriptor, 2, isTimeShiftEnabled)
                }
                // List inequality compares elements in order. A reordered priority list, such as
                // one with avc first, is written, while an equal list in a new instance is
                // skipped.
                if (shouldEncodeElementDefault(descriptor, 3) ||
                    videoCodecPriority != listOf("av1", "hevc", "hvc", "vp9", "avc")
                ) {
                    encodeSerializableElement(descriptor, 3, ListSerializer(String.serializer()), videoCodecPriority)
                }
                if (shouldEncodeElementDefault(descriptor, 4) ||
                    audioCodecPriority != listOf("ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40")
                ) {
                    encodeSerializableElement(descriptor, 4, ListSerializer(String.serializer()), audioCodecPriority)
                }
                if (shouldEncodeElementDefault(descriptor, 5) || isTunneledPlaybackEnabled) {
                    encodeBooleanElement(descriptor, 5, isTunneledPlaybackEnabled)
                }
                // seekMode and both filters are compared with SeekMode.Exact and
                // MediaFilter.Loose, the same fallbacks deserialize uses when their bits 0x40,
                // 0x80 and 0x100 are clear.
                if (shouldEncodeElementDefault(descriptor, 6) || seekMode != SeekMode.Exact) {
                    encodeSerializableElement(descriptor, 6, serializer<SeekMode>(), seekMode)
                }
                if (shouldEncodeElementDefault(descriptor, 7) || audioFilter != MediaFilter.Loose) {
                    encodeSerializableElement(descriptor, 7, serializer<MediaFilter>(), audioFilter)
                }
                if (shouldEncodeElementDefault(descriptor, 8) || videoFilter != MediaFilter.Loose) {
                    encodeSerializableElement(descriptor, 8, serializer<MediaFilter>(), videoFilter)
                }
                if (shouldEncodeElementDefault(descriptor, 9) || handleAudioFocus) {
                    encodeBooleanElement(descriptor, 9, handleAudioFocus)
                }
                // handleAudioBecomingNoisy is element 10, and its default of false matches the
                // fallback used when bit 0x400 is clear.
                if (shouldEncodeElementDefault(descriptor, 10) || handleAudioBecomingNoisy) {
                    encodeBooleanElement(descriptor, 10, handleAudioBecomingNoisy)
                }
            }
        }
    }
}
