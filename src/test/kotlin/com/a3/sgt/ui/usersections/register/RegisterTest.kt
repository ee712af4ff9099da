package com.a3.sgt.ui.usersections.register

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import androidx.viewpager.widget.ViewPager
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.findView
import com.a3.sgt.ui.marketing.PageMarketingActivity
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionActivity
import com.a3.sgt.ui.usersections.openLogin
import com.a3.sgt.ui.usersections.subscription.SubscriptionActivity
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
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.util.Calendar

/** Job 18: register from the log-in screen's plan choice; the app logs the new account in and goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegisterTest {

    private val driver = AppDriver()
    private val year = (Calendar.getInstance().get(Calendar.YEAR) - 21).toString()

    @After
    fun tearDown() = driver.close()

    @Test
    fun registersChoosingFreeAccessAndGoesOnToTheWelcome() {
        val next = fillAndSubmit(choosePlan(free = true), "marta@example.com", "Marta2026x")

        assertTrue("the new account has a session on the server", driver.server.loggedIn("marta@example.com"))
        assertEquals("the birth year and gender chosen", listOf(year, "Female"),
            listOf("birthday", "gender").map { driver.server.personalData("marta@example.com", it) })
        assertTrue(driver.describe(), next is PageMarketingActivity)
    }

    @Test
    fun registersChoosingPremiumAndGoesOnToThePackages() {
        val next = fillAndSubmit(choosePlan(free = false), "marta@example.com", "Marta2026x")

        assertTrue("the new account has a session on the server", driver.server.loggedIn("marta@example.com"))
        // the packages screen, whose prices the store stand-in gives; nothing is bought
        assertTrue(driver.describe(), next is SubscriptionActivity)
        assertFalse(driver.server.hasPackage("marta@example.com", "premium"))
    }

    @Test
    fun anEmailAlreadyRegisteredGetsTheExistingAccountMessage() {
        val exists = driver.app.getString(R.string.register_error_email_exists)
        fillAndSubmit(choosePlan(free = true), "ana@example.com", "Otra2026x") { exists in driver.visibleTexts() }

        assertTrue(driver.describe(), exists in driver.visibleTexts())
        assertTrue(driver.current is RegisterActivity)
    }

    /** From home: log-in, its register link, the plan choice; returns the register form it opens. */
    private fun choosePlan(free: Boolean): Activity {
        val login = driver.openLogin()
        // The plan pager sets its height again on every layout, which asks for another layout:
        // a device draws one frame a vsync (16 ms) as time passes, while Robolectric's vsync moves
        // the clock on by itself and so never lets the looper go.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        login.findViewById<View>(R.id.forgotPasswordTextView)!!.performClick()
        val options = driver.settle { it is RegisterMultiOptionActivity }!!
        driver.settle(quietMs = 500)
        // the free plan's page comes first; the user swipes on to the premium plan's, which shows its price
        if (!free) findView<ViewPager>(options.window.decorView)!!.setCurrentItem(1, true)
        driver.click(if (free) options.getString(R.string.multi_package_other_option) else "€4.99€")
        driver.settle { options.isFinishing }
        val register = driver.settle { it is RegisterActivity }
        assertTrue(driver.describe(), register is RegisterActivity)
        return register!!
    }

    /** Types name, email and password, picks birth year and gender, accepts the terms and submits; returns the screen the app goes on to. */
    private fun fillAndSubmit(register: Activity, email: String, password: String,
                              until: (Activity?) -> Boolean = { it != null && it !is RegisterActivity }): Activity? {
        type(register, R.id.password_input, "Marta")
        type(register, R.id.email_input, email)
        type(register, R.id.confirm_input, password)
        driver.choose(register.getString(R.string.register_year_hint), year)
        driver.choose(register.getString(R.string.register_sex_hint), "Female")
        driver.tap(register.findViewById<CheckBox>(R.id.checkBox3)!!)
        driver.click(register.getString(R.string.register_submit))
        return driver.settle(until = until)
    }
}
