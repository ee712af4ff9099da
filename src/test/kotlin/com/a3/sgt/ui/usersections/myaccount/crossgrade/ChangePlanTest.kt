package com.a3.sgt.ui.usersections.myaccount.crossgrade

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.findView
import com.a3.sgt.signIn
import com.a3.sgt.ui.usersections.myaccount.MyAccountActivity
import com.a3.sgt.ui.usersections.myaccount.openMyAccount
import com.a3.sgt.ui.usersections.myaccount.openTab
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.TestStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 25, change plan: a subscriber whose monthly premium plan the Play Store owns picks the yearly
 * plan in "my account", confirms the change and goes through the store's flow. A flow the store
 * doesn't charge leaves the plan; one a test's own call charged is confirmed by the server, which
 * moves the subscription to the yearly plan.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ChangePlanTest {

    private val driver = AppDriver()

    @After
    fun tearDown() {
        TestStore.reset()
        driver.close()
    }

    @Test
    fun aChangeTheStoreDoesNotChargeLeavesThePlan() {
        confirmYearlyPlan()

        assertTrue(driver.describe(), driver.current is MyAccountActivity)
        assertEquals("101", driver.server.subscriptionPlan("ana@example.com", "premium"))
    }

    @Test
    fun aChangeTheStoreChargedMovesTheSubscriptionToTheNewPlan() {
        TestStore.payNextFlow(Purchase("""{"orderId":"GPA.3","purchaseToken":"tok-year","productIds":["premium_yearly"]}""", "sig"))
        driver.server.storePaid("tok-year")
        confirmYearlyPlan()

        assertEquals("102", driver.server.subscriptionPlan("ana@example.com", "premium"))
    }

    /** The yearly plan offered shows its period ("/year") beside its price, in the card's period line. */
    @Test
    fun theYearlyPlanShowsItsPeriodBesideItsPrice() {
        val account = openPlans()

        val period = "/" + account.getString(R.string.packages_period_year)
        val shown = findView(account.window.decorView) { it is TextView && it.isShown && it.text.toString() == period }
        assertEquals(driver.describe(), R.id.red_title, shown?.id)
    }

    /** A store subscriber opens "my account" from home's user menu, picks the yearly plan of the package and confirms the change. */
    private fun confirmYearlyPlan() {
        openPlans()
        driver.click("€49.99")
        val change = driver.settle { it is CrossgradeActivity }
        assertTrue(driver.describe(), change is CrossgradeActivity)
        driver.click(change!!.getString(R.string.crossgrade_confirm))
        driver.settle(quietMs = 3_000)
    }

    /** A store subscriber of the monthly plan opens "my account" from home's user menu and its plans tab, which offers the yearly plan. */
    private fun openPlans(): Activity {
        val store = ApplicationInfo().apply { packageName = "com.android.vending"; enabled = true }
        shadowOf(driver.app.packageManager).installPackage(PackageInfo().apply { packageName = store.packageName; applicationInfo = store })
        for (id in listOf("premium_monthly", "premium_yearly", "international_monthly")) {
            TestStore.addProduct(ProductDetails(id, listOf(ProductDetails.SubscriptionOfferDetails("offer-$id"))))
        }
        driver.server.grantStorePackage("ana@example.com", "premium_monthly", "GPA.1")
        TestStore.setPurchases(listOf(Purchase("""{"orderId":"GPA.1","purchaseToken":"tok-month","productIds":["premium_monthly"]}""", "sig")))

        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        val account = driver.openMyAccount("Ana")
        driver.openTab(account, R.string.myaccount_selection_tab) { "€49.99" in driver.visibleTexts() }
        return account
    }

}
