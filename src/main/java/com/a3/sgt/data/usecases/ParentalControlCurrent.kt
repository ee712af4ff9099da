package com.a3.sgt.data.usecases

/**
 * Holds process-wide parental-control state. initParentalControl stages an age rating,
 * validateParentalControl promotes it to contentAgeRating and clears the staged value, and update
 * sets the rating and the validated flag directly.
 */
object ParentalControlCurrent {

  var validated: Boolean = false
    private set

  var tempAgeRaging: String = ""
    private set

  var contentAgeRating: String = ""
    private set

  var channelId: String? = null
    private set

  fun initParentalControl(param: String?) {
    tempAgeRaging = param.orEmpty()
  }

  fun update(param: String?, isItAValidation: Boolean) {
    contentAgeRating = param.orEmpty()
    validated = isItAValidation
  }

  /**
   * Leaves channelId untouched; resetChannelId clears it separately.
   */
  fun reset() {
    tempAgeRaging = ""
    contentAgeRating = ""
    validated = false
  }

  fun updateChannelId(id: String?) {
    channelId = id
  }

  fun resetChannelId() {
    channelId = null
  }

  fun validateParentalControl() {
    contentAgeRating = tempAgeRaging
    tempAgeRaging = ""
  }
}
