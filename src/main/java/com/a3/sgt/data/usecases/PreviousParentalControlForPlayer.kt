/*
 * Process-wide mutable parental-control state for the player: a pending rating, the content
 * rating, and a validated flag that only update and clear can change.
 */
package com.a3.sgt.data.usecases

object PreviousParentalControlForPlayer {

    var tempAgeRaging: String = ""

    var contentAgeRating: String = ""

    var validated = false
        private set

    fun clear() {
        tempAgeRaging = ""
        contentAgeRating = ""
        validated = false
    }

    fun initParentalControl(tempAgeRagingInput: String?) {
        tempAgeRaging = tempAgeRagingInput ?: ""
    }

    fun update(ageRating: String?, validationState: Boolean) {
        contentAgeRating = ageRating ?: ""
        validated = validationState
    }

    /**
     * Moves the pending rating into contentAgeRating and empties it; validated keeps whatever
     * value it had.
     */
    fun validateParentalControl() {
        contentAgeRating = tempAgeRaging
        tempAgeRaging = ""

    }
}
