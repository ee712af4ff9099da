package com.selmemex.ats.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored envelopes, with the times (ms) of their last refresh and of their creation.
 */
@Entity(tableName = "EnvelopeData")
data class EnvelopeData(
    val userId: Long?,
    val envelope19: String?,
    val envelope24: String?,
    val envelope25: String?,
    val envelope26: String?,
    val envelope27: String?,
    val lastRefreshTime: Long?,
    val createdAt: Long?
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
