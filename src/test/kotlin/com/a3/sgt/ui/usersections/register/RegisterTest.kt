package com.a3.sgt.ui.usersections.register

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.widget.spinner.MaterialSpinner
import com.a3.sgt.ui.marketing.PageMarketingActivity
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionActivity
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionFragmentTab
import com.a3.sgt.ui.usersections.openLogin
import com.a3.sgt.ui.usersections.subscription.SubscriptionActivity
import com.a3.sgt.ui.usersections.type
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Job 18: register from the log-in screen's plan choice; the app logs the new account in and goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegisterTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun registersChoosingFreeAccessAndGoesOnToTheWelcome() {
        val next = fillAndSubmit(choosePlan(free = true), "marta@example.com", "Marta2026x")

        assertTrue("the new account has a session on the server", driver.server.loggedIn("marta@example.com"))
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
        val options = driver.settle { it is RegisterMultiOptionActivity }!! as FragmentActivity
        driver.settle(quietMs = 500)
        val other = options.getString(R.string.multi_package_other_option)
        val tab = options.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<RegisterMultiOptionFragmentTab>()
            .first { it.view != null && (other in it.requireArguments().getString("ARGUMENT_TEXT_BUTTON")!!) == free }
        tab.requireView().findViewById<View>(R.id.first_layout_3)!!.performClick()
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
        register.findViewById<MaterialSpinner>(R.id.country_spinner_2)!!.selectOptionAt(20)
        register.findViewById<MaterialSpinner>(R.id.language_spinner)!!.selectOptionAt(1)
        register.findViewById<CheckBox>(R.id.checkBox3)!!.isChecked = true
        register.findViewById<View>(R.id.submit_button)!!.performClick()
        return driver.settle(until = until)
    }
}
