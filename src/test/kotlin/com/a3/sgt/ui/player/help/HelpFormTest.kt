/*
 * Robolectric tests that use AppDriver to sign in, open the user menu from home's bar and open the
 * help dialog, then work with the help form nested inside it. form() finds that form in two steps,
 * through the dialog's child fragment manager, so each test first waits for it to return non-null
 * before touching any field. The first test fills in and sends the form, then compares what the
 * server recorded. The second cancels the file picker the form opens and checks that the form is
 * still there. Each test gets a new driver, which tearDown closes.
 */
package com.a3.sgt.ui.player.help

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.menuuser.MenuUserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 31: the help form the user menu offers reaches the help desk, and the app confirms it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HelpFormTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * Returns null if the dialog tagged "PlayerHelpDialogFragment" or its child tagged
     * "tag_help_form" is missing or has no view yet. The ?. chain turns each missing step into
     * null instead of an exception.
     */
    private fun form(menu: FragmentActivity): View? = menu.supportFragmentManager.findFragmentByTag("PlayerHelpDialogFragment")
        ?.childFragmentManager?.findFragmentByTag("tag_help_form")?.view

    @Test
    fun theHelpFormReachesTheHelpDesk() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        val menu = driver.tapBar("Ana") { it is MenuUserActivity } as FragmentActivity
        driver.click("Menu help")
        driver.settle { form(menu) != null }
        // A second settle with a 1,000 ms quiet window lets pending work run after the form
        // appears, before any field is filled.
        driver.settle(quietMs = 1_000)
        val form = form(menu)
        assertNotNull(driver.describe(), form)

        // The email is set directly on its EditText. Subject and device are chosen through
        // driver.choose, located by their hint texts.
        form!!.findViewById<EditText>(R.id.edit_text_email)!!.setText("ana@example.com")
        driver.choose(menu.getString(R.string.help_form_subject_hint), "Mi cuenta")
        driver.choose(menu.getString(R.string.help_form_device_hint), "Móvil Android")
        form.findViewById<EditText>(R.id.edit_text_description)!!.setText("No se oye el directo")
        driver.click(driver.app.getString(R.string.send_help_form))
        // The confirmation dialog tagged "GenericDialogFragment" must appear before the server's
        // records are read.
        driver.settle { menu.supportFragmentManager.findFragmentByTag("GenericDialogFragment") != null }

        // Exactly one request must have arrived. It holds the chosen subject, a middle field and
        // the typed description, joined by "|".
        assertEquals(listOf("Mi cuenta|1|No se oye el directo"), driver.server.helpRequests())
        assertNotNull(driver.describe(), menu.supportFragmentManager.findFragmentByTag("GenericDialogFragment"))
    }

    @Test
    fun backingOutOfTheFilePickerKeepsTheForm() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        val menu = driver.tapBar("Ana") { it is MenuUserActivity } as FragmentActivity
        driver.click("Menu help")
        driver.settle { form(menu) != null }
        driver.settle(quietMs = 1_000)
        driver.tap(form(menu)!!.findViewById<View>(R.id.button_attach)!!)
        driver.settle(quietMs = 500)
        // Tapping attach must have started an activity for result. Robolectric's shadow hands it
        // back here, or null if nothing was started.
        val picker = shadowOf(menu).nextStartedActivityForResult
        assertNotNull(driver.describe(), picker)

        // the user backs out of the system's picker without choosing a file
        shadowOf(menu).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        // Settling after the cancelled result lets the menu handle it before the form is looked up
        // again.
        driver.settle(quietMs = 500)
        assertNotNull(driver.describe(), form(menu))
    }
}
