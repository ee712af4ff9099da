// Stand-in for Google's reCAPTCHA Enterprise SDK (com.google.android.recaptcha, not served): there is
// no reCAPTCHA service here, so a client never issues a token.
package com.google.android.recaptcha

import android.app.Application

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient = RecaptchaClient(siteKey)
}
