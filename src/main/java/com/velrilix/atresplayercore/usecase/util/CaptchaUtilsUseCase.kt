package com.velrilix.atresplayercore.usecase.util

/**
 * Supplies the user agent and extra headers that CaptchaConfigProviderImpl passes on.
 */
interface CaptchaUtilsUseCase {

    /**
     * User agent string
     */
    val userAgent: String

    /**
     * Headers to be sent on captcha request
     */
    val extraHeaders: Map<String, String>

}
