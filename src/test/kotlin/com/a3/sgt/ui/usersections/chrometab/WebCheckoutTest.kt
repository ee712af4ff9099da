package com.a3.sgt.ui.usersections.chrometab

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.R
import com.a3.sgt.signIn
import com.a3.sgt.ui.usersections.subscription.SubscriptionActivity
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
 * Job 24: on a device without a store, a signed-in user taps a package's price; the app puts it in
 * the server's cart and opens the web checkout in a custom tab, and the web's redirect back into the
 * app closes the checkout screen with its result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WebCheckoutTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    @Test
    fun theWebCheckoutOpensInACustomTabAndItsRedirectEndsIt() {
        // The device has Chrome, which the custom tab opens in, and no app store.
        val chrome = ApplicationInfo().apply { packageName = "com.android.chrome"; enabled = true }
        val pm = shadowOf(driver.app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = chrome.packageName; applicationInfo = chrome })
        val main = ComponentName(chrome.packageName, "com.google.android.apps.chrome.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        driver.startHome()
        driver.signIn("luis@example.com", "Luis2024")
        driver.click(driver.app.getString(R.string.go_premium)) // home's toolbar
        val screen = driver.settle { it is SubscriptionActivity && "€4.99" in driver.visibleTexts() }!!
        assertTrue(screen is SubscriptionActivity)

        driver.click("€4.99")
        val tab = driver.settle()!!

        assertTrue(driver.describe(tab), tab is ChromeTabResultActivity)
        // the first card at €4.99 is the premium trial offer (its price after the trial), which goes into the cart
        assertEquals(listOf("premium-trial"), driver.server.cart("luis@example.com"))

        // The web redirects to streamapp://success, a link the app's redirect screen takes; it hands it on to
        // the single-top checkout screen on top.
        driver.open(Intent(Intent.ACTION_VIEW, Uri.parse("streamapp://success")).addCategory(Intent.CATEGORY_BROWSABLE))

        assertTrue(tab.isFinishing)
        assertEquals(5001, shadowOf(tab).resultCode)
    }

}
