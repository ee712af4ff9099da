/*
 * Parses an HLS image stream info tag into an ImageStreamInfo. Instead of throwing, it returns a
 * Failure warning when the tag prefix is wrong or a required attribute is malformed. Attributes
 * come from parseAttributes applied to the text after the first colon. URI, BANDWIDTH, CODECS and
 * RESOLUTION are required, have surrounding quotes stripped and are converted by the helpers
 * below.
 */
package com.bitmovin.player.core.image

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.hls.HlsTagParser
import com.bitmovin.player.core.hls.Resolution

internal fun HlsTagParser.parseImageStream(
    imageMediaPlaylistTag: String
): ImageStreamResult {
    if (!imageMediaPlaylistTag.startsWith("#EXT-X-IMAGE-STREAM-INF")) {
        return ImageStreamResult.Failure(
            SourceEvent.Warning(
                SourceWarningCode.UnsupportedCodecOrFormat,
                "Not an image stream info tag."
            )
        )
    }

    val attributes = parseAttributes(imageMediaPlaylistTag.extractTagValue())

    fun getRequiredAttribute(
        key: String,
        failureException: Exception
    ): String {
        // Quotes are removed only when present at both ends; a missing key throws the supplied
        // exception.
        return attributes[key]
            ?.removeSurrounding("\"")
            ?: throw failureException
    }

    try {
        val uri = getRequiredAttribute("URI", MissingAttributeException("URI"))
        val bandwidth = getRequiredAttribute(
            "BANDWIDTH",
            MissingAttributeException("BANDWIDTH")
        ).toInt()
        val codecs = getRequiredAttribute("CODECS", MissingAttributeException("CODECS"))
            .parseCodecList()
        val resolution =
            getRequiredAttribute("RESOLUTION", MissingAttributeException("RESOLUTION"))
                .parseResolution()

        return ImageStreamResult.Success(
            ImageStreamInfo(
                uri = uri,
                bandwidth = bandwidth,
                codecs = codecs,
                resolution = resolution,
                name = attributes["NAME"],
                language = attributes["LANGUAGE"]
            )
        )
    } catch (e: RuntimeException) {
        // Only these three kinds become a ThumbnailParsingFailed warning (e.g. a non-numeric
        // BANDWIDTH gives NumberFormatException); any other RuntimeException propagates.
        if (e !is IllegalStateException && e !is NumberFormatException && e !is NoSuchElementException) throw e
        return ImageStreamResult.Failure(
            SourceEvent.Warning(
                SourceWarningCode.ThumbnailParsingFailed,
                e.message ?: "Image media track master playlist tag parsing exception"
            )
        )
    }
}

/**
 * Extracts the trimmed part after the first colon in the string.
 */
internal fun String.extractTagValue() = substringAfter(":").trim()

internal fun String.splitDimensions() = this.split("x")

internal fun String.parseResolution(): Resolution {
    val splitResolution = this
        .splitDimensions()
        .map(String::toInt)

    // Neighbouring numbers are paired, so "1280x720" yields Resolution(1280, 720); extra parts
    // after the first pair are ignored, and a single number yields no pair, so first() throws
    // NoSuchElementException.
    return splitResolution
        .zipWithNext()
        .map { (width, height) ->
            Resolution(width, height)
        }
        .first()
}

private fun String.parseCodecList(): List<String> {
    // Keeps the text after the first "=", or the whole string when there is none because indexOf
    // returns -1; "avc1, jpeg" splits into "avc1" and " jpeg", since entries are not trimmed.
    val codecs = this.substring(
        startIndex = this.indexOf("=") + 1,
        endIndex = this.lastIndex + 1
    )
        .removeSurrounding("\"")
        .trim()
        .split(",")

    return codecs
}
