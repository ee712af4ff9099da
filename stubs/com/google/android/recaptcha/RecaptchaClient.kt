// Stand-in for reCAPTCHA's RecaptchaClient (see Recaptcha): every execution fails.
package com.google.android.recaptcha

class RecaptchaClient internal constructor(private val siteKey: String) {
    suspend fun execute(action: RecaptchaAction, timeout: Long): Result<String> =
        Result.failure(RecaptchaException("No reCAPTCHA service to verify ${action.action} for $siteKey"))
}
