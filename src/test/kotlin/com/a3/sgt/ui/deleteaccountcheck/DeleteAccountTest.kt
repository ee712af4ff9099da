package com.a3.sgt.ui.deleteaccountcheck

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.configuration.ConfigurationActivity
import com.a3.sgt.ui.deleteaccountconfirmation.ConfirmDeleteAccountActivity
import com.a3.sgt.ui.marketing.PageMarketingActivity
import com.a3.sgt.ui.menuuser.MenuUserActivity
import com.a3.sgt.ui.usersections.logIn
import com.a3.sgt.ui.usersections.login.LoginActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 28, delete account: from settings the delete-account page shows its warning; deleting asks the
 * server, and the emailed link's check screen deletes the account, which can't log in any more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeleteAccountTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun deletingTheAccountEndsIt() {
        driver.startHome()
        driver.signIn("luis@example.com", "Luis2024")
        driver.tapBar("Luis") { it is MenuUserActivity }!!
        driver.click(driver.app.getString(R.string.account_options_configuration_section_title))
        val settings = driver.settle { it is ConfigurationActivity }!!
        driver.settle(quietMs = 1_000)

        // the rights text's link starts the deletion
        tapLink(settings.findViewById<View>(R.id.delete_account)!!.findViewById(R.id.textView)!!)
        val page = driver.settle { it is PageMarketingActivity }!!
        driver.settle(quietMs = 1_000)
        assertTrue(driver.describe(), "¿Seguro que quieres eliminar tu cuenta?" in driver.visibleTexts())

        // settings comes back to the front with the delete request (FLAG_ACTIVITY_REORDER_TO_FRONT)
        page.findViewById<View>(R.id.secondary_button_4)!!.performClick()
        driver.settle { it is ConfirmDeleteAccountActivity }
        assertTrue(driver.describe(), driver.current is ConfirmDeleteAccountActivity)
        driver.click("Generic accept")

        // the email's link, which Android hands to the app's link screen: a section link (the app follows its redirect) to the main path with the code
        driver.open(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.streamapp.example/section/home?code=/api/user/delete/confirm/BORRAR"))) { it is CheckDeleteAccountActivity }
        driver.settle(quietMs = 1_000)
        driver.click("Generic continue")
        driver.settle()
        // home still shows the account until the user logs out from the menu; logging in again is refused
        driver.tapBar("Luis") { it is MenuUserActivity }
        driver.click("Log out")
        driver.settle()
        driver.click("Log out") // the confirmation's
        driver.settle()
        val login = driver.tapBar(driver.app.getString(R.string.myaccount_cta)) { it is LoginActivity }!!
        assertTrue("the deleted account can't log in", driver.logIn("luis@example.com", "Luis2024", login, until = null) is LoginActivity)
    }

    /** Taps the text's link where it shows: the text's link movement method hands the tap to the link. */
    private fun tapLink(text: TextView) {
        val spanned = text.text as Spanned
        val start = spanned.getSpanStart(spanned.getSpans(0, spanned.length, ClickableSpan::class.java).single())
        val x = text.totalPaddingLeft + text.layout.getPrimaryHorizontal(start) + 1
        val y = text.totalPaddingTop + text.layout.getLineBaseline(text.layout.getLineForOffset(start)) - 1f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { text.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
    }
}
