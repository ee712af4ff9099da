// Stand-in for reCAPTCHA's RecaptchaException (see Recaptcha).
package com.google.android.recaptcha

class RecaptchaException(message: String) : Exception(message)
