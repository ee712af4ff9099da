package com.a3.sgt.ui.alertbar

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity
import com.a3.sgt.ui.usersections.myaccount.openMyAccount
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 26, alert bars: "my account" (from home's user menu) of a user whose account has a
 * payment-method notice shows the payment-method alert bar; its action opens the payment-method
 * alert (on a device with Google's services the web payment page is left to that alert).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AlertBarTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun aPaymentMethodNoticeShowsItsBarAndTheBarOpensThePaymentMethodAlert() {
        driver.startHome()
        driver.signIn("luis@example.com", "Luis2024")
        val title = driver.app.getString(R.string.alertbar_title_issue_pm)
        val action = driver.app.getString(R.string.alertbar_label_badrefusal)
        val alert = driver.app.getString(R.string.my_account_alerts_snackbar_message)
        val cancel = driver.app.getString(R.string.dialog_cancel_button)
        // home after the log-in brings the account's notices in (its alert shows, and the user closes it); my account's bar reads them
        driver.settle { cancel in driver.visibleTexts() }
        driver.click(cancel)
        driver.openMyAccount("Luis")
        driver.settle { title in driver.visibleTexts() }
        assertTrue(driver.describe(), driver.current is MyAccountActivity && driver.visibleTexts().containsAll(listOf(title, action)))

        // an alert dialog the app opens on its own is closed first; the bar stays
        if (cancel in driver.visibleTexts()) driver.click(cancel)
        driver.settle { cancel !in driver.visibleTexts() && title in driver.visibleTexts() }
        assertFalse(driver.describe(), cancel in driver.visibleTexts())

        driver.click(action)
        driver.settle { cancel in driver.visibleTexts() }
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf(alert, cancel)))
    }
}
