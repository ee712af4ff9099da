package com.a3.sgt.ui.menuuser

import android.accounts.AccountManager
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 20: the user menu of a signed-in user, opened from home's bar: switch profile from its list; log out through its confirmation; its notifications. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserMenuTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun logOutFromTheUserMenuEndsTheSession() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        val menu = driver.tapBar("Ana") { it is MenuUserActivity }!!
        assertTrue(driver.describe(), menu is MenuUserActivity)

        driver.click("Log out")
        driver.settle()
        driver.click("Log out") // the confirmation's
        driver.settle()

        assertTrue("the menu leaves for home", driver.started.last() is HomeActivity)
        assertFalse(driver.server.loggedIn("ana@example.com"))
        assertTrue(AccountManager.get(driver.app).accounts.isEmpty())
    }

    /** The screen turns while the logout confirmation shows: confirming on the recreated menu still logs out. */
    @Test
    fun logOutConfirmedAfterTheMenuIsRecreatedEndsTheSession() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        val menu = driver.tapBar("Ana") { it is MenuUserActivity }!!

        driver.click("Log out")
        driver.settle()
        menu.recreate()
        driver.settle { it is MenuUserActivity && it !== menu && driver.dialogOver(it) != null }
        driver.click("Log out") // the restored confirmation's
        driver.settle()

        assertFalse(driver.describe(), driver.server.loggedIn("ana@example.com"))
    }

    @Test
    fun pickingAnotherProfileInTheMenuSwitchesToIt() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        val menu = driver.tapBar("Ana") { it is MenuUserActivity && "Ana" in driver.visibleTexts() }!!
        assertEquals("p-ana", driver.server.currentProfile("ana@example.com"))

        driver.pickProfile(menu, 1, "Peques")
        driver.settle()

        assertEquals(driver.describe(), "p-peques", driver.server.currentProfile("ana@example.com"))
    }

    /** The account's notification (the server has one for Ana) is listed under the menu's badge. */
    @Test
    fun theMenuListsTheAccountsNotifications() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        driver.tapBar("Ana") { it is MenuUserActivity && "Nueva temporada" in driver.visibleTexts() }

        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Nueva temporada", "La Costa estrena temporada 2")))
    }
}
