/*
 * Holds the name, age rating and optional pin for a profile.
 */
package com.a3.sgt.data.model

data class ProfileCreatorVO(
    val name: String,
    val ageRating: UserPinAgeRatingEnum,
    val pin: String? = null
) {
    /**
     * Copies another instance and overrides only the non-null arguments, so this constructor
     * cannot set pin back to null.
     */
    constructor(
        profileCreatorVO: ProfileCreatorVO,
        name: String? = null,
        ageRating: UserPinAgeRatingEnum? = null,
        pin: String? = null
    ) : this (
        name ?: profileCreatorVO.name,
        ageRating ?: profileCreatorVO.ageRating,
        pin ?: profileCreatorVO.pin
    )
}
