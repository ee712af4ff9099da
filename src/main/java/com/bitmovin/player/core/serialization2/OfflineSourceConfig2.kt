/*
 * Defines the serialized shape of an offline source config, written under a fixed serial name with
 * several fields renamed. The fields url, type, options2, cacheDir and stateFile are transient:
 * they are passed to the SourceConfigSurrogate base but are not themselves written. The two files
 * are written instead as absolute path strings through two derived body properties.
 */
package com.bitmovin.player.core.serialization2

import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack
import com.bitmovin.player.api.source.SourceOptions
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.vr.VrConfig
import kotlinx.serialization.Contextual
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.io.File

@Serializable
@SerialName("com.bitmovin.player.json.serializers.OfflineSourceConfigSurrogate")
internal class OfflineSourceConfig2(
    @Transient
    val url: String = "",
    @Transient
    val type: SourceType = SourceType.Progressive,
    @SerialName("title")
    override val title2: String?,
    override val description: String? = null,
    val poster: String? = null,
    @SerialName("isPersistentPoster")
    val isPersistentPoster: Boolean = false,
    @Transient
    val options2: SourceOptions? = null,
    override val subtitleTracks: List<@Contextual SubtitleTrack> = emptyList(),
    @SerialName("thumbnailTrack")
    override val thumbnailTrack: @Contextual ThumbnailTrack?,
    @Serializable(with = DrmConfigSerializer::class)
    override val drm: DrmConfig? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    override val vr: @Contextual VrConfig = VrConfig(),
    override val videoCodecPriority: List<String> = emptyList(),
    override val audioCodecPriority: List<String> = emptyList(),
    override val metadata: Map<String, String>? = null,
    @SerialName("drm_key")
    val drmKey: ByteArray?,
    @Transient
    val cacheDir: File? = null,
    @Transient
    val stateFile: File? = null,
    @SerialName("restrict_to_offline")
    val restrictToOffline: Boolean
) : SourceConfigSurrogate(
    url = url,
    sourceType = type,
    poster = poster,
    isPersistentPoster = isPersistentPoster,
    options = options2,
) {
    /**
     * Computed from cacheDir at construction, so a relative File is resolved to an absolute path.
     * cacheDir itself is transient, so decoding does not restore it and it stays null.
     */
    @SerialName("cache_dir")
    val cacheDirPath: String? = cacheDir?.absolutePath

    /**
     * Derived from stateFile in the same way, so a null stateFile gives a null path.
     */
    @SerialName("state_file")
    val stateFilePath: String? = stateFile?.absolutePath
}
