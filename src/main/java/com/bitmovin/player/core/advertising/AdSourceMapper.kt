/*
 * Builds a playable source from an ad's media file URL and turns the callback-based ad request
 * into a suspending call. The source type comes from the ad's MIME type, else from the URL, else
 * defaults to progressive.
 */
package com.bitmovin.player.core.advertising

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.adbreak.AdRequest
import com.bitmovin.player.core.media.MimeType
import com.bitmovin.player.core.source.SourceFactory
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal fun toSource(ad: Ad): Source? {
    return createSource(ad)
}

private fun createSource(ad: Ad): Source? {
    val mediaFileUrl = ad.mediaFileUrl ?: return null

    // A null data object or an unlisted MIME type gives null, which defers to URL-based detection
    // below.
    val sourceType = when (ad.data?.mimeType) {
        MimeType.Dash.value -> SourceType.Dash
        MimeType.Hls.value -> SourceType.Hls
        MimeType.SmoothStreaming.value -> SourceType.Smooth
        MimeType.ProgressiveMimeType.H263.value,
        MimeType.ProgressiveMimeType.Mp4.value,
        MimeType.ProgressiveMimeType.WebM.value
        -> SourceType.Progressive
        else -> null
    }

    val sourceConfig = sourceType?.let {
        SourceConfig(
            url = mediaFileUrl,
            type = sourceType,
        )
    } ?: try {
        // If URL detection throws IllegalArgumentException, the ad is still built as progressive
        // instead of failing.
        SourceConfig.fromUrl(mediaFileUrl)
    } catch (e: IllegalArgumentException) {
        SourceConfig(
            url = mediaFileUrl,
            type = SourceType.Progressive,
        )
    }

    return SourceFactory.create(
        sourceConfig = sourceConfig,
    )
}

/**
 * Suspends until the requestor calls back; a second callback makes resume throw
 * IllegalStateException.
 */
internal suspend fun requestAd(adRequestor: AdRequestor, request: AdRequest): AdResult = suspendCoroutine { cont ->
    adRequestor.requestAd(request) { result ->
        cont.resume(result)
    }
}
