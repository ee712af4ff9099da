/*
 * Carries the age-restriction state, a flag to ask for a new PIN, and an optional entered PIN.
 */
package com.a3.sgt.data.model

data class ProfileStateParentalVO(
        val stateAgeRestriction:UserPinAgeRatingEnum,
        val mustShowInputNewPin:Boolean,
        val parentalPinInserted:String? = null
)
