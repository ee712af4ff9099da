/*
 * Pairs a nullable captcha token with a required, non-null origin string.
 */
package com.velrilix.atresplayercore.data.entity

data class CaptchaDataDTO(
    val token: String?,
    val origin: String
)
