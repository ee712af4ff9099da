/*
 * Produces random strings with Kotlin's default random source: one to four six-digit strings, one
 * to four 44-character strings over a 65-symbol alphabet, or one string of a given length over 64
 * symbols.
 */
package com.selmemex.ats.util

class StringGenerator {

    fun generateDigitStrings(): List<String> {
        val digits = '0'..'9'
        val randomCount = (1..4).random()
        return (1..randomCount).map { (1..6).map { digits.random() }.joinToString("") }
    }

    fun generateBase64Strings(): List<String> {
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9') + '_' + '-' + '/'
        val randomCount = (1..4).random()
        return (1..randomCount).map { (1..44).map { chars.random() }.joinToString("") }
    }

    fun generateRandomString(length: Int): String {
        val chars = ('A'..'Z') + ('a'..'z') + ('0'..'9') + '_' + '-'
        // A length of zero or less yields an empty string, because the range 1..length is then
        // empty.
        return (1..length).map { chars.random() }.joinToString("")
    }
}
