package com.a3.sgt.ui.usersections.subscription

import android.app.Activity
import com.a3.sgt.findView
import com.a3.sgt.onServerData
import com.a3.sgt.signIn
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.home.episodePage
import com.a3.sgt.ui.marketing.PageMarketingActivity
import com.a3.sgt.ui.usersections.myaccount.tapAddProfile
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.TestStore
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser

/**
 * Job 23: a signed-in user opens "go premium", taps the monthly price of a package and goes through
 * the Play Store's flow; the app hands the store's receipt to the server. One the server can't verify
 * leaves the user told and unpaid; one a test's own call marked charged is confirmed: its confirmation page opens,
 * and the user's refreshed packages make them premium: home offers "go premium" no more.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BuyPackageTest {

    private val driver by lazy { AppDriver() }

    @After
    fun tearDown() {
        TestStore.reset()
        driver.close()
    }

    @Test
    fun aStorePurchaseTheServerCannotVerifyLeavesTheUserUnpaid() {
        val price = openPremiumPrices()

        TestStore.payNextFlow(Purchase("""{"orderId":"GPA.1","purchaseToken":"tok-1","productIds":["premium_monthly"]}""", "sig"))
        driver.tap(price)
        val after = driver.settle()

        assertTrue(driver.visibleTexts(after).contains(driver.app.getString(R.string.purchases_support_data_error)))
        assertTrue(after is SubscriptionActivity)
        assertFalse(driver.server.hasPackage("luis@example.com", "premium"))
    }

    @Test
    fun aStorePurchaseTheServerConfirmsMakesTheUserPremium() {
        val price = openPremiumPrices()

        TestStore.payNextFlow(Purchase("""{"orderId":"GPA.2","purchaseToken":"tok-2","productIds":["premium_monthly"]}""", "sig"))
        driver.server.storePaid("tok-2")
        driver.tap(price)
        val packages = driver.current!!
        val page = driver.settle { "Bienvenido a Premium" in driver.visibleTexts() && packages.isFinishing }

        assertTrue(driver.server.hasPackage("luis@example.com", "premium"))
        // the package's confirmation page opens and the packages screen closes
        assertTrue(driver.describe(), page is PageMarketingActivity && "Bienvenido a Premium" in driver.visibleTexts())
        assertTrue(packages.isFinishing)
        // opened again, the app holds the user premium: home no longer offers "go premium"
        driver.start()
        val home = driver.settle(quietMs = 3_000)
        assertTrue(driver.describe(), home is ChannelActivity && home.findViewById<View>(R.id.action_profile_action_view)?.isShown != true)
    }

    /** Without a package, adding a profile in my account (from home's bar and the user menu) offers the packages in their dialog. */
    @Test
    fun addingAProfileWithoutAPackageShowsThePackagesDialog() {
        driver.startHome()
        driver.signIn("luis@example.com", "Luis2024")
        driver.tapAddProfile("Luis")
        driver.settle { "€4.99" in driver.visibleTexts() }

        // the premium package's prices, monthly and yearly
        assertTrue(driver.describe(), driver.visibleTexts().containsAll(listOf("Mensual", "€4.99", "Anual", "€49.99")))
    }

    /**
     * A premium episode's page (home's "Series", its episode) offers its package in the packages dialog: the monthly price,
     * chosen by a tap, shows chosen, and the dialog's button buys it through the Play Store's flow (paid by the test's call);
     * the package's confirmation page opens.
     */
    @Test
    fun aPremiumEpisodesPackageIsBoughtFromThePackagesDialog() {
        installStore()
        driver.startHome()
        driver.signIn("luis@example.com", "Luis2024")
        driver.episodePage(2, "Despegue")
        driver.click("Only available for premium")
        driver.settle { "€4.99" in driver.visibleTexts() }

        driver.click("Mensual")
        val monthly = findView(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == "Mensual" }!!.parent as View
        assertTrue(monthly.isSelected && monthly.background.current is GradientDrawable)
        TestStore.payNextFlow(Purchase("""{"orderId":"GPA.3","purchaseToken":"tok-3","productIds":["premium_monthly"]}""", "sig"))
        driver.server.storePaid("tok-3")
        driver.click(driver.app.getString(R.string.subscribe))
        driver.settle { "Premium activado" in driver.visibleTexts() }

        assertTrue(driver.server.hasPackage("luis@example.com", "premium"))
        // the package's confirmation page opens
        assertTrue(driver.describe(), driver.current is PageMarketingActivity && "Premium activado" in driver.visibleTexts())
    }

    /**
     * With more packages on sale than the carousel keeps pages for, paging on with its arrow shows a
     * two-price package on the page the carousel first built for the one-price package: both its
     * prices show.
     */
    @Test
    fun aPagedToPackageShowsBothItsPricesAfterAOnePricePackage() {
        // premium, internacional (one price), then four more two-price packages
        onServerData({ text ->
            val data = JsonParser.parseString(text).asJsonObject
            val packages = data.getAsJsonArray("packages")
            val premium = packages[0].asJsonObject
            for (n in 3..6) packages.add(premium.deepCopy().apply {
                addProperty("id", "premium$n"); addProperty("name", "premium$n"); addProperty("title", "Premium $n")
                getAsJsonArray("configs").forEachIndexed { i, c ->
                    c.asJsonObject.addProperty("id", "${n}0${i + 1}"); c.asJsonObject.addProperty("googlePlayId", "premium${n}_$i")
                    c.asJsonObject.addProperty("label", "Plan $n.${i + 1}")
                }
            })
            data.toString()
        }) { driver }.startHome()
        driver.signIn("luis@example.com", "Luis2024")
        driver.tapAddProfile("Luis")
        driver.settle { "€4.99" in driver.visibleTexts() }

        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val carousel = dialog.findViewById<RecyclerView>(R.id.recycler_view_8)!!
        repeat(5) {
            driver.tap(dialog.findViewById<View>(R.id.thumbnail_view)!!)
            driver.settle()
        }
        val last = (carousel.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val page = carousel.layoutManager!!.findViewByPosition(last)!!
        assertTrue(driver.describe(), last == 5 && page.findViewById<TextView>(R.id.second_element_title)!!.text == "Plan 6.2")
        assertTrue(page.findViewById<View>(R.id.page_second_element)!!.isShown)
    }

    /** The device has the Play Store, whose catalogue holds the packages' store products. */
    private fun installStore() {
        val store = ApplicationInfo().apply { packageName = "com.android.vending"; enabled = true }
        shadowOf(driver.app.packageManager).installPackage(PackageInfo().apply { packageName = store.packageName; applicationInfo = store })
        for (id in listOf("premium_monthly", "premium_yearly", "international_monthly")) {
            TestStore.addProduct(ProductDetails(id, listOf(ProductDetails.SubscriptionOfferDetails("offer-$id"))))
        }
    }

    /** Signs in on a device with the Play Store, opens "go premium" from home's toolbar and returns the premium package's monthly price. */
    private fun openPremiumPrices(): View {
        installStore()
        driver.startHome()
        driver.signIn("luis@example.com", "Luis2024")
        driver.click(driver.app.getString(R.string.go_premium)) // home's toolbar
        val price = { a: Activity? -> a?.let { findView(it.window.decorView) { v -> v is TextView && v.text == "€4.99" } } }
        val screen = driver.settle { it is SubscriptionActivity && price(it) != null }
        assertTrue(screen is SubscriptionActivity)
        return price(screen) ?: throw AssertionError(driver.describe())
    }

}
