package com.a3.sgt.ui.usersections.register

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.FragmentActivity
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.redesign.ui.widget.spinner.MaterialSpinner
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.usersections.login.LoginActivity
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionActivity
import com.a3.sgt.ui.usersections.multioption.RegisterMultiOptionFragmentTab
import com.a3.sgt.ui.usersections.navigator
import com.a3.sgt.ui.usersections.type
import com.a3.sgt.utils.Constants
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** Job 18: register from the log-in screen's plan choice; the new account can log in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RegisterTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun registersChoosingFreeAccess() {
        val register = choosePlan(free = true)
        fillAndSubmit(register, "marta@example.com", "Marta2026x")

        assertTrue("the new account has a session on the server", known("marta@example.com") && driver.server.loggedIn("marta@example.com"))
    }

    /** From home: log-in, its register link, the plan choice; returns the register form it opens. */
    private fun choosePlan(free: Boolean): Activity {
        shadowOf(driver.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        driver.start()
        driver.settle { it is ChannelActivity || "Agree" in driver.visibleTexts() }
        if (driver.current !is ChannelActivity) driver.click("Agree")
        val home = driver.settle { it is ChannelActivity }!!
        driver.navigator.openLogin(home, false, Constants.LoginNavigationOrigin.HOME)
        val login = driver.settle { it is LoginActivity }!!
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

    /** Types name, email and password, picks birth year and gender, accepts the terms and submits. */
    private fun fillAndSubmit(register: Activity, email: String, password: String) {
        type(register, R.id.password_input, "Marta")
        type(register, R.id.email_input, email)
        type(register, R.id.confirm_input, password)
        register.findViewById<MaterialSpinner>(R.id.country_spinner_2)!!.selectOptionAt(20)
        register.findViewById<MaterialSpinner>(R.id.language_spinner)!!.selectOptionAt(1)
        register.findViewById<CheckBox>(R.id.checkBox3)!!.isChecked = true
        register.findViewById<View>(R.id.submit_button)!!.performClick()
        // Runs the main looper until the server knows the account, without following the app on:
        // the screen it opens next does not yet show (its mixed-highlights row lacks views).
        val end = System.currentTimeMillis() + 20_000
        while (!known(email) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(25)
        }
    }

    private fun known(email: String) = runCatching { driver.server.loggedIn(email) }.isSuccess
}
