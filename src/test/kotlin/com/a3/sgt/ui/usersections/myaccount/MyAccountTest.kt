/*
 * Tests editing an account's personal data. openEditUser starts home, signs in, opens my account
 * through the user menu and taps the edit button, ending on EditUserActivity. From there each test
 * changes the email, the name or the password, or checks that an invalid email disables the
 * change. Each test ends by checking the screen shown and asking driver.server whether the change
 * was stored.
 */
package com.a3.sgt.ui.usersections.myaccount

import android.app.Activity
import android.view.View
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.usersections.myaccount.personaldata.changeemail.ChangeEmailActivity
import com.a3.sgt.ui.usersections.myaccount.personaldata.changepassword.ChangePasswordActivity
import com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata.EditUserActivity
import com.a3.sgt.ui.usersections.type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 22: my account's personal data: a new name, email or password reaches the server and the app confirms it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MyAccountTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun changingTheEmailMovesTheAccount() {
        val edit = openEditUser()
        driver.click("ana@example.com")
        // settle returns the activity that matched; !! fails the test at this point if the
        // change-email screen never opened.
        val change = driver.settle { it is ChangeEmailActivity }!!
        type(change, R.id.change_email_input, "ana.nueva@example.com")
        type(change, R.id.confirm_email_input, "ana.nueva@example.com")
        driver.click(change.getString(R.string.change_email_submit))
        val sent = change.getString(R.string.login_email_sent)
        driver.settle { sent in driver.visibleTexts() }
        assertTrue(driver.describe(), sent in driver.visibleTexts())

        // After the sent message appears, the server must hold a session under the new address.
        assertTrue(driver.server.loggedIn("ana.nueva@example.com"))
    }

    @Test
    fun anInvalidEmailAfterMatchingOnesDisablesTheChange() {
        openEditUser()
        driver.click("ana@example.com")
        val change = driver.settle { it is ChangeEmailActivity }!!
        type(change, R.id.change_email_input, "ana.nueva@example.com")
        type(change, R.id.confirm_email_input, "ana.nueva@example.com")
        // Retyping the first field after both addresses matched checks that validation runs again
        // on a later edit. An address that ends right after "@" must disable submit even though
        // the confirmation matched before.
        type(change, R.id.change_email_input, "ana.nueva@")
        // The quiet settle lets validation run before the button's enabled state is read.
        driver.settle(quietMs = 500)
        assertFalse(driver.describe(), change.findViewById<View>(R.id.change_email_submit_button)!!.isEnabled)
    }

    @Test
    fun savingPersonalDataReachesTheServer() {
        val edit = openEditUser()
        type(edit, R.id.name_edit_text, "Anabel")
        driver.click(edit.getString(R.string.common_save_changes))
        // Saving closes the edit screen. The saved message is then looked for on the screen that
        // follows, which must be MyAccountActivity.
        driver.settle { edit.isFinishing }
        val saved = "Se han editado los datos correctamente"
        driver.settle { saved in driver.visibleTexts() }
        assertTrue(driver.describe(), driver.current is MyAccountActivity && saved in driver.visibleTexts())

        // The name must have reached the server's "firstName" field.
        assertEquals("Anabel", driver.server.personalData("ana@example.com", "firstName"))
    }

    @Test
    fun changingThePasswordReachesTheServer() {
        val edit = openEditUser()
        driver.click(edit.getString(R.string.password_hint))
        val change = driver.settle { it is ChangePasswordActivity }!!
        // The first field takes the password used at sign-in and the second takes the new one.
        // This is the order this screen's submit accepts.
        type(change, R.id.change_password_input, "Secreta123")
        type(change, R.id.confirm_password_input, "NuevaClave2025!")
        driver.click(change.getString(R.string.change_password))
        driver.settle { change.isFinishing }
        val saved = edit.getString(R.string.edit_user_data_saved)
        driver.settle { saved in driver.visibleTexts() }
        // Unlike a name change, a finished password change goes back to EditUserActivity, which
        // shows the saved message.
        assertTrue(driver.describe(), driver.current is EditUserActivity && saved in driver.visibleTexts())

        assertTrue(driver.server.passwordIs("ana@example.com", "NuevaClave2025!"))
    }


    /** Signed in, my account from home's user menu; its personal data's edit button opens the edit screen. */
    private fun openEditUser(): Activity {
        // Home starts before sign-in. Each test relies on this helper to set that order.
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        val account = driver.openMyAccount("Ana")
        // Quiet settles of 1,000 ms let my account, and then the edit screen, finish loading
        // before the next click or before the caller types.
        driver.settle(quietMs = 1_000)
        driver.click(account.getString(R.string.personal_data_edit))
        val edit = driver.settle { it is EditUserActivity }!!
        driver.settle(quietMs = 1_000)
        return edit
    }
}
