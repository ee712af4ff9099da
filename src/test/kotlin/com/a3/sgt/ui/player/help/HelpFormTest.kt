package com.a3.sgt.ui.player.help

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.findView
import com.a3.sgt.signIn
import com.a3.sgt.ui.menuuser.MenuUserActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowListPopupWindow

/** Job 31: the help form the user menu offers reaches the help desk, and the app confirms it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class HelpFormTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    private fun form(menu: FragmentActivity): View? = menu.supportFragmentManager.findFragmentByTag("PlayerHelpDialogFragment")
        ?.childFragmentManager?.findFragmentByTag("tag_help_form")?.view

    /** Taps the selector labelled [label] and, in the list it opens, the option [option]. */
    private fun choose(form: View, label: Int, option: String) {
        findView(form) { it is TextView && it.hint?.toString() == driver.app.getString(label) }!!.performClick()
        val list = ShadowListPopupWindow.getLatestListPopupWindow()
        driver.settle { (list.listView?.childCount ?: 0) > 0 }
        val row = (0 until list.listView!!.childCount).first { (list.listView!!.getChildAt(it) as TextView).text.toString() == option }
        list.performItemClick(row)
    }

    @Test
    fun theHelpFormReachesTheHelpDesk() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        val menu = driver.tapBar("Ana") { it is MenuUserActivity } as FragmentActivity
        driver.click("Menu help")
        driver.settle { form(menu) != null }
        driver.settle(quietMs = 1_000)
        val form = form(menu)
        assertNotNull(driver.describe(), form)

        form!!.findViewById<EditText>(R.id.edit_text_email)!!.setText("ana@example.com")
        choose(form, R.string.help_form_subject_hint, "Mi cuenta")
        choose(form, R.string.help_form_device_hint, "Móvil Android")
        form.findViewById<EditText>(R.id.edit_text_description)!!.setText("No se oye el directo")
        driver.click(driver.app.getString(R.string.send_help_form))
        driver.settle { menu.supportFragmentManager.findFragmentByTag("GenericDialogFragment") != null }

        assertEquals(listOf("Mi cuenta|1|No se oye el directo"), driver.server.helpRequests())
        assertNotNull(driver.describe(), menu.supportFragmentManager.findFragmentByTag("GenericDialogFragment"))
    }
}
