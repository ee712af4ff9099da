package com.selmemex.ats.model

/**
 * An identifier the app asks an envelope for: email, hashed email, phone, custom id, envelope or
 * deal identifier.
 */
abstract class LRIdentifierData {
    /**
     * Whether the identifier can be sent; an invalid one carries the error the callbacks get.
     */
    internal abstract fun isValid(): IdentifierValidation
}
