package com.selmemex.ats.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Links a stored identifier to a deal whose bloom filter contains it.
 */
@Entity(tableName = "IdentifierDeal")
data class IdentifierDeal(val identifierId: Long, val dealId: String?) {
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
}
