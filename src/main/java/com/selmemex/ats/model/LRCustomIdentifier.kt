/*
 * Trims the custom id once at construction, so equality, hashing and validation all work on the
 * trimmed value.
 */
package com.selmemex.ats.model

import com.selmemex.ats.LRError

/**
 * A publisher's own user id, sent as it is.
 */
class LRCustomIdentifier(customId: String) : LRIdentifierData() {
    val customId: String = customId.trim()

    override fun equals(other: Any?): Boolean = other is LRCustomIdentifier && this.customId == other.customId

    override fun hashCode(): Int = customId.hashCode()

    /**
     * Whitespace-only input trims to empty and fails, so "  " is invalid.
     */
    override fun isValid(): IdentifierValidation =
        if (customId.isEmpty()) {
            IdentifierValidation(false, LRError("Unable to get the envelope for identifier. Custom identifier is not valid."))
        } else {
            IdentifierValidation(true, null)
        }
}
