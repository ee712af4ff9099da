package com.selmemex.ats.model

import com.selmemex.ats.LRError
import com.selmemex.ats.util.HashingHandler

/**
 * Represents a hashed email identifier using one or more supported hashing algorithms.
 */
class LRHashedEmailIdentifier : LRIdentifierData {
    /**
     * The SHA-1 hashed email (optional).
     */
    var sha1: String? = ""

    /**
     * The SHA-256 hashed email (optional).
     */
    var sha256: String? = ""

    /**
     * The MD5 hashed email (optional).
     */
    var md5: String? = ""

    /**
     * Only sha256 is set here, and it is trimmed. sha1 and md5 keep their property defaults.
     */
    constructor(sha256: String) : super() {
        this.sha256 = sha256.trim()
    }

    /**
     * Non-null hashes are trimmed, so " abc " is stored as "abc" and equals compares trimmed
     * values. A null argument stays null.
     */
    constructor(sha256: String? = "", sha1: String? = "", md5: String? = "") : super() {
        this.sha256 = sha256?.trim()
        this.sha1 = sha1?.trim()
        this.md5 = md5?.trim()
    }

    /**
     * Checks equality by comparing all hashed values.
     *
     * @param other The object to compare to.
     * @return `true` if both objects represent the same set of hashes; otherwise `false`.
     */
    override fun equals(other: Any?): Boolean = (other is LRHashedEmailIdentifier) && (this.sha1 == other.sha1) && (this.sha256 == other.sha256) && (this.md5 == other.md5)

    /**
     * Validates the available hashes.
     *
     * @return An [IdentifierValidation] containing a boolean and optional [LRError] if invalid.
     */
    override fun isValid(): IdentifierValidation {
        // All three hashes are passed, including null or empty ones. HashingHandler.validate
        // decides which are required.
        val result =
            HashingHandler.validateHashes(
                mapOf(
                    HashType.SHA1 to sha1,
                    HashType.SHA256 to sha256,
                    HashType.MD5 to md5,
                ),
            )
        // If the failure carries no message, the generic text is used.
        return IdentifierValidation(
            result.isSuccess,
            if (result.isFailure) LRError(result.exceptionOrNull()?.message ?: "Invalid hashed email format.") else null,
        )
    }
}
