package com.velrilix.atresplayercore.usecase.util

import android.webkit.WebResourceRequest

interface CaptchaConfigProvider {
    /**
     * Google captcha Site Key
     */
    fun getSiteKey(): String

    /**
     * Invisible captcha Site Key
     */
    fun getInvisibleSiteKey(): String

    /**
     * User agent string
     */
    fun getUserAgent(): String

    /**
     * Headers to be sent on captcha request
     */
    fun getHeader(request: WebResourceRequest? = null): Map<String, String>
}
