/*
 * Drives the device-activation screen as a signed-in user reaches it from the user menu: a code
 * typed key by key keeps the confirm button off until its last key, a wrong code shows the
 * activation error, and the right one shows success, is recorded by the server under the user
 * without its dash, and closes the screen.
 */
package com.a3.sgt.ui.activatedevice

import android.view.View
import android.widget.EditText
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.menuuser.MenuUserActivity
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

    /** A code typed key by key shows with its dash and is confirmed without it; a wrong one is refused. */
    @Test
    fun activatesTheTvCodeTypedKeyByKey() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        driver.tapBar("Ana") { it is MenuUserActivity }
        driver.click("Activate device")
        val screen = driver.settle(until = { it is ActivateDeviceActivity })!!
        val input = screen.findViewById<EditText>(R.id.activate_device_code_input)!!
        val confirm = screen.findViewById<View>(R.id.activate_device_confirm_button)!!

        enter(input, confirm, "TV9")
        val refused = driver.app.getString(R.string.activation_error)
        driver.settle(until = { refused in driver.visibleTexts(it) })
        assertTrue(driver.describe(), refused in driver.visibleTexts())

        // Without clearing, the second code's keys would be appended to the first code still in
        // the field.
        input.text.clear()
        enter(input, confirm, "TV1")
        // Typing T, V, 1, 2, 3, 4 gives "TV1-234": the field inserts the dash itself, while the
        // server records the code as "TV1234".
        assertEquals("TV1-234", input.text.toString())
        val success = driver.app.getString(R.string.activation_success)
        driver.settle(until = { success in driver.visibleTexts(it) })

        assertTrue(driver.describe(), success in driver.visibleTexts())
        assertEquals("ana@example.com", driver.server.activatedBy("TV1234"))
        // then the screen goes back by itself
        assertFalse(driver.settle { it !is ActivateDeviceActivity } is ActivateDeviceActivity)
    }

    /** Types the code key by key, then taps "Activate", which turns on at the code's last key. */
    private fun enter(input: EditText, confirm: View, prefix: String) {
        (prefix + "234").forEach {
            // Checked before each of the six keys, so the button must stay off through the first
            // five.
            assertFalse("the confirm button is off before the last key", confirm.isEnabled)
            input.append(it.toString())
        }
        assertTrue("the confirm button is on", confirm.isEnabled)
        // Taps the button found by its label text rather than the confirm view held above.
        driver.click(driver.app.getString(R.string.activate))
    }
}
