/*
 * Signs a subscriber in through AppDriver, opens "my account" and checks two of its tabs against
 * what the driver's server holds. The package grant comes after sign-in and before the account
 * screen opens, and each tab's check reads only the texts visible once that tab is open.
 */
package com.a3.sgt.ui.usersections.myaccount.paidhistory

import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.usersections.myaccount.openMyAccount
import com.a3.sgt.ui.usersections.myaccount.openTab
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 26: in "my account" a subscriber's payment history lists the server's records, and the payment
 * method tab tells a web subscriber how to change the method.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PaymentHistoryTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own AppDriver, which
     * tearDown closes.
     */
    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun historyListsTheServersRecordsAndTheMethodTabHowToChangeIt() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        driver.server.grantPackage("ana@example.com", "premium")
        val account = driver.openMyAccount("Ana")

        driver.openTab(account, R.string.myaccount_history_tab)
        // Passing describe() as the message means a missing record reports what the screen showed
        // instead.
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("01/02/2024", "PREMIUM MENSUAL")))

        driver.openTab(account, R.string.myaccount_payment_tab)
        // The expected text is the app's own string resource, not server data, so this check
        // follows that resource.
        assertTrue(driver.describe(), driver.visibleTexts().contains(driver.app.getString(R.string.subscription_to_contact)))
    }

}
