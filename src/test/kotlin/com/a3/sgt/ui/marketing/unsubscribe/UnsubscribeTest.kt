package com.a3.sgt.ui.marketing.unsubscribe

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.findView
import com.a3.sgt.signIn
import com.a3.sgt.ui.marketing.PageMarketingActivity
import com.a3.sgt.ui.usersections.myaccount.openMyAccount
import com.a3.sgt.ui.usersections.myaccount.openTab
import com.a3.sgt.ui.usersections.myaccount.packageselection.SurveyWebViewActivity
import com.a3.sgt.ui.usersections.myaccount.unsubscribe.UnsubscribeConfirmationActivity
import com.a3.sgt.ui.widget.packageofferview.PackageSubscriptionView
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
 * Job 26: a subscriber who stops renewing is shown the retention offer first; declining it and
 * confirming cancels the subscription on the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UnsubscribeTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun decliningTheRetentionOfferCancels() {
        val offer = openRetentionOffer()

        // declined: the survey page, whose script tells the app the user confirmed
        driver.click(offer.getString(R.string.marketing_dialog_unsubscribe_now_button))
        val survey = driver.settle { it is SurveyWebViewActivity }!!
        val page = shadowOf(survey.findViewById<WebView>(R.id.webview)).getJavascriptInterface("Android") as SurveyWebViewActivity.MyJavaScriptInterface
        page.receiveMessage("confirmEvent")
        val confirm = driver.settle { it is UnsubscribeConfirmationActivity }!!
        driver.click(confirm.getString(R.string.cancel_subscription))
        driver.settle { "Te hemos dado de baja" in driver.visibleTexts() }

        assertTrue(driver.describe(), "Te hemos dado de baja" in driver.visibleTexts())
        assertEquals("CANCELLED", driver.server.subscriptionStatus("ana@example.com", "premium"))
    }

    /** A premium user in my account's packages (from home's user menu) stops renewing; returns the retention page that opens. */
    private fun openRetentionOffer(): Activity {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        driver.server.grantPackage("ana@example.com", "premium")
        val account = driver.openMyAccount("Ana")
        driver.settle(quietMs = 1_000)
        driver.openTab(account, R.string.myaccount_selection_tab)
        // the view inflates its layout twice; the options icon that listens is in the last one
        val sub = findView(account.window.decorView) { it is PackageSubscriptionView } as ViewGroup
        sub.getChildAt(sub.childCount - 1).findViewById<View>(R.id.icon_2)!!.performClick()
        driver.settle()
        driver.click("No renovar")
        val offer = driver.settle { it is PageMarketingActivity }!!
        driver.settle(quietMs = 1_000)
        assertTrue(driver.describe(), "Sigue con Premium y disfruta de un mes a mitad de precio." in driver.visibleTexts())
        assertEquals("ACTIVE", driver.server.subscriptionStatus("ana@example.com", "premium"))
        return offer
    }

    @Test
    fun keepingTheSubscriptionShowsItsPageAndLeavesItActive() {
        val offer = openRetentionOffer()
        driver.click(offer.getString(R.string.marketing_dialog_unsubscribe_later_button))
        // the kept subscription's page is asked for as the reactivation page
        driver.settle { it !== offer && it is PageMarketingActivity }
        driver.settle(quietMs = 1_000)
        assertTrue(driver.describe(), "¿Seguro que quieres darte de baja?" in driver.visibleTexts())
        assertEquals("ACTIVE", driver.server.subscriptionStatus("ana@example.com", "premium"))
    }

}
