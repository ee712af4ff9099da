/*
 * Encodes macro values with URLEncoder in UTF-8, turning spaces into plus signs.
 */
package com.bitmovin.vastclient.c

import java.net.URLEncoder

internal class UrlEncoder : MacroRegistry {
    override fun encode(toEncode: String): String {
        return URLEncoder.encode(toEncode, "UTF-8")
    }
}
