package com.a3.sgt.ui.usersections.login

import android.accounts.AccountManager
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.ui.usersections.logIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val accounts = AccountManager.get(driver.app).accounts.map { it.name }
        assertEquals(listOf("ana@example.com"), accounts)
    }

    @Test
    fun wrongPasswordStaysOnLoginWithTheError() {
        val next = driver.logIn("ana@example.com", "Mala1234")

        assertTrue(next is LoginActivity)
        assertFalse(driver.server.loggedIn("ana@example.com"))
        val error = driver.app.getString(R.string.login_invalid_username_password)
        assertTrue(driver.describe(), error in driver.visibleTexts())
    }
}
