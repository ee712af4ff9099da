package com.a3.sgt

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.menuuser.MenuUserActivity
import com.a3.sgt.ui.usersections.login.LoginActivity
import com.a3.sgt.ui.usersections.myaccount.profiles.manageprofiles.ProfileManagementActivity
import com.a3.sgt.ui.usersections.type
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The screens a user reaches from the start on a phone of 360 × 740 dp, each by a touch at the middle
 * of what the user sees: the consent notice, home and its bar's tabs, log-in, the user menu and settings.
 * On each, every shown control has a size, lies on the screen (or in a list that scrolls to it), and
 * takes the touches at its middle.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class, qualifiers = "w360dp-h740dp-port-mdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreensTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun eachScreenFromTheStartCanBeUsedByTouch() {
        shadowOf(driver.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        driver.start()
        driver.settle { it is ChannelActivity || "Agree" in driver.visibleTexts() }
        if (driver.current !is ChannelActivity) touch(text("Agree").also { faultsOf(it.rootView, "consent") })
        val home = check(driver.settle { it is ChannelActivity })

        for (tab in listOf(R.string.mnu_programacion, R.string.verticals_title, R.string.navigation_search)) {
            check(touchBar(driver.app.getString(tab)))
            driver.current!!.onBackPressed()
            driver.settle { it === home }
        }

        val login = check(touchBar(driver.app.getString(R.string.myaccount_cta)))
        assertTrue(driver.describe(), login is LoginActivity)
        type(login, R.id.emailTextField, "ana@example.com")
        type(login, R.id.passwordTextField, "Secreta123")
        touch(text("Log in"))
        val profiles = driver.settle { it !is LoginActivity && it != null && it !== home }
        if (profiles is ProfileManagementActivity) {
            val list = findView<RecyclerView>(check(profiles).window.decorView)!!
            touch(list.getChildAt(0))
        }
        val signedIn = check(driver.settle { it is ChannelActivity && it !== home })

        val menu = check(touchBar("Ana"))
        assertTrue(driver.describe(), menu is MenuUserActivity)
        touch(text(driver.app.getString(R.string.account_options_configuration_section_title)))
        val settings = check(driver.settle { it !== menu && it !== signedIn })
        assertEquals(driver.describe(), "com.a3.sgt.ui.configuration.ConfigurationActivity", settings.javaClass.name)
    }

    /** The screen once it has settled, with no control that a user can't use. */
    private fun check(screen: Activity?): Activity {
        driver.settle(quietMs = 1_000)
        faultsOf(screen!!.window.decorView, screen.javaClass.simpleName)
        return screen
    }

    private fun faultsOf(root: View, screen: String) {
        val faults = ScreenFaults.of(root)
        assertTrue("$screen:\n" + faults.joinToString("\n"), faults.isEmpty())
    }

    private fun touchBar(word: String): Activity? {
        val from = driver.current
        val bar = findView<BottomNavigationView>(from!!.window.decorView)!!
        touch(findView(bar) { it is TextView && it.text?.toString() == word } ?: throw AssertionError("no bar item '$word'"))
        return driver.settle { it !== from }
    }

    /** The shown text [word] on a dialog over the top screen, or on the screen. */
    private fun text(word: String): View =
        listOfNotNull(driver.dialogOver(driver.current)?.window?.decorView, driver.current!!.window.decorView)
            .firstNotNullOfOrNull { root -> findView(root) { it is TextView && it.isShown && it.text?.toString() == word } }
            ?: throw AssertionError("no '$word' in:\n" + driver.describe())

    /** A finger's tap at the middle of [view]: it goes to whatever view takes touches there. */
    private fun touch(view: View) {
        // the user scrolls a list or page until the control shows, and taps the part that shows
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val seen = Rect().also { view.getGlobalVisibleRect(it) }
        val x = seen.exactCenterX()
        val y = seen.exactCenterY()
        val now = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
