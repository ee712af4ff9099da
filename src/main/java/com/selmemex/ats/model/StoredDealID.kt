/*
 * Serializable pair of a deal ID and a version number, either of which may be null.
 */
package com.selmemex.ats.model

import kotlinx.serialization.Serializable

@Serializable
data class StoredDealID(
    val dealID: String?,
    val version: Int?
)
