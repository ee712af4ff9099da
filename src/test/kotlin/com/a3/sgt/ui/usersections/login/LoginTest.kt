/*
 * Exercises log-in through the shared account steps. A good password leaves the log-in screen and
 * registers one device account, a wrong one keeps the error on screen, and an empty email is
 * refused, and the system's add-account path opens log-in. The refusal tests pass their own until
 * condition, because logIn's default wait ends only on a screen other than log-in or splash. The
 * last test reaches the app's authenticator service the way the system does, through hidden
 * framework interfaces loaded by reflection.
 */
package com.a3.sgt.ui.usersections.login

import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.view.View
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.android.authenticator.A3AuthenticationService
import com.a3.sgt.ui.usersections.logIn
import com.a3.sgt.ui.usersections.openLogin
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun logsInWithEmailAndPassword() {
        val next = driver.logIn("ana@example.com", "Secreta123")

        assertFalse(next is LoginActivity)
        assertTrue(driver.server.loggedIn("ana@example.com"))
        // Exactly one account with this email is expected on the device, so a duplicate or
        // leftover account would fail the comparison.
        val accounts = AccountManager.get(driver.app).accounts.map { it.name }
        assertEquals(listOf("ana@example.com"), accounts)
    }

    @Test
    fun wrongPasswordStaysOnLoginWithTheError() {
        val error = driver.app.getString(R.string.login_invalid_username_password)
        val next = driver.logIn("ana@example.com", "Mala1234", until = { error in driver.visibleTexts() })

        assertTrue(next is LoginActivity)
        assertFalse(driver.server.loggedIn("ana@example.com"))
        assertTrue(driver.describe(), error in driver.visibleTexts())
    }

    @Test
    fun emptyEmailIsRefused() {
        val login = driver.openLogin()
        // With until = null, logIn settles until the app is quiet, since no new screen or text is
        // awaited.
        val next = driver.logIn("", "Secreta123", login, until = null)

        assertTrue(next is LoginActivity)
        val emailLayout = login.findViewById<TextInputLayout>(R.id.emailTextLayout)!!
        assertEquals(driver.app.getString(R.string.login_welcome_back), emailLayout.error?.toString())
    }

    /**
     * The accounts screen's "add account" as the system runs it: it binds the app's authenticator
     * service and calls addAccount through the binder's interface, then starts the intent it answers.
     */
    @Test
    fun addingAnAccountFromTheSystemOpensLogIn() {
        driver.start()
        val binder = Robolectric.setupService(A3AuthenticationService::class.java)
            .onBind(Intent(AccountManager.ACTION_AUTHENTICATOR_INTENT))
        val authenticatorType = Class.forName("android.accounts.IAccountAuthenticator")
        val responseType = Class.forName("android.accounts.IAccountAuthenticatorResponse")
        var answer: Bundle? = null
        // Stands in for the system's response callback. Only onResult's Bundle is kept and every
        // call returns null, so an answer through any other method leaves answer null and the !!
        // below fails.
        val response = Proxy.newProxyInstance(responseType.classLoader, arrayOf(responseType)) { _, method, args ->
            if (method.name == "onResult") answer = args[0] as Bundle
            null
        }
        val authenticator = Class.forName("android.accounts.IAccountAuthenticator\$Stub")
            .getMethod("asInterface", IBinder::class.java).invoke(null, binder)
        // Granted before addAccount is invoked through the binder, as the system's own caller
        // would hold it.
        shadowOf(driver.app).grantPermissions("android.permission.ACCOUNT_MANAGER")
        authenticatorType.getMethod("addAccount", responseType, String::class.java, String::class.java, Array<String>::class.java, Bundle::class.java)
            .invoke(authenticator, response, driver.app.getString(R.string.account_type), null, null, Bundle())

        val login = driver.open(answer!!.getParcelable<Intent>(AccountManager.KEY_INTENT)!!) { it is LoginActivity }!!
        // Opened from the system's add-account flow, the log-in screen hides its forgot-password
        // link.
        assertEquals(View.GONE, login.findViewById<View>(R.id.forgotPasswordTextView)!!.visibility)
        driver.logIn("ana@example.com", "Secreta123", login)
        assertTrue(driver.server.loggedIn("ana@example.com"))
    }
}
