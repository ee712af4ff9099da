/*
 * Declares the string encoding applied to each macro value before substitution.
 */
package com.bitmovin.vastclient.c

internal interface MacroRegistry {
    fun encode(toEncode: String): String
}
