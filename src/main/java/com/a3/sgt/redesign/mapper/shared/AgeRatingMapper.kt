/*
 * Declares lookup of a string resource ID for an age rating code.
 */
package com.a3.sgt.redesign.mapper.shared

interface AgeRatingMapper {
    fun getAgeRatingResId(rating: String?): Int?
}
