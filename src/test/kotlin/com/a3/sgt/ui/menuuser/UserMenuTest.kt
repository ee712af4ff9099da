package com.a3.sgt.ui.menuuser

import android.accounts.AccountManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

        menu.findViewById<View>(R.id.phone_text)!!.performClick()
        driver.settle()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.confirm_button_4)!!.performClick()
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

        pick(menu, 1, "Peques")
        driver.settle()

        assertEquals(driver.describe(), "p-peques", driver.server.currentProfile("ana@example.com"))
    }

    /** Taps the profile's row in the menu's profile list. */
    private fun pick(menu: android.app.Activity, position: Int, name: String) {
        val list = menu.findViewById<View>(R.id.fragment_container_6)!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.scrollToPosition(position)
        driver.settle { name in driver.visibleTexts() }
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { name in texts(it) }
        row.performClick()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
