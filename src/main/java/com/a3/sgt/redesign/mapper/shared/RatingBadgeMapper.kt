/*
 * Declares creation of a RatingBadge from an age rating code and a rating identifier.
 */
package com.a3.sgt.redesign.mapper.shared

import com.a3.sgt.data.model.RatingBadge

interface RatingBadgeMapper {
    fun createRatingBadge(rating: String?, ratingId: String?): RatingBadge?
}
