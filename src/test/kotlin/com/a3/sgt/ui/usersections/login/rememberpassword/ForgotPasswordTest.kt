/*
 * Follows a password reset from start to finish: the log-in screen's forgot link, the email
 * request and its success screen, the way back to log-in, then the emailed link into the restore
 * screen and a new password. The reset code is read from the test server after the request, since
 * the link must carry the code the server issued. Each step waits for the next activity or text
 * before acting on it.
 */
package com.a3.sgt.ui.usersections.login.rememberpassword

import android.content.Intent
import android.net.Uri
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.ui.usersections.login.LoginActivity
import com.a3.sgt.ui.usersections.login.restorepassword.RestorePasswordActivity
import com.a3.sgt.ui.usersections.openLogin
import com.a3.sgt.ui.usersections.type
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ForgotPasswordTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun requestsAResetAndSetsANewPasswordFromTheEmailLink() {
        driver.openLogin()
        driver.click("Forgot password")
        val remember = driver.settle(until = { it is RememberPasswordActivity })!!
        type(remember, R.id.email_input_2, "ana@example.com")
        driver.click("Send email")
        val success = driver.settle(until = { it is SuccessActivity })
        assertTrue(driver.describe(), success is SuccessActivity)
        driver.click("Log in")
        assertTrue(driver.describe(), driver.settle(until = { it is LoginActivity }) is LoginActivity)
        // Null if the server issued no code for this email, which the next assert catches before
        // the link is built.
        val code = driver.server.resetCode("ana@example.com")
        assertNotNull(code)

        // the email's link, which Android hands to the app's link screen: a section link (the app follows its redirect) to log-in's path with the code
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamapp.example/section/login?code=$code"))
        val restore = driver.open(link) { it is RestorePasswordActivity }!!
        // Both fields get the same new password, so the pair matches when submitted.
        type(restore, R.id.password_input_2, "Nueva2025")
        type(restore, R.id.restore_password_edit_text, "Nueva2025")
        driver.click("Reset password")
        val done = driver.app.getString(R.string.passwordSuccessTitle)
        driver.settle { done in driver.visibleTexts() }
        assertTrue(driver.describe(), done in driver.visibleTexts())
        assertTrue(driver.server.loggedIn("ana@example.com"))
    }
}
