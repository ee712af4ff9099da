package com.selmemex.ats.model

import kotlinx.serialization.Serializable

/**
 * One active deal's bloom filter as the deal service lists it; times are in seconds.
 */
@Serializable
data class BloomFilterResponse(
    val dealId: String? = null,
    val dealName: String? = null,
    val status: String? = null,
    val version: Int? = null,
    val expiryDate: Long? = null,
    val salt: String? = null,
    val inputSize: Int? = null,
    val sizeInBytes: Int? = null,
    val dateCreated: Long? = null,
    val accuracy: Double? = null,
    val creator: String? = null
)
