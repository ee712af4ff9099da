/*
 * Fetches a thumbnail track file and turns it into thumbnail load results, reporting problems
 * through the deficiency service instead of throwing. A successful fetch is handed to the parser.
 * A fetch failure, or a parse IOException or IllegalArgumentException, produces an empty list
 * after a report. reportError picks the warning code from the exception's direct cause.
 */
package com.bitmovin.player.core.thumbnails

import com.bitmovin.media3.common.ParserException
import com.bitmovin.media3.extractor.text.SubtitleDecoderException
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.fetching.ThumbnailLoadResult.ThumbnailLoadSuccess
import com.bitmovin.player.core.fetching.ThumbnailRequests.ThumbnailRequest
import com.bitmovin.player.core.fetching.FetchResult.FetchFailure
import com.bitmovin.player.core.fetching.FetchResult.FetchSuccess
import com.bitmovin.player.core.fetching.ThumbnailLoadResult
import com.bitmovin.player.core.fetching.ThumbnailTrackFetcher
import com.bitmovin.player.core.factory.DeficiencyService

import java.io.IOException

internal class ThumbnailTrackLoader(private val loader: ThumbnailTrackFetcher,
                                    private val webVttThumbnailParser: ThumbnailParser,
                                    private val deficiencyService: DeficiencyService) {


    /**
     * Loads all thumbnails from the WebVTT file
     */
    suspend fun loadThumbnails(request: ThumbnailRequest): List<ThumbnailLoadResult> {
        return when (val result = loader.fetchFile(request.uri)) {
            is FetchSuccess -> {
                try {
                    // The result has at most one element: the whole parsed track wrapped in one
                    // success, even when the parser returns no thumbnails.
                    listOf(ThumbnailLoadSuccess(webVttThumbnailParser.parse(result.data, request.uri)))
                } catch (e: IOException) {
                    // WebVttThumbnailParser wraps SubtitleDecoderException in an IOException, so
                    // that decoder error arrives here as the cause.
                    reportError(e)
                    emptyList()
                } catch (e: IllegalArgumentException) {
                    reportError(e)
                    emptyList()
                }
            }
            is FetchFailure -> {
                // The fetch error is reported as it is, without being wrapped in a thumbnail
                // warning.
                deficiencyService.report(result.error)
                emptyList()
            }
        }
    }

    private fun reportError(e: Exception) {
        // Only the direct cause is checked, not deeper ones. For example, an IOException built
        // from a SubtitleDecoderException has that decoder exception as its cause and so yields
        // UnsupportedCodecOrFormat.
        val rootCause = e.cause
        val event: SourceEvent.Warning = if (
            rootCause is SubtitleDecoderException ||
            rootCause is ParserException
        ) {
            SourceEvent.Warning(
                code = SourceWarningCode.UnsupportedCodecOrFormat,
                message = "Could not parse thumbnail track: ${rootCause?.message}",
            )
        } else {
            // Any other cause, including no cause at all, falls back to ThumbnailLoadingFailed
            // with a fixed message.
            SourceEvent.Warning(code = SourceWarningCode.ThumbnailLoadingFailed, message = "Could not load thumbnail track")
        }
        deficiencyService.report(event)
    }
}
