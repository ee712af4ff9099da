package com.selmemex.ats.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * A stored identifier with its deals.
 */
data class IdentifierWithDeals(
    @Embedded val identifier: Identifier,
    @Relation(parentColumn = "userId", entityColumn = "identifierId")
    val deals: List<IdentifierDeal>
)
