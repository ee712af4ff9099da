package com.selmemex.ats.model

import com.selmemex.ats.LRError
import com.selmemex.ats.util.HashingHandler
import com.selmemex.ats.util.normalizeEmail

/**
 * A plain email; only its SHA-1, SHA-256 and MD5 hashes, taken from the normalized email, leave
 * the device.
 */
class LREmailIdentifier(email: String) : LRIdentifierData() {
    /**
     * The normalized email (trimmed, lowercase, without "+tag", without dots for gmail.com).
     */
    val email: String = email.normalizeEmail()

    val sha1: String? = HashingHandler.hashSha1(this.email)

    val sha256: String? = HashingHandler.hashSha256(this.email)

    val md5: String? = HashingHandler.hashMd5(this.email)

    override fun equals(other: Any?): Boolean = other is LREmailIdentifier && this.email == other.email

    override fun hashCode(): Int = email.hashCode()

    /**
     * Valid when the email has one '@' with text on both sides and a dot in the domain.
     */
    override fun isValid(): IdentifierValidation {
        val parts = email.split('@')
        return if (parts.size == 2 && parts[0].isNotEmpty() && parts[1].contains('.') &&
            !parts[1].startsWith('.') && !parts[1].endsWith('.')
        ) {
            IdentifierValidation(true, null)
        } else {
            IdentifierValidation(false, LRError("Unable to get the envelope for identifier. Email is not valid."))
        }
    }
}
