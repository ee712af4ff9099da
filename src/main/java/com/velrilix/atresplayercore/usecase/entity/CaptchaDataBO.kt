/*
 * Holds a captcha token, which may be null, together with its non-null origin string.
 */
package com.velrilix.atresplayercore.usecase.entity

data class CaptchaDataBO(
    val token: String?,
    val origin: String
)
