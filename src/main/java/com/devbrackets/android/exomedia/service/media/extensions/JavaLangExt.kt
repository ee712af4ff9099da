package com.devbrackets.android.exomedia.service.media.extensions

import android.net.Uri

/**
 * Parses this string into a [Uri], or returns [Uri.EMPTY] when there is nothing to parse
 */
fun String?.toUri(): Uri {
    // Only a null receiver becomes Uri.EMPTY here. Any other string, even a blank one, goes
    // through Uri.parse.
    return when {
        this == null -> Uri.EMPTY
        else -> Uri.parse(this) ?: Uri.EMPTY
    }
}
