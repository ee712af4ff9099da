package com.selmemex.ats.model

import com.selmemex.ats.LRError
import com.selmemex.ats.util.HashingHandler

/**
 * A user whose deal IDs are looked up, by the SHA-256 hash of the email.
 */
class LRDealIdentifier(sha256: String?) : LRIdentifierData() {
    val sha256: String? = sha256?.trim()

    override fun equals(other: Any?): Boolean = other is LRDealIdentifier && this.sha256 == other.sha256

    override fun hashCode(): Int = sha256.hashCode()

    override fun isValid(): IdentifierValidation {
        val result = HashingHandler.validateHashes(mapOf(HashType.SHA256 to sha256))
        return IdentifierValidation(
            result.isSuccess,
            if (result.isFailure) LRError(result.exceptionOrNull()?.message ?: "Invalid hashed email format.") else null,
        )
    }
}
