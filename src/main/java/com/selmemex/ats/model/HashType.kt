package com.selmemex.ats.model

/**
 * Supported hashes of an identifier: a valid value is a lowercase or uppercase hex string of the
 * hash's length.
 */
enum class HashType(val title: String, private val length: Int) {
    SHA1("SHA-1", 40),
    SHA256("SHA-256", 64),
    MD5("MD5", 32);

    fun isValid(value: String): Boolean =
        value.length == length && value.all { it in '0'..'9' || it in 'a'..'f' || it in 'A'..'F' }
}
