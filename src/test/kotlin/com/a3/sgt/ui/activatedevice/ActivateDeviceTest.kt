package com.a3.sgt.ui.activatedevice

import android.view.View
import android.widget.EditText
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.ui.usersections.logIn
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

@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ActivateDeviceTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun activatesTheTvCodeForTheUser() {
        val home = driver.logIn("ana@example.com", "Secreta123")!!
        driver.navigator.openActivateDevice(home, false)
        val screen = driver.settle(until = { it is ActivateDeviceActivity })!!
        val input = screen.findViewById<EditText>(R.id.activate_device_code_input)!!
        "TV1234".forEach { input.append(it.toString()) }
        screen.findViewById<View>(R.id.activate_device_confirm_button)!!.performClick()
        val success = driver.app.getString(R.string.activation_success)
        driver.settle(until = { success in driver.visibleTexts(it) })

        assertTrue(driver.describe(), success in driver.visibleTexts())
        assertEquals("ana@example.com", driver.server.activatedBy("TV1234"))
        // then the screen goes back by itself
        assertFalse(driver.settle() is ActivateDeviceActivity)
    }
}
