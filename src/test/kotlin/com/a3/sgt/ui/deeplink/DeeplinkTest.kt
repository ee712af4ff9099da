/*
 * Sends ACTION_VIEW intents straight to DeeplinkActivity and checks which screen each link opens.
 * The consent prompt may or may not show first. So each test waits for either the prompt or its
 * target, taps "Agree" only if the prompt is there, then waits for the target screen.
 */
package com.a3.sgt.ui.deeplink

import android.content.Intent
import android.net.Uri
import com.a3.sgt.AndroidApplication
import com.a3.sgt.AppDriver
import com.a3.sgt.ui.channel.ChannelActivity
import com.a3.sgt.ui.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 3: a link from outside the app opens the screen it names. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AndroidApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class DeeplinkTest {

    private val driver = AppDriver()

    @After
    fun tearDown() = driver.close()

    /**
     * setClassName names DeeplinkActivity directly, so Android doesn't need to match the link
     * against intent filters.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClassName(driver.app, DeeplinkActivity::class.java.name)

    @Test
    fun aChannelLinkOpensTheChannelsPage() {
        // The wait ends when the consent prompt shows.
        driver.open(link("https://www.streamapp.example/web/channel/uno")) { "Agree" in driver.visibleTexts() }
        // Taps only if the prompt actually appeared.
        if ("Agree" in driver.visibleTexts()) driver.click("Agree")
        val screen = driver.settle { it is ChannelActivity && "Series y programas" in driver.visibleTexts() }

        assertTrue(driver.describe(), screen is ChannelActivity)
        assertTrue("the channel's own rows, not home's: " + driver.describe(), "Series y programas" in driver.visibleTexts())
        // started.first() is the first activity the driver opened, which is the link screen that
        // received the intent.
        assertTrue("the link screen hands on and closes", driver.started.first().isFinishing)
    }

    /** The account page's link, for a user not logged in, has no account to show and goes home. */
    @Test
    fun anAccountLinkWithoutASessionOpensHome() {
        // HomeActivity also ends the wait, because with no prompt home may come up directly.
        driver.open(link("https://www.streamapp.example/account")) { "Agree" in driver.visibleTexts() || it is HomeActivity }
        if ("Agree" in driver.visibleTexts()) driver.click("Agree")
        val screen = driver.settle { it is HomeActivity }

        assertTrue(driver.describe(), screen is HomeActivity)
    }
}
