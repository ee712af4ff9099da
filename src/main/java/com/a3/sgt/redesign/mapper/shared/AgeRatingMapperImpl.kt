/*
 * Maps API age rating codes to tooltip string resource IDs, returning null for null or
 * unrecognised codes.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.R

class AgeRatingMapperImpl : AgeRatingMapper {
    override fun getAgeRatingResId(rating: String?): Int? {
        // Matching is exact and case-sensitive, and "ERI" and "TP" share the erotic tooltip.
        return when (rating) {
            // Mapping API.
            "PLUS_7" -> R.string.ratingTooltip_plus7
            "PLUS_12" -> R.string.ratingTooltip_plus12
            "PLUS_16" -> R.string.ratingTooltip_plus16
            "PLUS_18" -> R.string.ratingTooltip_plus18
            "ERI", "TP" -> R.string.ratingTooltip_erotic
            "SIN" -> R.string.ratingTooltip_violence
            null -> null
            else -> null
        }
    }

    companion object
}
