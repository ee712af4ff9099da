/*
 * Groups four optional envelope strings with optional expiration and last-refresh times into one
 * serializable record.
 */
package com.selmemex.ats.model

import kotlinx.serialization.Serializable

@Serializable
internal data class StoredEnvelope(
    val envelope19: String?,
    val envelope24: String?,
    val envelope25: String?,
    val envelope26: String?,
    val expirationTime: Long?,
    val lastRefreshTime: Long?,
)
