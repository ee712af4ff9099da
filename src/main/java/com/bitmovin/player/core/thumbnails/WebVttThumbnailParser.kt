/*
 * Parses WebVTT thumbnail track bytes into Thumbnail objects. The WebVTT parser pushes cues
 * through a callback, and CallbackIterables turns those pushes into an iterable. Each
 * CuesWithTiming is then converted by ThumbnailUtils, which drops cues whose text is missing or
 * blank.
 */
package com.bitmovin.player.core.thumbnails

import com.bitmovin.media3.common.util.Consumer
import com.bitmovin.media3.extractor.text.CuesWithTiming
import com.bitmovin.media3.extractor.text.SubtitleDecoderException
import com.bitmovin.media3.extractor.text.SubtitleParser
import com.bitmovin.media3.extractor.text.webvtt.WebvttParser
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.callback.CallbackIterables

import java.io.IOException

internal class WebVttThumbnailParser(private val webVttDecoder: WebvttParser) : ThumbnailParser {

    @Throws(IOException::class)
    override fun parse(byteArray: ByteArray, uri: String): List<Thumbnail> {
        return try {
            // collects the cues emitted by the parser's callback into an iterable
            CallbackIterables.toIterable { consumer: Consumer<CuesWithTiming> ->
                webVttDecoder.parse(byteArray, SubtitleParser.OutputOptions.allCues(), consumer)
            }.mapNotNull { ThumbnailUtils.toThumbnail(it, uri) }
        } catch (e: SubtitleDecoderException) {
            // The decoder error is rethrown as an IOException with the original as its cause,
            // which ThumbnailTrackLoader inspects to choose its warning code.
            throw IOException(e)
        }
    }
}
