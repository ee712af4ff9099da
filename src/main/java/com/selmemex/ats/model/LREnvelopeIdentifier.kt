package com.selmemex.ats.model

import com.selmemex.ats.LRError

/**
 * Represents an envelope-based identifier.
 */
class LREnvelopeIdentifier(
    /**
     * The envelope string representing the identifier.
     */
    var envelope: String,
) : LRIdentifierData() {

    /**
     * Compares two [LREnvelopeIdentifier] instances for equality based on the [envelope] string.
     *
     * @return `true` if the other object is also an [LREnvelopeIdentifier] with the same [envelope] value, otherwise `false`.
     */
    override fun equals(other: Any?): Boolean = other is LREnvelopeIdentifier && this.envelope == other.envelope

    /**
     * Validates whether the [envelope] string is not empty or blank.
     *
     * @return An [IdentifierValidation] containing a success result if the string is valid,
     * or an error result with an [LRError] if it is empty or blank.
     */
    override fun isValid(): IdentifierValidation =
        when {
            // trim() makes a whitespace-only envelope invalid, so "   " fails the same way ""
            // does. Any other text passes, with no check on its format.
            envelope.trim().isEmpty() -> IdentifierValidation(false, LRError("Unable to get the envelope for identifier. Identifier is not valid."))
            else -> IdentifierValidation(true, null)
        }
}
