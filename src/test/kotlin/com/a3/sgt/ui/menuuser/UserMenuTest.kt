package com.a3.sgt.ui.menuuser

import android.accounts.AccountManager
import android.view.View
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.home.HomeActivity
import com.a3.sgt.ui.usersections.navigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog

/** Job 20: the user menu of a signed-in user: switch profile from its list; log out through its confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UserMenuTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun logOutFromTheUserMenuEndsTheSession() {
        val first = driver.start()!!
        driver.signIn("ana@example.com", "Secreta123")
        driver.navigator.openMenuUser(first)
        val menu = driver.settle { it is MenuUserActivity }!!
        assertTrue(driver.describe(), menu is MenuUserActivity)

        driver.click("Log out")
        driver.settle()
        driver.click("Log out") // the confirmation's
        driver.settle()

        assertTrue("the menu leaves for home", driver.started.last() is HomeActivity)
        assertFalse(driver.server.loggedIn("ana@example.com"))
        assertTrue(AccountManager.get(driver.app).accounts.isEmpty())
    }

    @Test
    fun pickingAnotherProfileInTheMenuSwitchesToIt() {
        val first = driver.start()!!
        driver.signIn("ana@example.com", "Secreta123")
        driver.navigator.openMenuUser(first)
        val menu = driver.settle { it is MenuUserActivity && "Ana" in driver.visibleTexts() }!!
        assertEquals("p-ana", driver.server.currentProfile("ana@example.com"))

        driver.pickProfile(menu, 1, "Peques")
        driver.settle()

        assertEquals(driver.describe(), "p-peques", driver.server.currentProfile("ana@example.com"))
    }
}
