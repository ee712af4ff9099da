package com.devbrackets.android.exomedia.extension

import java.net.URL

/**
 * Returns the host part of this string when it is a valid URL,
 * otherwise returns the string unchanged.
 */
fun String.extractHost(): String  {
    // Any parse failure, including a string without a protocol, returns the input.
    try {
        return URL(this).host
    } catch (e: Exception){
    }
    return this
}
