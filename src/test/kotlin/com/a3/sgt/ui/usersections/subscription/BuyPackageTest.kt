package com.a3.sgt.ui.usersections.subscription

import com.a3.sgt.signIn
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.TestStore
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 23: a signed-in user opens "go premium", taps the monthly price of a package and goes through
 * the Play Store's flow; the app hands the store's receipt to the server, which can't verify it, so
 * the user is told and nothing is acquired.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BuyPackageTest {

    private val driver = AppDriver()

    @After
    fun tearDown() {
        TestStore.reset()
        driver.close()
    }

    @Test
    fun aStorePurchaseTheServerCannotVerifyLeavesTheUserUnpaid() {
        // The device has the Play Store, whose catalogue holds the packages' store products.
        val store = ApplicationInfo().apply { packageName = "com.android.vending"; enabled = true }
        shadowOf(driver.app.packageManager).installPackage(PackageInfo().apply { packageName = store.packageName; applicationInfo = store })
        for (id in listOf("premium_monthly", "premium_yearly", "international_monthly")) {
            TestStore.addProduct(ProductDetails(id, listOf(ProductDetails.SubscriptionOfferDetails("offer-$id"))))
        }
        val splash = driver.start()!!
        driver.signIn("luis@example.com", "Luis2024")
        (driver.app as AndroidApplication).getApplicationComponent().navigator!!.openSubscriptionHome(splash, false, null)
        val screen = driver.settle()!!
        assertTrue(screen is SubscriptionActivity)
        val price = find(screen.window.decorView) { it is TextView && it.text == "€4.99" }!!

        TestStore.payNextFlow(Purchase("""{"orderId":"GPA.1","purchaseToken":"tok-1","productIds":["premium_monthly"]}""", "sig"))
        (price.parent as View).performClick()
        val after = driver.settle()

        assertTrue(driver.visibleTexts(after).contains(driver.app.getString(R.string.purchases_support_data_error)))
        assertTrue(after is SubscriptionActivity)
    }

    private fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }
}
