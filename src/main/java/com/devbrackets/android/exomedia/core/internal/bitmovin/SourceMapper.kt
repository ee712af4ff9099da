/*
 * Converts URIs, URLs and media3 MediaItems into Bitmovin source and playlist configs.
 * SourceConfig.fromUrl infers the source type from the URL, and if it throws, the URL is treated
 * as progressive media. Items without a local configuration give null and are left out of
 * playlists. Each mapped item gets a Widevine DRM config built from its license URI.
 */
package com.devbrackets.android.exomedia.core.internal.bitmovin

import android.net.Uri
import androidx.media3.common.MediaItem
import com.bitmovin.player.api.drm.DrmConfig
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType

class SourceMapper {
    fun uriToSourceConfig(uri: Uri): SourceConfig {
        return runCatching { SourceConfig.fromUrl(uri.toString()) }
            .getOrElse { SourceConfig(uri.toString(), SourceType.Progressive) }
    }

    fun urlToSourceConfig(url: String): SourceConfig {
        return runCatching { SourceConfig.fromUrl(url) }
            .getOrElse { SourceConfig(url, SourceType.Progressive) }
    }

    fun toPlaylistConfig(mediaItems: List<MediaItem>): PlaylistConfig {
        val sources = mutableListOf<Source>()
        mediaItems.forEach { mediaItem ->
            sources.add(Source.Companion.create(mediaItemToSourceConfig(mediaItem) ?: return@forEach))
        }

        return PlaylistConfig(sources)
    }

    fun mediaItemToSourceConfig(mediaItem: MediaItem): SourceConfig? {
        return mediaItem.localConfiguration?.run {
            val sourceConfig = uriToSourceConfig(uri)
            sourceConfig.drmConfig = DrmConfig.Builder()
                .setLicenseUrl(drmConfiguration?.licenseUri?.toString())
                .setUuid(WidevineConfig.UUID)
                .build()

            sourceConfig
        }
    }
}
