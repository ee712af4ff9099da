package com.a3.sgt.ui.alertbar

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.home.HomeActivity
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 26, alert bars: "my account" of a user whose account has a payment-method notice shows the
 * payment-method alert bar; its action opens the payment-method alert (on a device with Google's
 * services the web payment page is left to that alert).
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
        driver.start()
        if ("Agree" in driver.visibleTexts()) driver.click("Agree")
        driver.settle { it is ChannelActivity }
        driver.signIn("luis@example.com", "Luis2024")
        val title = driver.app.getString(R.string.alertbar_title_issue_pm)
        val action = driver.app.getString(R.string.alertbar_label_badrefusal)
        val alert = driver.app.getString(R.string.my_account_alerts_snackbar_message)
        // home after the log-in brings the account's notices in (its alert shows); my account's bar reads them
        val home = driver.open(HomeActivity.createIntent(driver.app)) { alert in driver.visibleTexts() }!!
        (driver.app as AndroidApplication).getApplicationComponent().navigator!!.openMyAccount(home, false)
        driver.settle(quietMs = 3_000) { it is MyAccountActivity && title in driver.visibleTexts() }
        assertTrue(driver.describe(), driver.current is MyAccountActivity && driver.visibleTexts().containsAll(listOf(title, action)))

        // the alert the screen opens on its own is closed first; the bar stays
        if (alert in driver.visibleTexts()) driver.click(driver.app.getString(R.string.dialog_cancel_button))
        driver.settle(quietMs = 3_000) { alert !in driver.visibleTexts() && title in driver.visibleTexts() }
        assertFalse(driver.describe(), alert in driver.visibleTexts())

        driver.click(action)
        driver.settle { alert in driver.visibleTexts() }
        assertTrue(driver.describe(), alert in driver.visibleTexts())
    }
}
