// Stand-in for reCAPTCHA's RecaptchaAction (see Recaptcha).
package com.google.android.recaptcha

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")
    }
}
