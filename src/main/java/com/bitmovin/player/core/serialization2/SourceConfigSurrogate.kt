/*
 * Turns constructor arguments that are never serialized into serialized fields. The url goes into
 * one of four url properties, chosen by the source type. The poster flag and the start offset from
 * the options fill a nested container. Each encoded property is left out while it still holds its
 * default.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.SourceConfigSurrogateBase")
private sealed class SourceConfigSurrogate(
    @kotlinx.serialization.Transient
    private val url: String? = null,
    @kotlinx.serialization.Transient
    private val type: SourceType? = null,
    @kotlinx.serialization.Transient
    private val title: String? = null,
    @kotlinx.serialization.Transient
    private val isDefault: Boolean = false,
    @kotlinx.serialization.Transient
    private val options: SourceOptions? = null
) {
    /**
     * With NEVER, a null url property is left out, so at most one url key appears in the output.
     */
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var dashUrl: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var hlsUrl: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var smoothUrl: String? = null
        private set
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var progressiveUrl: String? = null
        private set
    /**
     * The container is changed in place by init, so it is encoded only if it then differs from its
     * default.
     */
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    var startOffsets: SourceOptionsContainer = SourceOptionsContainer()
        private set

    init {
        // The URL is stored in the field that matches the source type.
        when (type) {
            SourceType.Dash -> dashUrl = url
            SourceType.Hls -> hlsUrl = url
            SourceType.Smooth -> smoothUrl = url
            SourceType.Progressive -> progressiveUrl = url
            else -> {}
        }

        // The poster flag is copied only when a title exists, so isDefault has no effect for an
        // untitled source.
        title?.let {
            startOffsets.persistentPoster = isDefault
        }
        // When options is null, both start-offset values keep the container's defaults.
        options?.let {
            startOffsets.startOffset = it.startOffset
            startOffsets.startOffsetTimelineReference = it.startOffsetTimelineReference
        }
    }
}
