/*
 * Supplies captcha configuration: fixed site keys, plus a user agent and headers taken from
 * CaptchaUtilsUseCase.
 */
package com.velrilix.atresplayercore.usecase.util

import android.webkit.WebResourceRequest

internal class CaptchaConfigProviderImpl(private val captchaUtilsUseCase: CaptchaUtilsUseCase) :
    CaptchaConfigProvider {

    override fun getSiteKey() = "YOUR_RECAPTCHA_SITE_KEY"

    override fun getInvisibleSiteKey() = "YOUR_INVISIBLE_RECAPTCHA_SITE_KEY"

    override fun getUserAgent() = captchaUtilsUseCase.userAgent

    override fun getHeader(request: WebResourceRequest?): Map<String, String> {
        // A null request or null headers starts an empty map, and extra headers then overwrite any
        // request header with the same name.
        val originalHeaders = request?.requestHeaders?.toMutableMap() ?: mutableMapOf()
        if (captchaUtilsUseCase.extraHeaders.isNotEmpty()) {
            originalHeaders.putAll(captchaUtilsUseCase.extraHeaders)
        }
        return originalHeaders
    }
}
