package com.bitmovin.player.core.thumbnails

import android.net.Uri
import com.bitmovin.media3.extractor.text.CuesWithTiming
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.core.util.msToS
import com.bitmovin.player.core.util.toUri

import java.util.Locale

internal object ThumbnailUtils {
    fun toThumbnail(cwt: CuesWithTiming, fileUri: String): Thumbnail? {
        return parseThumbnail(cwt, fileUri)
    }

    private fun parseThumbnail(cwt: CuesWithTiming, fileUri: String): Thumbnail? {
        // as a minimum, we need a cue with a start time, end time, and everything else is optional
        return cwt.cues.first().let { cue ->
            val text = cue.text
            // Only the first cue of each timing group is read. Null or blank text gives no
            // thumbnail.
            return if (text == null || text.isBlank()) {
                null
            } else {
                parseWithMissingProperties(cwt, text, fileUri)
            }
        }
    }

    /**
     * Appending an empty string keeps the destructuring valid when the text has no '#': "a.jpg"
     * gives imagePath "a.jpg" and meta "".
     */
    private fun parseWithMissingProperties(
        cwt: CuesWithTiming,
        text: CharSequence,
        fileUri: String,
    ): Thumbnail {
        // parse the text portion of a cue according to the format #xywh=x,y,w,h
        val (imagePath, meta) = text.split("#", limit = 2) + listOf("")

        // initialize values to -1, in case they are missing
        var x = -1
        var y = -1
        var w = -1
        var h = -1

        if (meta.contains("=")) {
            // the meta string contains a keyword such as `xywh`, followed by its values
            val (keyword, values) = meta.split("=", limit = 2)
            // Letters and values are paired by position, so "xywh=0,90,160,90" gives x=0, y=90,
            // w=160, h=90. Unpaired extras, unknown letters and non-integer values leave a field
            // at -1.
            keyword.lowercase(Locale.getDefault()).toCharArray().zip(values.split(",")).forEach { (key, value) ->
                val number = value.toIntOrNull() ?: return@forEach
                when (key) {
                    'x' -> x = number
                    'y' -> y = number
                    'w' -> w = number
                    'h' -> h = number
                }
            }
        }

        val start = (cwt.startTimeUs / 1000).msToS()
        val end = (cwt.endTimeUs / 1000).msToS()

        val url = imagePath.toUri()
        // The base is the cue file's URI up to its last slash, so "a/b/thumbs.vtt" gives "a/b".
        val baseUri = fileUri.substringBeforeLast("/").toUri()

        return Thumbnail(
            start,
            end,
            x,
            y,
            w,
            h,
            resolveUri(url, baseUri),
            text.toString(),
        )
    }

    private fun resolveUri(url: Uri, baseUri: Uri): Uri {
        return if (url.isAbsolute) {
            url
        } else {
            // A relative path is appended to the base as given, keeping any subfolders.
            baseUri.buildUpon().appendEncodedPath(url.toString()).build()
        }
    }

}
