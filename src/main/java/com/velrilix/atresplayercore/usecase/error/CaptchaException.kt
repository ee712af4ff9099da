/*
 * Exception holding an optional description message that is kept private to the exception.
 */
package com.velrilix.atresplayercore.usecase.error

class CaptchaException(private val descriptionMessage: String?) : Exception()
