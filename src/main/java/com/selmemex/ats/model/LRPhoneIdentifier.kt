package com.selmemex.ats.model

import com.selmemex.ats.LRError
import com.selmemex.ats.util.HashingHandler

/**
 * A phone number; only the SHA-1 hash of its digits leaves the device.
 */
class LRPhoneIdentifier(phoneNumber: String) : LRIdentifierData() {
    /**
     * The number's digits only, so "+34 600-000-000" and "34600000000" are the same phone.
     */
    val phoneNumber: String = phoneNumber.filter { it.isDigit() }

    val sha1: String = HashingHandler.hashSha1(this.phoneNumber)

    override fun equals(other: Any?): Boolean = other is LRPhoneIdentifier && this.phoneNumber == other.phoneNumber

    override fun hashCode(): Int = phoneNumber.hashCode()

    override fun isValid(): IdentifierValidation =
        if (phoneNumber.isEmpty()) {
            IdentifierValidation(false, LRError("Unable to get the envelope for identifier. Phone number is not valid."))
        } else {
            IdentifierValidation(true, null)
        }
}
