package com.selmemex.ats.model

/**
 * The envelopes of one user; envelope holds type 19, the others the type in their name.
 */
data class Envelope(
    var envelope: String? = null,
    var envelope24: String? = null,
    var envelope25: String? = null,
    var envelope26: String? = null,
    var envelope27: String? = null
)
