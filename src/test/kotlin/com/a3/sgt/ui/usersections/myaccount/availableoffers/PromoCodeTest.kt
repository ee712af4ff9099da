package com.a3.sgt.ui.usersections.myaccount.availableoffers

import android.widget.EditText
import android.widget.TextView
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.onServerData
import com.a3.sgt.signIn
import com.a3.sgt.ui.usersections.myaccount.openMyAccount
import com.a3.sgt.ui.usersections.myaccount.openTab
import com.a3.sgt.ui.usersections.myaccount.availableoffers.selectedoffer.SelectedOfferActivity
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/**
 * Job 25: a subscriber opens "my account", goes to the offers tab and enters promo codes: one the
 * server doesn't know is refused with the server's reason; one it knows puts its offer in the cart,
 * and the app shows the selected offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class PromoCodeTest {

    private val driver by lazy { AppDriver() }

    @After
    fun tearDown() = driver.close()

    @Test
    fun anUnknownCodeIsRefusedAndAKnownOneOpensItsOffer() {
        driver.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        driver.server.grantPackage("ana@example.com", "premium")
        val account = driver.openMyAccount("Ana")
        driver.openTab(account, R.string.myaccount_offers_tab)

        apply(account, "NOEXISTE")
        assertTrue(driver.describe(), driver.visibleTexts().contains("INVALID_CODE_NOT_FOUND"))
        assertEquals(emptyList<String>(), driver.server.cart("ana@example.com"))

        apply(account, "BIENVENIDA")
        assertTrue(driver.describe(), driver.current is SelectedOfferActivity)
        assertTrue(driver.visibleTexts().contains("Premium: 7 días gratis"))
        assertEquals(listOf("premium-trial"), driver.server.cart("ana@example.com"))
    }

    /**
     * A code for an upgrade of the monthly premium plan the user has to the annual one: the
     * current-subscription card shows the monthly plan's price, not the annual one's.
     */
    @Test
    fun anUpgradeOfferShowsTheCurrentPlanOnTheCurrentCard() {
        onServerData({ text ->
            val data = JsonParser.parseString(text).asJsonObject
            val offer = data.getAsJsonArray("offers")[0].asJsonObject.apply { addProperty("eventType", "UPGRADE") }
            val config = offer.getAsJsonArray("configs")[0].asJsonObject
            config.add("packageConfigurationOrigin", config["packageConfiguration"])
            config.add("packageConfiguration", JsonParser.parseString("""{"id": 102, "periodType": "YEAR", "periodFrequency": 1, "label": "Anual", "price": {"amount": 4999, "currency": "EUR", "decimalPlaces": 2}}"""))
            data.toString()
        }) { driver }.startHome()
        driver.signIn("ana@example.com", "Secreta123")
        driver.server.grantPackage("ana@example.com", "premium")
        val account = driver.openMyAccount("Ana")
        driver.openTab(account, R.string.myaccount_offers_tab)

        apply(account, "BIENVENIDA")
        val current = driver.current!!.findViewById<android.view.View>(R.id.first_offer_view)!!
        assertEquals(driver.describe(), "€4.99", current.findViewById<TextView>(R.id.subtitle_text_7)!!.text.toString())
    }

    private fun apply(account: android.app.Activity, code: String) {
        account.findViewById<EditText>(R.id.code_input)!!.setText(code)
        driver.click(account.getString(R.string.promotional_code_apply))
        driver.settle()
    }

}
