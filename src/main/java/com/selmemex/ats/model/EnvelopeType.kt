package com.selmemex.ats.model

/**
 * Envelope types of the envelope API; code is the type number in requests and responses.
 */
enum class EnvelopeType(val code: Int) {
    SELMEMEX(19),
    FACEBOOK(24),
    PAIR(25),
    ATSDIRECT(26),
    GOOGLESSP(27)
}
