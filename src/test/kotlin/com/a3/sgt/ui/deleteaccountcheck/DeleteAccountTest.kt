package com.a3.sgt.ui.deleteaccountcheck

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.configuration.ConfigurationActivity
import com.a3.sgt.ui.deleteaccountconfirmation.ConfirmDeleteAccountActivity
import com.a3.sgt.ui.marketing.PageMarketingActivity
import com.a3.sgt.ui.menuuser.MenuUserActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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
        val menu = driver.tapBar(R.id.navigation_user) { it is MenuUserActivity }!!
        menu.findViewById<View>(R.id.buttons_layout)!!.performClick()
        val settings = driver.settle { it is ConfigurationActivity }!!
        driver.settle(quietMs = 1_000)

        // the rights text's link starts the deletion
        val rights = settings.findViewById<View>(R.id.delete_account)!!.findViewById<TextView>(R.id.textView)!!
        (rights.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(rights) }
        val page = driver.settle { it is PageMarketingActivity }!!
        driver.settle(quietMs = 1_000)
        assertTrue(driver.describe(), "¿Seguro que quieres eliminar tu cuenta?" in driver.visibleTexts())

        page.findViewById<View>(R.id.secondary_button_4)!!.performClick()
        // settings is brought to the front with the delete request (FLAG_ACTIVITY_REORDER_TO_FRONT)
        val reorder = shadowOf(driver.app).nextStartedActivity!!
        assertTrue(reorder.component!!.className == ConfigurationActivity::class.java.name)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(settings, reorder)
        driver.settle { it is ConfirmDeleteAccountActivity }
        assertTrue(driver.describe(), driver.current is ConfirmDeleteAccountActivity)
        driver.click("Generic accept")

        // the link in the email the server sends opens the check screen
        driver.open(CheckDeleteAccountActivity.newIntent(driver.app, "https://www.streamapp.example/usuario/eliminar-cuenta?code=/api/user/delete/confirm/BORRAR"))
        driver.settle(quietMs = 1_000)
        driver.click("Generic continue")
        driver.settle()
        val gone = runCatching { driver.signIn("luis@example.com", "Luis2024") }
        assertTrue("the deleted account can't log in", gone.isFailure)
    }
}
