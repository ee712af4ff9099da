/*
 * Carries input for a new profile; pin may be left out.
 */
package com.velrilix.atresplayercore.usecase.entity

data class ProfileCreatorBO(val name: String?, val ageRating: UserPinAgeRating, val pin: String? = null)
