/*
 * Hashes strings with SHA-1, SHA-256 or MD5 into lowercase hex, and checks a map of hash values
 * against each HashType's isValid. Each hash method trims the input and digests its UTF-8 bytes
 * before hex conversion.
 */
package com.selmemex.ats.util

import com.selmemex.ats.model.HashType
import java.security.MessageDigest

internal object HashingHandler {
    fun hashSha1(input: String): String =
        MessageDigest.getInstance("SHA-1").run { digestHex(input, this) }

    fun hashSha256(input: String): String =
        MessageDigest.getInstance("SHA-256").run { digestHex(input, this) }

    fun hashMd5(input: String): String =
        MessageDigest.getInstance("MD5").run { digestHex(input, this) }

    fun validateHashes(hashes: Map<HashType, String?>): Result<String> {
        // An empty map also fails here, since all is true when there are no entries.
        if (hashes.values.all { it.isNullOrEmpty() })
            return Result.failure(Exception("All Hash value(s) are empty or null"))

        // Null or empty values are skipped, so only non-empty values that isValid rejects are
        // counted.
        val invalidHashes =
            hashes.filter { (hashType, hashValue) -> !hashValue.isNullOrEmpty() && !hashType.isValid(hashValue) }
                .map { (hashType, hashValue) -> hashType to hashValue!! }

        return if (invalidHashes.isEmpty()) {
            Result.success("Contains valid hash value(s)")
        } else {
            // A single name stands alone, two names join with " & ", and more become "A (x), B (y)
            // and C (z)".
            val formattedString = invalidHashes.map { (field, value) ->
                "${field.title} ($value)"
            }.let { list ->
                when (list.size) {
                    1 -> list.first()
                    2 -> list.joinToString(" & ")
                    else -> list.dropLast(1).joinToString(", ") + " and " + list.last()
                }
            }
            Result.failure(Exception("Invalid $formattedString hash values."))
        }
    }
    
    /**
     * %02x gives two digits per byte, so a SHA-256 digest yields 64 characters.
     */
    fun ByteArray.toHex(): String =
        joinToString("") { b -> "%02x".format(b) }
    private fun digestHex(input: String, md: MessageDigest): String =
        md.digest(input.trim().toByteArray(Charsets.UTF_8)).toHex()
}
